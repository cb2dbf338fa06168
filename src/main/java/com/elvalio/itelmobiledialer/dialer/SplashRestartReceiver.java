/*
 * Each broadcast it receives becomes one call to sendRestartBroadcast on the owning splash screen;
 * the context and the intent are ignored.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Asks the service to register again. Nothing says what it listens to, so nothing registers it.
 */
final class SplashRestartReceiver extends BroadcastReceiver
{
	final SplashScreen splashScreen;

	SplashRestartReceiver(SplashScreen owner)
	{
		splashScreen = owner;
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		splashScreen.sendRestartBroadcast();
	}
}
