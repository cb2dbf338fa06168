/*
 * Passes the whole search text to the fragment's filterContacts after every edit, so typing "b"
 * filters with "b". The other two methods are required by TextWatcher and do nothing.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher
{
	final InviteFriendsFragment fragment;

	SearchTextWatcher(InviteFriendsFragment owner)
	{
		fragment = owner;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public final void afterTextChanged(Editable s)
	{
		fragment.filterContacts(s.toString());
	}
}
