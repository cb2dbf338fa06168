/*
 * An Activity with no behavior of its own, so starting it shows an empty window.
 */
package com.elvalio.itelmobiledialer.calllog;

import android.app.Activity;

public final class CallLogActivity extends Activity
{
}
