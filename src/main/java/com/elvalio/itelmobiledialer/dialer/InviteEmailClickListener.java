/*
 * Dialog button handler that reads an email address from a text field and, if the field is not
 * empty, starts a mail composer with the invite subject and body addressed to it. The static send
 * helper builds the ACTION_SEND intent, and one call to it can take several addresses.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.elvalio.mobiledialer.bridge_system.telex.R;

final class InviteEmailClickListener implements DialogInterface.OnClickListener
{
    final InviteFriendsActivity activity;
    private final EditText input;
    InviteEmailClickListener(InviteFriendsActivity owner, EditText editText)
    {
        activity = owner;
        input = editText;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        String address = input.getText().toString();
        // An empty field does nothing further, and no activity is started.
        if(address.length() != 0)
        {
            String[] to = {address};
            send(activity, to);
        }
    }

    /**
     * Starts the mail to each address; dialog 102 sends it this way too.
     */
    static void send(InviteFriendsActivity activity, String[] to)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.email_content));
        // EXTRA_EMAIL takes an array of addresses.
        intent.putExtra(Intent.EXTRA_EMAIL, to);

        activity.startActivity(intent);
    }
}
