/*
 * Starts the Intent of the More cell whose icon was clicked, through the adapter's activity.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.view.View;

// The adapter tags the cell, not the icon.
final class MorePageClickListener implements View.OnClickListener
{
	final MorePageAdapter adapter;

	MorePageClickListener(MorePageAdapter owner)
	{
		adapter = owner;
	}

	@Override
	public final void onClick(View view)
	{
		adapter.activity.startActivity(((MorePageViewHolder) ((View) view.getParent()).getTag()).action);
	}
}
