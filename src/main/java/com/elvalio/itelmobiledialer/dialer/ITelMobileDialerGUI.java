/*
 * Runs the dial-pad screen, with a number field, a call button, and operator and registration
 * status lines. onCreate passes setup to MainViewSetupTask, and onMainViewReady attaches the call
 * button's listener once callButton is assigned. NumberTextWatcher calls updateDisplay after every
 * edit, so the button's state follows the field. The fields are package-private, and the tests
 * read them.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elvalio.itelmobiledialer.customview.DynamicTextView;
import com.elvalio.itelmobiledialer.customview.NumberView;
import com.elvalio.itelmobiledialer.signalling.SignallingManager;
import com.elvalio.mobiledialer.bridge_system.telex.R;

public final class ITelMobileDialerGUI extends Activity implements View.OnLongClickListener, View.OnClickListener
{
	View callButton;
	DynamicTextView operatorView;
	DynamicTextView statusView;
	NumberView numberView;
	DynamicTextView websiteView;
	TextView rateView;
	TextView durationView;

	@Override
	protected final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// run() is called directly, so setup finishes inside onCreate, before onStart.
		new MainViewSetupTask(this).run();
	}

	@Override
	public final boolean onLongClick(View view)
	{
		numberView.setText("");
		// Returning true consumes the long click, so no ordinary click follows it.
		return true;
	}

	final void updateDisplay()
	{
		// Reads the op_code preference and shows an empty line when none is stored.
		operatorView.setText(getSharedPreferences("MobileDialer", MODE_PRIVATE).getString("op_code", ""));
		statusView.setText(SignallingManager.getInstance().isRegistered() ? R.string.registered : R.string.not_registered);
		// Any character, even a space, enables calling: "15555550123" gives length 11 and enables
		// the button, and "" disables it.
		callButton.setEnabled(numberView.length() > 0);
	}

	final void onMainViewReady()
	{
		callButton.setOnClickListener(this);
	}

	@Override
	public final void onClick(View view)
	{
		// The number is not checked here; the button's enabled state is the only gate before the
		// call frame opens.
		startActivity(new Intent(this, CallFrameGUIActivity.class));
	}
}
