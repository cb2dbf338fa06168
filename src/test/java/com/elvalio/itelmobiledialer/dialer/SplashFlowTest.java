/*
 * Runs the splash screen under Robolectric, starts DialerService from the intent it sent, and
 * answers its operator-code dialogs until one is accepted; the main looper is idled after each
 * step so that dialogs and activity starts are done before they are checked.
 */
package com.elvalio.itelmobiledialer.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elvalio.itelmobiledialer.service.DialerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public final class SplashFlowTest
{
	@Test
	public void operatorCodeIsAskedUntilTheRegistrarTakesIt()
	{
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
		ServiceController<DialerService> service = Robolectric.buildService(DialerService.class, shadowOf(splash.get()).getNextStartedService()).create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idle();
		// The placeholder code is refused, and so is an empty one.
		AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(refused.isShowing());
		answer("");
		// A new dialog object means the empty answer was refused and the code was asked for again.
		assertNotSame(refused, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		// An all-digit code, the form the registrar accepts.
		answer("4711");
		// Acceptance makes the splash screen open RootActivity and finish.
		assertEquals(RootActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.get().isFinishing());
		service.destroy();
		splash.destroy();
	}

	/** Types the text, unless null, into the latest dialog's field and taps OK. */
	static void answer(String text)
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// With null the field is left as it is.
		if (text != null)
		{
			((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText(text);
		}
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
