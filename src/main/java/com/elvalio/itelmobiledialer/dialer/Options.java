/*
 * An Activity with no behavior; the fourth tab opens it while IM is off.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.app.Activity;

public final class Options extends Activity
{
}
