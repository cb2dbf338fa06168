/*
 * Keeps the adapter's selected-contact list in step with each row's check box: checking adds the
 * row's contact id once, and unchecking removes it.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.view.View;
import android.widget.CompoundButton;

// The check box's parent is the row, which carries the holder.
final class InviteCheckChangeListener implements CompoundButton.OnCheckedChangeListener
{
	final ContactsCursorAdapter adapter;

	InviteCheckChangeListener(ContactsCursorAdapter owner)
	{
		adapter = owner;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked)
	{
		Long contactId = ((InviteRowHolder) ((View) button.getParent()).getTag()).contactId;
		if (!isChecked)
		{
			// Removing an id that is not in the list leaves the list unchanged.
			adapter.selectedContacts.remove(contactId);
		}
		else if (!adapter.selectedContacts.contains(contactId))
		{
			// The contains check above stops a repeated check event for the same contact from
			// adding a duplicate.
			adapter.selectedContacts.add(contactId);
		}
	}
}
