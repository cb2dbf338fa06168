/*
 * Cancelling the splash dialog, for example with Back, closes the splash screen instead of leaving
 * it waiting.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.content.DialogInterface;

final class SplashCancelListener implements DialogInterface.OnCancelListener
{
	final SplashScreen splashScreen;

	SplashCancelListener(SplashScreen owner)
	{
		splashScreen = owner;
	}

	@Override
	public final void onCancel(DialogInterface dialog)
	{
		splashScreen.finish();
	}
}
