/*
 * A started service that registers with the operator using stored credentials on every start
 * command and on request. It announces each result as a "splash_intent" local broadcast. Its
 * receiver listens on the dialerguiintent action for restart and SMS requests. The receiver is
 * registered in onCreate and removed in onDestroy, so it lives exactly as long as the service.
 */
package com.elvalio.itelmobiledialer.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.elvalio.itelmobiledialer.signalling.SignallingManager;

public final class DialerService extends Service
{
	/**
	 * A single receiver instance, so the object that is registered is the same one that is later
	 * unregistered.
	 */
	private final BroadcastReceiver receiver = new DialerServiceReceiver(this);

	@Override
	public final void onCreate()
	{
		super.onCreate();
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("com.elvalio.itelmobiledialer.dialerguiintent"));
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId)
	{
		restartSipProvider();
		// START_STICKY asks the system to recreate the service after it is killed, which runs
		// registration again.
		return START_STICKY;
	}

	final void restartSipProvider()
	{
		SharedPreferences preferences = getSharedPreferences("MobileDialer", MODE_PRIVATE);
		// Missing preferences register with empty strings, and the result also sets
		// SignallingManager's status and info text.
		boolean registered = SignallingManager.getInstance().register(preferences.getString("op_code", ""), preferences.getString("username", ""), preferences.getString("password", ""));
		// SplashBroadcastReceiver branches on this "registered" extra.
		LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("splash_intent").putExtra("registered", registered));
	}

	@Override
	public final void onDestroy()
	{
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public final IBinder onBind(Intent intent)
	{
		// Binding is not supported, so the service can only be started.
		return null;
	}
}
