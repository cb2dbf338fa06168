/*
 * The lookUp method queries the contacts data table once for each selected contact and collects
 * every phone number or email address it finds. The static send helper of the single-address
 * listener then delivers them all.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;

/**
 * OK on dialog 101 or 102: invites the selected contacts by SMS to their phone numbers, or by
 * email to their addresses.
 */
final class InviteSelectedClickListener implements DialogInterface.OnClickListener
{
	final InviteFriendsActivity activity;
	private final int dialogId;

	InviteSelectedClickListener(InviteFriendsActivity owner, int id)
	{
		activity = owner;
		dialogId = id;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Any id other than 101 takes the email path; the activity creates this listener only for
		// 101 and 102.
		if (dialogId == 101)
		{
			InviteSmsClickListener.send(activity, lookUp(Phone.CONTENT_URI, Phone.NUMBER));
		}
		else
		{
			InviteEmailClickListener.send(activity, lookUp(Email.CONTENT_URI, Email.ADDRESS));
		}
	}

	private String[] lookUp(Uri dataUri, String column)
	{
		// A contact with several numbers adds all of them and a contact with none adds nothing:
		// one contact with one number and another with none give one entry.
		ArrayList<String> found = new ArrayList<String>();
		for (Object contactId : activity.selectedContacts)
		{
			// Phone.CONTACT_ID names the contact_id column that email rows carry too, so one
			// selection serves both URIs; the id is bound as a string argument.
			Cursor cursor = activity.getContentResolver().query(dataUri, new String[] {column}, Phone.CONTACT_ID + " = ?", new String[] {contactId.toString()}, null);
			while (cursor.moveToNext())
			{
				found.add(cursor.getString(0));
			}
			// Each cursor is closed inside the loop, before the next contact's query.
			cursor.close();
		}
		// An empty selection gives an empty array.
		return found.toArray(new String[found.size()]);
	}
}
