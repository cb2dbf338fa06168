package com.elvalio.itelmobiledialer.dialer;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;

import com.elvalio.mobiledialer.bridge_system.telex.R;

final class InviteSmsClickListener implements DialogInterface.OnClickListener
{
    final InviteFriendsActivity activity;
    private final EditText input;

    InviteSmsClickListener(InviteFriendsActivity owner, EditText editText)
    {
        activity = owner;
        input = editText;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        String number = input.getText().toString();
        // Empty input sends nothing and closes silently.
        if(number.length() != 0)
        {
            String[] to = {number};
            send(activity, to);
        }
    }

    /**
     * Asks the service to send the invitation to each number; dialog 101 sends it this way too.
     */
    static void send(InviteFriendsActivity activity, String[] to)
    {
        Intent intent = new Intent("com.elvalio.itelmobiledialer.dialerguiintent");
        intent.putExtra("sendsms", "");
        // The recipients go in as an array, not a plain string.
        intent.putExtra("to1", to);
        intent.putExtra("compose", activity.getString(R.string.sms_content));

        // A local broadcast, so only receivers inside this app get it.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }
}
