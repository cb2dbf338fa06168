/*
 * A Runnable that starts loader 0 on the invite fragment with no arguments and uses the fragment
 * itself as the loader callbacks. initLoader reuses an existing loader with that id rather than
 * creating a second one.
 */
package com.elvalio.itelmobiledialer.dialer;

final class InitialLoadTask implements Runnable
{
	final InviteFriendsFragment fragment;

	InitialLoadTask(InviteFriendsFragment owner)
	{
		fragment = owner;
	}

	@Override
	public final void run()
	{
		fragment.getLoaderManager().initLoader(0, null, fragment);
	}
}
