/*
 * Shows the tabbed top screen. onCreate passes setup to TabSetupTask, and addTab, afterTabsAdded
 * and finishSetup are the package-private steps for that setup. The header shows the registration
 * icon and info text from the static signalling reference. They are copied again on every tab
 * change, so a change in registration appears once the user switches tabs.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.elvalio.itelmobiledialer.signalling.SignallingManager;

public final class RootActivity extends TabActivity implements TabHost.OnTabChangeListener
{
	/**
	 * Static and never assigned in this class; it must be set before finishSetup or onTabChanged
	 * runs.
	 */
	static SignallingManager signalling;
	TabHost tabHost;
	final TabHost.OnTabChangeListener tabChangeListener = this;
	ImageView registrationStatusView;
	TextView infoView;

	@Override
	protected final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// run() is called directly, so the tabs and the header are ready when onCreate returns.
		new TabSetupTask(this).run();
	}

	final void addTab(TabHost.TabSpec tabSpec, Drawable icon, Intent intent)
	{
		// The label is empty, so the tab shows only its icon, and selecting the tab starts the
		// given Intent as its content.
		tabHost.addTab(tabSpec.setIndicator("", icon).setContent(intent));
	}

	final void afterTabsAdded()
	{
		// Must run after the tabs are added, so that tid3 exists to select.
		tabHost.setCurrentTabByTag("tid3");
	}

	final void finishSetup()
	{
		registrationStatusView.setBackgroundResource(signalling.getStatusIcon());
		infoView.setText(signalling.getInfoText());
	}

	/**
	 * Refreshes the header when the tab changes.
	 */
	@Override
	public final void onTabChanged(String tabId)
	{
		finishSetup();
	}
}
