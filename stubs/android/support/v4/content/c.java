// Stand-in: the support library's CursorLoader under the short name that the code uses. It is the
// real one of com.google.android:support-v4:r7, without selection arguments.
package android.support.v4.content;

import android.content.Context;
import android.net.Uri;

public final class c extends CursorLoader implements f
{
	public c(Context context, Uri uri, String[] projection, String selection, String sortOrder)
	{
		super(context, uri, projection, selection, null, sortOrder);
	}
}
