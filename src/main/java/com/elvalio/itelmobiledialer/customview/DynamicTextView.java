/*
 * A TextView that adds nothing; its (Context, AttributeSet) constructor lets layout XML inflate
 * it.
 */
package com.elvalio.itelmobiledialer.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class DynamicTextView extends TextView
{
	public DynamicTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
