/*
 * Records in a static flag that onUserLeaveHint has been called; the flag can only ever become
 * true.
 */
package com.elvalio.itelmobiledialer.util;

public final class ActivityUtils
{
	static boolean userLeft;

	public static void onUserLeaveHint()
	{
		userLeft = true;
	}
}
