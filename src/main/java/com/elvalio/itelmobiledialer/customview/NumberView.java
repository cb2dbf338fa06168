/*
 * An EditText that adds nothing; its (Context, AttributeSet) constructor lets layout XML inflate
 * it as the dial screen's number field.
 */
package com.elvalio.itelmobiledialer.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public final class NumberView extends EditText
{
	public NumberView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
