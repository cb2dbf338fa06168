/*
 * A LinearLayout that shows or hides itself on each toggle and tells its owner which way it went
 * through the open or close callback. setCallbacks must run before the first toggle, because
 * toggle calls the callbacks without checking them.
 */
package com.elvalio.itelmobiledialer.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class DtmfPadView extends LinearLayout
{
	private DtmfPadOpenCallback openCallback;
	private DtmfPadCloseCallback closeCallback;

	public DtmfPadView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public final void setCallbacks(DtmfPadOpenCallback onOpen, DtmfPadCloseCallback onClose)
	{
		openCallback = onOpen;
		closeCallback = onClose;
	}

	public final void toggle()
	{
		// Only VISIBLE counts as open; INVISIBLE and GONE both switch to VISIBLE and fire the open
		// callback.
		if (getVisibility() == VISIBLE)
		{
			// GONE, unlike INVISIBLE, also gives up the pad's space in the parent layout.
			setVisibility(GONE);
			closeCallback.onClose();
		}
		else
		{
			setVisibility(VISIBLE);
			openCallback.onOpen();
		}
	}
}
