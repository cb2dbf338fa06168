/*
 * A FragmentActivity with no behavior; the fourth tab opens it while SignallingManager.IM is on.
 */
package com.elvalio.itelmobiledialer.ims;

import android.support.v4.app.FragmentActivity;

public final class IMSFragmentActivity extends FragmentActivity
{
}
