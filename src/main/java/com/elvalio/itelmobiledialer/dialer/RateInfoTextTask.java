package com.elvalio.itelmobiledialer.dialer;

import android.widget.TextView;

import com.elvalio.mobiledialer.bridge_system.telex.R;

/**
 * Sets the info text. It touches a view, so it must run on the main thread.
 */
final class RateInfoTextTask implements Runnable
{
    final RateActivity activity;
    private final CharSequence text;

    RateInfoTextTask(RateActivity owner, CharSequence text)
    {
        activity = owner;
        this.text = text;
    }
    @Override
    public final void run()
    {
        ((TextView)activity.findViewById(R.id.info)).setText(text);
    }
}
