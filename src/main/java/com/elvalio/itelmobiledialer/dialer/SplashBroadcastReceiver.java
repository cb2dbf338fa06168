/*
 * Acts on a registration result: success moves on through postSplashTask, and anything else shows
 * dialog 100 again.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SplashBroadcastReceiver extends BroadcastReceiver
{
	final SplashScreen splashScreen;

	SplashBroadcastReceiver(SplashScreen owner)
	{
		splashScreen = owner;
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		// A missing extra counts as not registered.
		if (intent.getBooleanExtra("registered", false))
		{
			splashScreen.postSplashTask();
		}
		else
		{
			// removeDialog drops the cached dialog, so showDialog builds a fresh one instead of
			// reusing the old instance.
			splashScreen.removeDialog(100);
			splashScreen.showDialog(100);
		}
	}
}
