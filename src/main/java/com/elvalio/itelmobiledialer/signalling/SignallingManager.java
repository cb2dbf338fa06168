/*
 * A process-wide singleton that holds the result of the last registration attempt. register sets
 * that state, and the getters turn it into the header's icon and text. IM is a plain public flag,
 * which the tests set before building the tabs.
 */
package com.elvalio.itelmobiledialer.signalling;

import com.elvalio.mobiledialer.bridge_system.telex.R;

import standin.SipRegistrar;

/**
 * The one registration with the operator's SIP registrar, and what the screens' headers show of it.
 */
public final class SignallingManager
{
	/**
	 * Created eagerly, so getInstance always returns the same object.
	 */
	private static final SignallingManager instance = new SignallingManager();

	public boolean IM;
	private boolean registered;
	private String infoText = "";

	private SignallingManager()
	{
	}

	public static SignallingManager getInstance()
	{
		return instance;
	}

	public final synchronized boolean register(String operatorCode, String username, String password)
	{
		// Each call replaces the previous result; in the tests a valid operator code registers,
		// and a later call with an empty code leaves the state unregistered.
		registered = SipRegistrar.register(operatorCode, username, password);
		// The info text is the username only on success and empty otherwise.
		infoText = registered ? username : "";
		return registered;
	}

	public final boolean isRegistered()
	{
		return registered;
	}

	public final int getStatusIcon()
	{
		return registered ? R.drawable.status_registered : R.drawable.status_unregistered;
	}

	/** The account's username while registered. */
	public final String getInfoText()
	{
		return infoText;
	}
}
