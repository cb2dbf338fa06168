/*
 * Callback for the call screen's DTMF pad: when the pad reports it has opened, the activity's pad
 * toggle button switches to the open-pad icon.
 */
package com.elvalio.itelmobiledialer.dialer;

import com.elvalio.itelmobiledialer.customview.DtmfPadOpenCallback;
import com.elvalio.mobiledialer.bridge_system.telex.R;

final class DtmfPadOpenListener implements DtmfPadOpenCallback {


    final CallFrameGUIActivity activity;

    DtmfPadOpenListener(CallFrameGUIActivity owner)
    {
        activity = owner;
    }

    @Override
    public final void onOpen() {
        activity.dtmfPadToggle.setImageResource(R.drawable.ic_callframe_dtmfpad_open);
    }
}
