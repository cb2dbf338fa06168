/*
 * A FragmentActivity with no behavior; the root's second tab, tid2, opens it.
 */
package com.elvalio.itelmobiledialer.phonebook;

import android.support.v4.app.FragmentActivity;

public final class PhoneBookFragmentActivity extends FragmentActivity
{
}
