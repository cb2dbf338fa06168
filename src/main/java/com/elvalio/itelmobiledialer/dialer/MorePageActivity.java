/*
 * Shows the More grid, with one square cell per item whose icon click starts that item's Intent.
 * itemSize divides the screen width evenly by the configured column count, and cells are sized to
 * it.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.elvalio.mobiledialer.bridge_system.telex.R;

import java.util.ArrayList;

public final class MorePageActivity extends Activity
{
	int itemSize;

	@Override
	protected final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.morepage);
		// Integer division drops the remainder: 1080 px over 3 columns gives 360, and 1081 px also
		// gives 360.
		itemSize = getResources().getDisplayMetrics().widthPixels / getResources().getInteger(R.integer.morepage_columns);

		// The order of the list is the grid order: invite friends, rate, then about.
		ArrayList items = new ArrayList();
		items.add(new MorePageItem(R.drawable.invite_friends, getString(R.string.invite_friends), new Intent(this, InviteFriendsActivity.class)));
		items.add(new MorePageItem(R.drawable.rate, getString(R.string.rate), new Intent(this, RateActivity.class)));
		items.add(new MorePageItem(R.drawable.about, getString(R.string.about), new Intent(this, AboutActivity.class)));
		((GridView) findViewById(R.id.grid)).setAdapter(new MorePageAdapter(this, items));
	}
}
