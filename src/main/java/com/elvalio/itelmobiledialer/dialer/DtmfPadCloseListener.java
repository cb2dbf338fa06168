/*
 * Callback for the call screen's DTMF pad: when the pad reports it has closed, the activity's pad
 * toggle button switches to the closed-pad icon.
 */
package com.elvalio.itelmobiledialer.dialer;

import com.elvalio.itelmobiledialer.customview.DtmfPadCloseCallback;
import com.elvalio.mobiledialer.bridge_system.telex.R;

final class DtmfPadCloseListener implements DtmfPadCloseCallback
{
    final CallFrameGUIActivity activity;

    DtmfPadCloseListener(CallFrameGUIActivity owner)
    {
        activity = owner;
    }

    @Override
    public final void onClose()
    {
        activity.dtmfPadToggle.setImageResource(R.drawable.ic_callframe_dtmfpad_close);
    }
}
