/*
 * An immutable description of one More cell: its icon resource, its label and the Intent it
 * starts.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.content.Intent;

final class MorePageItem
{
	final int iconResId;
	final String label;
	final Intent action;

	MorePageItem(int iconResId, String label, Intent action)
	{
		this.iconResId = iconResId;
		this.label = label;
		this.action = action;
	}
}
