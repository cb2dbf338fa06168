/*
 * Cursor-backed adapter for the invite list: each row shows a contact's display name beside a
 * check box. The ids of checked contacts go into a list that the owning activity reads back
 * through getSelectedContacts. The adapter starts with no cursor, so rows appear only once a
 * cursor is swapped in. Each row also records whether its name starts a new first-letter group
 * compared with the row above.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elvalio.mobiledialer.bridge_system.telex.R;

import java.util.ArrayList;
import java.util.Locale;

final class ContactsCursorAdapter extends CursorAdapter
{
    final InviteFriendsActivity activity;
    ArrayList selectedContacts;

    public ContactsCursorAdapter(InviteFriendsActivity owner)
    {
        super(owner, null, false);
        activity = owner;
        selectedContacts = new ArrayList();
    }

    /**
     * Steps the cursor back one row to read the previous name, then returns it to the original
     * position so the caller sees the cursor unmoved. The first row always counts as new, because
     * moving to position -1 fails and the previous name stays empty. Example: "Anna" after "Bob"
     * gives true, and "Beth" after "Bob" gives false.
     */
    private static boolean isNewLetterSection(Cursor cursor)
    {
        int currentPosition = cursor.getPosition();

        String currentName = cursor.getString(cursor.getColumnIndex("display_name"));

        String previousName = "";

        if (cursor.moveToPosition(currentPosition-1))
        {
            previousName = cursor.getString(cursor.getColumnIndex("display_name"));
        }

        cursor.moveToPosition(currentPosition);

        return (previousName.equalsIgnoreCase("") || !currentName.toUpperCase(Locale.ENGLISH).substring(0, 1).equalsIgnoreCase(previousName.toUpperCase().substring(0, 1)) );



    }
	@Override
	public final View newView(Context context, Cursor cursor, ViewGroup parent)
	{
		View view = activity.getLayoutInflater().inflate(R.layout.invite_friends_row, null);
		InviteRowHolder inviteRowHolder = new InviteRowHolder();
		inviteRowHolder.nameText = (TextView)view.findViewById(R.id.tvName);
		inviteRowHolder.inviteCheck = (CheckBox)view.findViewById(R.id.invite);
        inviteRowHolder.rowView = view;
        inviteRowHolder.startsSection = isNewLetterSection(cursor);
		view.setTag(inviteRowHolder);
		return view;
	}

	@Override
    public final void bindView(View view, Context context, Cursor cursor)
	{
		if ( cursor!= null )
		{
            boolean newHeading = isNewLetterSection(cursor);

            InviteRowHolder inviteRowHolder = (InviteRowHolder)view.getTag();

            inviteRowHolder.startsSection = newHeading;

            String name = cursor.getString(cursor.getColumnIndex("display_name"));
            long id =  cursor.getLong(cursor.getColumnIndex("_id"));
            inviteRowHolder.contactId = id;
            inviteRowHolder.nameText.setText(name);


            // The check state is set from the selection list on every bind, because a reused row
            // view would otherwise keep the tick of whichever contact it showed before.
            if (selectedContacts.contains(id))
            {
                inviteRowHolder.inviteCheck.setChecked(true);
            }
            else
            {
                inviteRowHolder.inviteCheck.setChecked(false);
            }

            // Each bind attaches a fresh listener built on this adapter, and that listener reaches
            // the shared selection list through the adapter.
            inviteRowHolder.inviteCheck.setOnCheckedChangeListener(new InviteCheckChangeListener(this));
		}
	}

	@Override
	public final boolean areAllItemsEnabled()
	{
		return false;
	}

	public final ArrayList getSelectedContacts()
	{
		return selectedContacts;
	}
}
