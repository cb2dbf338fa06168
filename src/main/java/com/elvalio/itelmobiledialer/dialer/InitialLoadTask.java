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
		fragment.g().a(0, fragment);
	}
}
