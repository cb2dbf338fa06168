// Stand-in: the support library's loader callbacks under the short name that the code uses; x
// hands the real LoaderManager's calls on to it.
package android.support.v4.app;

import android.support.v4.content.f;

public interface y
{
	/** onCreateLoader */
	f a();

	/** onLoadFinished */
	void a(f loader, Object data);

	/** onLoaderReset */
	void a(f loader);
}
