// Stand-in: the support library's CursorAdapter under the short name that the code uses. It hands
// on to the real one of com.google.android:support-v4:r7.
package android.support.v4.widget;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

public abstract class a extends CursorAdapter
{
	public a(Context context, boolean autoRequery)
	{
		super(context, null, autoRequery);
	}

	/** newView */
	public abstract View a(Cursor cursor);

	/** bindView */
	public abstract void a(View view, Context context, Cursor cursor);

	/** Swaps in the new cursor; the loader owns and closes the old one. */
	public final void c(Cursor cursor)
	{
		swapCursor(cursor);
	}

	@Override
	public final View newView(Context context, Cursor cursor, ViewGroup parent)
	{
		return a(cursor);
	}

	@Override
	public final void bindView(View view, Context context, Cursor cursor)
	{
		a(view, context, cursor);
	}
}
