// Stand-in: the support library's Fragment under the short name that the code uses. It hands on to
// the real one of com.google.android:support-v4:r7.
package android.support.v4.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class u extends Fragment
{
	/** onCreate */
	public void a(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	/** onCreateView */
	public abstract View a(LayoutInflater inflater, Bundle savedInstanceState);

	/** onActivityCreated */
	public void b(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	}

	/** getActivity */
	public final FragmentActivity c()
	{
		return getActivity();
	}

	/** The loader manager. */
	public final x g()
	{
		return new x(getLoaderManager());
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		a(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return a(inflater, savedInstanceState);
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState)
	{
		b(savedInstanceState);
	}
}
