/*
 * The tag of a cell, holding its views and the Intent that MorePageClickListener starts.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

final class MorePageViewHolder
{
	TextView labelText;
	ImageView iconImage;
	Intent action;
}
