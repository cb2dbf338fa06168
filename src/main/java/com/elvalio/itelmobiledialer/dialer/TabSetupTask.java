/*
 * Builds the root tabbed screen when run. It first loads the signalling manager into
 * RootActivity's static field, then sets the root layout and adds five tabs: call history,
 * contacts, dial pad, a fourth tab and a More page. The fourth tab shows messages when the
 * manager's IM flag is set and the options screen when it is not. Once the tabs are added, the
 * activity's afterTabsAdded and finishSetup run, in that order.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.elvalio.itelmobiledialer.calllog.CallLogActivity;
import com.elvalio.itelmobiledialer.ims.IMSFragmentActivity;
import com.elvalio.itelmobiledialer.phonebook.PhoneBookFragmentActivity;
import com.elvalio.itelmobiledialer.signalling.SignallingManager;
import com.elvalio.mobiledialer.bridge_system.telex.R;

final class TabSetupTask implements Runnable
{
	final RootActivity activity;
	TabSetupTask(RootActivity owner)
	{
		activity = owner;
	}
	@Override
	public final void run()
	{
		// Signalling is fetched first because the choice of the fourth tab below reads its IM
		// flag.
		RootActivity.signalling = SignallingManager.getInstance();

		activity.setContentView(R.layout.root);
		activity.tabHost = (TabHost)activity.findViewById(android.R.id.tabhost);
		activity.tabHost.setOnTabChangedListener(activity.tabChangeListener);

		activity.registrationStatusView = (ImageView)activity.findViewById(R.id.registration_status);
		activity.infoView = (TextView)activity.findViewById(R.id.info);

		final TabHost.TabSpec tabSpecHistory = activity.tabHost.newTabSpec("tide1");
		final TabHost.TabSpec tabSpecPhoneBook = activity.tabHost.newTabSpec("tid2");
		final TabHost.TabSpec tabSpecDialPad = activity.tabHost.newTabSpec("tid3");
		final TabHost.TabSpec tabSpecMessages = activity.tabHost.newTabSpec("tid4");
		final TabHost.TabSpec tabSpecMore = activity.tabHost.newTabSpec("tid5");

		// Tabs appear in the order they are added, with history first and More last.
		activity.addTab(tabSpecHistory, activity.getResources().getDrawable(R.drawable.history), new Intent(activity, CallLogActivity.class));
		activity.addTab(tabSpecPhoneBook, activity.getResources().getDrawable(R.drawable.contacts), new Intent(activity, PhoneBookFragmentActivity.class));
		activity.addTab(tabSpecDialPad, activity.getResources().getDrawable(R.drawable.dialpad), new Intent(activity, ITelMobileDialerGUI.class));

		if(RootActivity.signalling.IM)
		{
			activity.addTab(tabSpecMessages, activity.getResources().getDrawable(R.drawable.messages), new Intent(activity, IMSFragmentActivity.class));
		}
		else
		{
			activity.addTab(tabSpecMessages, activity.getResources().getDrawable(R.drawable.settings_tab), new Intent(activity, Options.class));
		}

		activity.addTab(tabSpecMore, activity.getResources().getDrawable(R.drawable.more), new Intent(activity, MorePageActivity.class));
		activity.afterTabsAdded();

		activity.finishSetup();
	}
}
