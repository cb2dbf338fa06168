/*
 * Checks the tabbed root screen and the screens it reaches: which Activity each tab tag opens and
 * which tab is current after setup. It also covers the header under both registration states, the
 * fourth tab's dependence on IM, the dial screen's call button, the keypad in landscape, the DTMF
 * toggle and the More grid. SignallingManager is a process-wide singleton, so each test sets the
 * state it needs before building the screen.
 */
package com.elvalio.itelmobiledialer.dialer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.elvalio.itelmobiledialer.calllog.CallLogActivity;
import com.elvalio.itelmobiledialer.ims.IMSFragmentActivity;
import com.elvalio.itelmobiledialer.phonebook.PhoneBookFragmentActivity;
import com.elvalio.itelmobiledialer.signalling.SignallingManager;
import com.elvalio.mobiledialer.bridge_system.telex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tabs and what they open.
 */
@RunWith(RobolectricTestRunner.class)
public final class RootActivityTest
{
	@Test
	public void tabsOpenTheirScreensWithTheDialPadCurrentUnderTheHeaderThatAboutAndRateShowToo()
	{
		// This registration is expected to succeed, so the header shows the registered icon and
		// the username.
		SignallingManager.getInstance().register("4711", "15555550100", "secret");
		RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
		Class[] screens = {CallLogActivity.class, PhoneBookFragmentActivity.class, ITelMobileDialerGUI.class, Options.class, MorePageActivity.class};
		// The tags as setup adds them, including "tide1" for the first tab.
		String[] tags = {"tide1", "tid2", "tid3", "tid4", "tid5"};
		for (int i = 0; i < tags.length; i++)
		{
			assertEquals(screens[i].getName(), screenOf(root, tags[i]));
		}
		// The dial-pad tab is current after setup.
		assertEquals("tid3", root.tabHost.getCurrentTabTag());
		assertHeader(root, R.drawable.status_registered, "15555550100");
		// About and Rate fill the same header ids from the same state in onResume, which setup
		// reaches.
		assertHeader(Robolectric.buildActivity(AboutActivity.class).setup().get(), R.drawable.status_registered, "15555550100");
		assertHeader(Robolectric.buildActivity(RateActivity.class).setup().get(), R.drawable.status_registered, "15555550100");

		// An empty operator code is expected to fail; the root's header changes only when the tab
		// switch triggers onTabChanged.
		SignallingManager.getInstance().register("", "15555550100", "secret");
		root.tabHost.setCurrentTabByTag("tid5");
		// Unregistered means the unregistered icon and an empty info text.
		assertHeader(root, R.drawable.status_unregistered, "");
	}

	@Test
	public void fourthTabOpensMessagesWhileImIsOn()
	{
		// Set only around setup and then reset, so the singleton's flag does not carry into other
		// tests.
		SignallingManager.getInstance().IM = true;
		RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
		SignallingManager.getInstance().IM = false;
		// The tab's content was fixed at setup, so the fourth tab still opens IMSFragmentActivity
		// after the flag goes off.
		assertEquals(IMSFragmentActivity.class.getName(), screenOf(root, "tid4"));
	}

	@Test
	public void typedNumberEnablesCallWhichOpensTheCallFrameAndLongDeleteClears()
	{
		ITelMobileDialerGUI gui = Robolectric.buildActivity(ITelMobileDialerGUI.class).setup().get();
		// An empty field starts with calling disabled.
		assertFalse(gui.callButton.isEnabled());
		gui.numberView.setText("15555550123");
		gui.callButton.performClick();
		assertEquals(CallFrameGUIActivity.class.getName(), shadowOf(gui).getNextStartedActivity().getComponent().getClassName());
		// Long-clicking the delete key clears the number, which disables calling again.
		gui.findViewById(R.id.delete).performLongClick();
		assertEquals("", gui.numberView.getText().toString());
		assertFalse(gui.callButton.isEnabled());
	}

	/**
	 * land-qwerty selects the resources for landscape with a hardware keyboard, where the keypad
	 * must be GONE.
	 */
	@Test
	@Config(qualifiers = "land-qwerty")
	public void keypadIsHiddenInLandscapeWithAHardwareKeyboard()
	{
		ITelMobileDialerGUI gui = Robolectric.buildActivity(ITelMobileDialerGUI.class).setup().get();
		assertEquals(View.GONE, gui.findViewById(R.id.keypad).getVisibility());
	}

	@Test
	public void dtmfToggleOpensAndClosesThePad()
	{
		CallFrameGUIActivity callFrame = Robolectric.buildActivity(CallFrameGUIActivity.class).setup().get();
		// The expected state after each click: the first opens the pad and shows the open icon,
		// and the second closes it and shows the close icon.
		int[] visibility = {View.VISIBLE, View.GONE};
		int[] icons = {R.drawable.ic_callframe_dtmfpad_open, R.drawable.ic_callframe_dtmfpad_close};
		for (int i = 0; i < 2; i++)
		{
			callFrame.dtmfPadToggle.performClick();
			assertEquals(visibility[i], callFrame.findViewById(R.id.dtmfpad).getVisibility());
			assertEquals(icons[i], shadowOf(callFrame.dtmfPadToggle.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void moreItemsAreSquareCellsThatOpenTheirScreens()
	{
		MorePageActivity more = Robolectric.buildActivity(MorePageActivity.class).setup().get();
		GridView grid = (GridView) more.findViewById(R.id.grid);
		// The default configuration uses three columns.
		assertEquals(more.getResources().getDisplayMetrics().widthPixels / 3, more.itemSize);
		Class[] screens = {InviteFriendsActivity.class, RateActivity.class, AboutActivity.class};
		assertEquals(screens.length, grid.getAdapter().getCount());
		for (int i = 0; i < screens.length; i++)
		{
			// A null convertView makes the adapter build a fresh cell each time.
			View cell = grid.getAdapter().getView(i, null, grid);
			// Each cell is square, with side itemSize.
			assertEquals(more.itemSize, cell.getLayoutParams().width);
			assertEquals(more.itemSize, cell.getLayoutParams().height);
			// The click goes to the icon, not the cell, and MorePageClickListener reads the Intent
			// from the parent cell's tag.
			cell.findViewById(R.id.menu_icon).performClick();
			assertEquals(screens[i].getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
		}
	}

	static void assertHeader(Activity activity, int icon, String info)
	{
		// Compares the resource the background drawable was created from, not the drawable object,
		// and then the info text.
		assertEquals(icon, shadowOf(activity.findViewById(R.id.registration_status).getBackground()).getCreatedFromResId());
		assertEquals(info, ((TextView) activity.findViewById(R.id.info)).getText().toString());
	}

	private static String screenOf(RootActivity root, String tag)
	{
		// Reads the Intent that a tab spec was given as content and returns its target class name.
		return shadowOf(shadowOf(root.tabHost).getSpecByTag(tag)).getContentAsIntent().getComponent().getClassName();
	}
}
