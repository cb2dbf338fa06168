/*
 * Runs the in-call screen, where a toggle image opens and closes the DTMF pad and the two
 * listeners given to the pad react to each change. The views are looked up after setContentView.
 * The pad's callbacks are set before the toggle gets its click listener, so no click can reach
 * toggle while the callbacks are still null.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.elvalio.itelmobiledialer.customview.DtmfPadView;
import com.elvalio.mobiledialer.bridge_system.telex.R;

public final class CallFrameGUIActivity extends Activity implements View.OnClickListener
{
	/**
	 * Package-private; the tests read its drawable to see which icon goes with the pad's state.
	 */
	ImageView dtmfPadToggle;
	private DtmfPadView dtmfPad;

	@Override
	protected final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.callframe);
		dtmfPadToggle = (ImageView) findViewById(R.id.dtmfpad_toggle);
		dtmfPad = (DtmfPadView) findViewById(R.id.dtmfpad);
		dtmfPad.setCallbacks(new DtmfPadOpenListener(this), new DtmfPadCloseListener(this));
		dtmfPadToggle.setOnClickListener(this);
	}

	@Override
	public final void onClick(View view)
	{
		// Every click this activity receives toggles the pad, and only the toggle image is
		// registered for it.
		dtmfPad.toggle();
	}
}
