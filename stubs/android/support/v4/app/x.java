// Stand-in: the loader manager that u.g() gives, under a short name. It hands on to the real
// LoaderManager of com.google.android:support-v4:r7 and passes its callbacks on to a y.
package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.content.f;

public final class x implements LoaderManager.LoaderCallbacks
{
	private final LoaderManager manager;
	private y callbacks;

	x(LoaderManager loaderManager)
	{
		manager = loaderManager;
	}

	/** initLoader */
	public final void a(int id, y loaderCallbacks)
	{
		callbacks = loaderCallbacks;
		manager.initLoader(id, null, this);
	}

	/** restartLoader */
	public final void b(int id, y loaderCallbacks)
	{
		callbacks = loaderCallbacks;
		manager.restartLoader(id, null, this);
	}

	@Override
	public final Loader onCreateLoader(int id, Bundle args)
	{
		return (Loader) callbacks.a();
	}

	@Override
	public final void onLoadFinished(Loader loader, Object data)
	{
		callbacks.a((f) loader, data);
	}

	@Override
	public final void onLoaderReset(Loader loader)
	{
		callbacks.a((f) loader);
	}
}
