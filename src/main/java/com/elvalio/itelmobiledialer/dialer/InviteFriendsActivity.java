/*
 * Hosts the invite fragment and builds the invitation dialogs. Dialogs 101 and 102 confirm
 * inviting the selected contacts by SMS or by email. Dialogs 103 and 104 ask for a single phone
 * number or email address. The header is refreshed from SignallingManager on each resume.
 * selectedContacts holds the contact ids that the 101/102 message counts and that
 * InviteSelectedClickListener looks up.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.widget.EditText;

import com.elvalio.itelmobiledialer.signalling.SignallingManager;
import com.elvalio.mobiledialer.bridge_system.telex.R;

import java.util.ArrayList;

public final class InviteFriendsActivity extends FragmentActivity
{
	/**
	 * A raw list of contact ids; lookUp turns each element into a query argument with toString().
	 */
	ArrayList selectedContacts = new ArrayList();

	@Override
	protected final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invite);
		// After a configuration change the fragment manager restores the existing fragment, so
		// adding it only on a fresh start avoids a second copy.
		if (savedInstanceState == null)
		{
			getSupportFragmentManager().beginTransaction().add(R.id.invite_container, new InviteFriendsFragment()).commit();
		}
	}

	@Override
	protected final void onResume()
	{
		super.onResume();
		SignallingManager signalling = SignallingManager.getInstance();
		runOnUiThread(new InviteStatusIconTask(this, signalling.getStatusIcon()));
		runOnUiThread(new InviteInfoTextTask(this, signalling.getInfoText()));
	}

	@Override
	protected final Dialog onCreateDialog(int id)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// A field is made on every call, but only dialogs 103 and 104 place it in the dialog and
		// pass it to their listener.
		EditText input = new EditText(this);
		switch (id)
		{
			case 101:
			case 102:
				// Both ids share one confirmation; the listener keeps the id so it can choose SMS
				// for 101 and email for 102. With two contacts selected, for example,
				// invite_selected is formatted with 2.
				return builder.setMessage(getString(R.string.invite_selected, selectedContacts.size())).setPositiveButton(android.R.string.ok, new InviteSelectedClickListener(this, id)).create();
			case 103:
				// A phone input type brings up a numeric keyboard for the single number.
				input.setInputType(InputType.TYPE_CLASS_PHONE);
				return builder.setTitle(R.string.invite_phone).setView(input).setPositiveButton(android.R.string.ok, new InviteSmsClickListener(this, input)).create();
			case 104:
				input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
				return builder.setTitle(R.string.invite_email).setView(input).setPositiveButton(android.R.string.ok, new InviteEmailClickListener(this, input)).create();
		}
		// Any other id gets no dialog.
		return null;
	}
}
