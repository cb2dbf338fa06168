/*
 * Opens the tabbed RootActivity and then finishes the splash screen, so Back from the tabs does
 * not return to it.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.content.Intent;

final class SplashPostedTask implements Runnable
{
	final SplashScreen splashScreen;

	SplashPostedTask(SplashScreen owner)
	{
		splashScreen = owner;
	}

	@Override
	public final void run()
	{
		splashScreen.startActivity(new Intent(splashScreen, RootActivity.class));
		splashScreen.finish();
	}
}
