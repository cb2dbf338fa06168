/*
 * Carries out requests sent to the service. A "restart_sip_provider" extra re-registers. A
 * "sendsms" extra sends the "compose" text as one SMS to each number in "to1", which must then be
 * present. Only the presence of each extra matters, and one intent can carry both.
 */
package com.elvalio.itelmobiledialer.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

final class DialerServiceReceiver extends BroadcastReceiver
{
	final DialerService service;

	DialerServiceReceiver(DialerService owner)
	{
		service = owner;
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		if (intent.hasExtra("restart_sip_provider"))
		{
			service.restartSipProvider();
		}
		if (intent.hasExtra("sendsms"))
		{
			for (String number : intent.getStringArrayExtra("to1"))
			{
				// No sent or delivery intents are passed, so the result of each message is not
				// reported back.
				SmsManager.getDefault().sendTextMessage(number, null, intent.getStringExtra("compose"), null, null);
			}
		}
	}
}
