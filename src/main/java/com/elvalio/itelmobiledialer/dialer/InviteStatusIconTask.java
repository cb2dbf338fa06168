/*
 * Holds an invite screen and a drawable resource id; when run, it sets that drawable as the
 * background of the screen's registration status view.
 */
package com.elvalio.itelmobiledialer.dialer;

import com.elvalio.mobiledialer.bridge_system.telex.R;

final class InviteStatusIconTask implements Runnable
{
    final InviteFriendsActivity activity;
    private final int iconResId;

    InviteStatusIconTask(InviteFriendsActivity owner, int iconResId)
    {
        activity = owner;
        this.iconResId = iconResId;
    }
    @Override
    public final void run()
    {
        activity.findViewById(R.id.registration_status).setBackgroundResource(iconResId);
    }
}
