/*
 * Shows the shared header layout and copies the registration icon and info text into it on every
 * resume. Both values are read once per resume, so a registration change that happens while the
 * screen is showing stays hidden until it resumes again.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.app.Activity;
import android.os.Bundle;

import com.elvalio.itelmobiledialer.signalling.SignallingManager;
import com.elvalio.mobiledialer.bridge_system.telex.R;

public final class RateActivity extends Activity
{
	@Override
	protected final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.header);
	}

	@Override
	protected final void onResume()
	{
		super.onResume();
		SignallingManager signalling = SignallingManager.getInstance();
		// onResume runs on the UI thread, so each task runs at once, the icon before the text.
		runOnUiThread(new RateStatusIconTask(this, signalling.getStatusIcon()));
		runOnUiThread(new RateInfoTextTask(this, signalling.getInfoText()));
	}
}
