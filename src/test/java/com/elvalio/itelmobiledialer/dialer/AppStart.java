/*
 * Starts the app the way a launcher would and prints where it ends up: the launch Activity, the
 * service it started, and any dialog that is showing. Setting up the launch Activity must start a
 * service, because getNextStartedService's result is used without a check.
 */
package com.elvalio.itelmobiledialer.dialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The README's start command, with Robolectric as the host; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppStart
{
	@Test
	public void start() throws ClassNotFoundException
	{
		Context application = RuntimeEnvironment.getApplication();
		// The launcher entry is resolved from the manifest, so no screen class is named here.
		Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		Intent service = shadowOf(activity).getNextStartedService();
		// startCommand(0, 1) passes flags 0 and startId 1, running the service's onStartCommand.
		Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service).create().startCommand(0, 1);
		// Idling the main looper delivers what the start posted, such as broadcasts and queued
		// tasks, before the screen is read.
		shadowOf(Looper.getMainLooper()).idle();

		// getLocalClassName gives the class name relative to the package.
		System.out.println("Screen: " + activity.getLocalClassName());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A dialog is printed only while it is showing, with its title and the text of its
		// positive button.
		if (dialog != null && dialog.isShowing())
		{
			System.out.println("Dialog: " + shadowOf(dialog).getTitle() + ", " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		}
	}
}
