package com.elvalio.itelmobiledialer.dialer;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.elvalio.mobiledialer.bridge_system.telex.R;

public final class InviteFriendsFragment extends android.support.v4.app.u implements android.support.v4.app.y, View.OnClickListener
{
    private ListView contactsList = null;
    EditText searchField = null;
    ContactsCursorAdapter contactsAdapter;
    String searchQuery;
    private Handler handler = null;
    private ViewGroup rootView = null;
    private Bundle savedState;
    private String[] contactProjection = { "_id", "display_name"};

    /**
     * When the search field exists, its text replaces any searchQuery set by filterContacts. An
     * empty or null query lists all contacts; otherwise the URL-encoded query is appended to the
     * filter URI.
     */
    @Override
    public final android.support.v4.content.f a()
    {
        if (searchField != null)
        {
            searchQuery = searchField.getText().toString();
        }

        Uri uri;
        if (searchQuery == null || searchQuery.equals(""))
        {
            uri = ContactsContract.Contacts.CONTENT_URI;
        }
        else
        {
            Uri baseUri = ContactsContract.Contacts.CONTENT_FILTER_URI;
            uri = Uri.withAppendedPath(baseUri, Uri.encode(searchQuery));
        }

        // Keeps only contacts with a phone number and a non-null, non-empty name. The adapter's
        // first-letter check depends on this.
        String selection = "((" + "display_name" + " NOTNULL) AND (" + "has_phone_number" + "=1) AND (" + "display_name" + " != '' ))";
        // Sorted by name so that rows sharing a first letter sit together.
        return new android.support.v4.content.c(c(),
            uri, contactProjection, selection, "display_name COLLATE LOCALIZED ASC");
    }

    @Override
    public final View a(LayoutInflater inflater, Bundle bundle)
    {
        rootView = (ViewGroup) inflater.inflate(R.layout.invite_friends_layout, null);
        return rootView;
    }

    @Override
    public final void a(Bundle savedInstanceState)
    {
        super.a(savedInstanceState);
    }


    @Override
    public final void a(android.support.v4.content.f loader) {
        // Called for the loader being discarded; the adapter gets null in place of its cursor.
        contactsAdapter.c(null);
    }

    @Override
    public final void a(android.support.v4.content.f loader, Object obj)
    {
        Cursor cursor = (Cursor) obj;
        contactsAdapter.c(cursor);
    }

    /**
     * Empty input counts as null. It acts only when the query changes: "ab" to "ab" does nothing,
     * and null to "" becomes null to null, which also does nothing. It always returns true.
     */
    public final boolean filterContacts(String s)
    {
        if (TextUtils.isEmpty(s))
            s = null;

        if ((searchQuery != null || s != null) && (searchQuery == null || !searchQuery.equals(s)))
        {
            searchQuery = s;
            g().b(0, this);
        }

        return true;
    }

    @Override
    public final void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        savedState = savedInstanceState;
        handler = new Handler();

        // rootView comes from the inflating a(LayoutInflater, Bundle), which must have run first.
        searchField = (EditText)rootView.findViewById(R.id.searchText);
        searchField.addTextChangedListener(new SearchTextWatcher(this, (byte) 0));
        contactsList = (ListView)rootView.findViewById(android.R.id.list);

        contactsAdapter = new ContactsCursorAdapter((InviteFriendsActivity) c());
        contactsList.setAdapter(contactsAdapter);

        rootView.findViewById(R.id.invite_by_sms).setOnClickListener(this);
        rootView.findViewById(R.id.invite_by_email).setOnClickListener(this);
        // Posted rather than run inline, so it runs after this method returns.
        handler.post(new InitialLoadTask(this));
    }

    @Override
    public final void onClick(View v)
    {
        Log.i("Button Pressed", "Button id: " + v.getId());

        ((InviteFriendsActivity) c()).selectedContacts = ((ContactsCursorAdapter) contactsList.getAdapter()).getSelectedContacts();
        // With no contacts selected, 103 and 104 are shown; with a selection, 101 and 102.
        if (((InviteFriendsActivity) c()).selectedContacts.size() == 0)
        {
            switch (v.getId())
            {
            case R.id.invite_by_sms:
                ((InviteFriendsActivity) c()).removeDialog(103);
                ((InviteFriendsActivity) c()).showDialog(103);
                break;

            case R.id.invite_by_email:
                ((InviteFriendsActivity) c()).removeDialog(104);
                ((InviteFriendsActivity) c()).showDialog(104);
                break;
            }
        }
        else
        {
            switch (v.getId())
            {

            case R.id.invite_by_sms:
                ((InviteFriendsActivity) c()).removeDialog(101);
                ((InviteFriendsActivity) c()).showDialog(101);

                break;
            case R.id.invite_by_email:
                ((InviteFriendsActivity) c()).removeDialog(102);
                ((InviteFriendsActivity) c()).showDialog(102);
                break;
            }
        }
    }
}
