/*
 * A per-row holder kept in a list row's tag; InviteCheckChangeListener reads contactId from it.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

final class InviteRowHolder
{
	TextView nameText;
	CheckBox inviteCheck;
	View rowView;
	boolean startsSection;
	long contactId;
}
