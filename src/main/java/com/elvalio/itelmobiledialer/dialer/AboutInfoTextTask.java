/*
 * Holds an about screen and a text; when run, it writes that text into the screen's info text
 * view, so the update can be queued as a Runnable.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.widget.TextView;

import com.elvalio.mobiledialer.bridge_system.telex.R;

final class AboutInfoTextTask implements Runnable
{
    final AboutActivity activity;

    private final CharSequence text;

    AboutInfoTextTask(AboutActivity owner, CharSequence text)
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
