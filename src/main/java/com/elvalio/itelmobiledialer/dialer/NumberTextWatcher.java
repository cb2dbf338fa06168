/*
 * Calls the dial screen's updateDisplay after every edit of the watched text, which refreshes the
 * operator, the status and the call button's state. The other two TextWatcher methods are required
 * by the interface and do nothing.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.text.Editable;
import android.text.TextWatcher;

final class NumberTextWatcher implements TextWatcher
{
	final MainViewSetupTask setupTask;

	NumberTextWatcher(MainViewSetupTask owner)
	{
		setupTask = owner;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public final void afterTextChanged(Editable s)
	{
		setupTask.gui.updateDisplay();
	}
}
