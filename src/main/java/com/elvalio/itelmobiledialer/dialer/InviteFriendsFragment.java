/*
 * Invite screen that lists contacts who have a phone number, filters them by search text and
 * passes the chosen contacts to the owning invite activity. Contacts come through a loader whose
 * query is rebuilt from the current search text each time it is created or restarted, and the
 * results are swapped into a ContactsCursorAdapter. The SMS and email buttons copy the adapter's
 * selection to the activity and then show a dialog picked by whether anything is selected.
 * onCreateView must run before onActivityCreated, which wires up the views.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.elvalio.mobiledialer.bridge_system.telex.R;

public final class InviteFriendsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener
{
    private ListView contactsList = null;
    EditText searchField = null;
    ContactsCursorAdapter contactsAdapter;
    String searchQuery;
    private Handler handler = null;
    private ViewGroup rootView = null;
    private Bundle savedState;
    private String[] contactProjection = { "_id", "display_name"};

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args)
    {
        // Once the search field exists, its current text replaces searchQuery, so every restart
        // uses what is typed now.
        if (searchField != null)
        {
            searchQuery = searchField.getText().toString();
        }

        Uri uri;
        // With no query, the full contacts list is loaded; otherwise the URI-encoded query is
        // appended as the last path segment of the contacts filter URI.
        if (searchQuery == null || searchQuery.equals(""))
        {
            uri = ContactsContract.Contacts.CONTENT_URI;
        }
        else
        {
            Uri baseUri = ContactsContract.Contacts.CONTENT_FILTER_URI;
            uri = Uri.withAppendedPath(baseUri, Uri.encode(searchQuery));
        }

        // Keeps only contacts with a non-null, non-empty name and a phone number, sorted by name
        // in the locale's collation. A non-empty name matters because the adapter reads the first
        // letter of each name.
        String selection = "((" + "display_name" + " NOTNULL) AND (" + "has_phone_number" + "=1) AND (" + "display_name" + " != '' ))";
        return new CursorLoader(getActivity(),
            uri, contactProjection, selection, null, "display_name COLLATE LOCALIZED ASC");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        rootView = (ViewGroup) inflater.inflate(R.layout.invite_friends_layout, null);
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }


    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
        contactsAdapter.swapCursor(null);
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor)
    {
        contactsAdapter.swapCursor(cursor);
    }

    public final boolean filterContacts(String s)
    {
        if (TextUtils.isEmpty(s))
            s = null;

        // The loader restarts only when the query really changes, and empty text counts as null.
        // Example: null to "a" restarts, "a" to "a" does not, and null to "" does not, since ""
        // becomes null.
        if ((searchQuery != null || s != null) && (searchQuery == null || !searchQuery.equals(s)))
        {
            searchQuery = s;
            getLoaderManager().restartLoader(0, null, this);
        }

        return true;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        savedState = savedInstanceState;
        handler = new Handler();

        // rootView comes from onCreateView, which must have run first.
        searchField = (EditText)rootView.findViewById(R.id.searchText);
        searchField.addTextChangedListener(new SearchTextWatcher(this));
        contactsList = (ListView)rootView.findViewById(android.R.id.list);

        contactsAdapter = new ContactsCursorAdapter((InviteFriendsActivity) getActivity());
        contactsList.setAdapter(contactsAdapter);

        rootView.findViewById(R.id.invite_by_sms).setOnClickListener(this);
        rootView.findViewById(R.id.invite_by_email).setOnClickListener(this);
        // The first load is posted to the handler instead of being started here, so it runs after
        // this method has returned.
        handler.post(new InitialLoadTask(this));
    }

    @Override
    public final void onClick(View v)
    {
        Log.i("Button Pressed", "Button id: " + v.getId());

        ((InviteFriendsActivity) getActivity()).selectedContacts = ((ContactsCursorAdapter) contactsList.getAdapter()).getSelectedContacts();
        // With nothing selected, the buttons show dialogs 103 (SMS) and 104 (email); otherwise
        // they show 101 and 102. Each dialog is removed before it is shown, so the activity builds
        // it afresh from the current state.
        if (((InviteFriendsActivity) getActivity()).selectedContacts.size() == 0)
        {
            switch (v.getId())
            {
            case R.id.invite_by_sms:
                ((InviteFriendsActivity) getActivity()).removeDialog(103);
                ((InviteFriendsActivity) getActivity()).showDialog(103);
                break;

            case R.id.invite_by_email:
                ((InviteFriendsActivity) getActivity()).removeDialog(104);
                ((InviteFriendsActivity) getActivity()).showDialog(104);
                break;
            }
        }
        else
        {
            switch (v.getId())
            {

            case R.id.invite_by_sms:
                ((InviteFriendsActivity) getActivity()).removeDialog(101);
                ((InviteFriendsActivity) getActivity()).showDialog(101);

                break;
            case R.id.invite_by_email:
                ((InviteFriendsActivity) getActivity()).removeDialog(102);
                ((InviteFriendsActivity) getActivity()).showDialog(102);
                break;
            }
        }
    }
}
