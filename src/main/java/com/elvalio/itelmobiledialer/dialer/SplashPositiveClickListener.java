/*
 * The OK button of the splash dialog stores the typed operator code and then asks for registration
 * again.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.content.DialogInterface;
import android.widget.EditText;

final class SplashPositiveClickListener implements DialogInterface.OnClickListener
{
	final SplashScreen splashScreen;
	private final EditText input;

	SplashPositiveClickListener(SplashScreen owner, EditText editText)
	{
		splashScreen = owner;
		input = editText;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// commit() writes synchronously, so the new op_code is stored before the restart request
		// goes out.
		splashScreen.preferences.edit().putString("op_code", input.getText().toString()).commit();
		splashScreen.sendRestartBroadcast();
	}
}
