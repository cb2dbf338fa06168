// Stand-in for the operator's SIP registrar, a server that can't be had here. It accepts an account
// whose operator code is all digits and whose username and password are not empty.
package standin;

import android.text.TextUtils;

public final class SipRegistrar
{
	public static boolean register(String operatorCode, String username, String password)
	{
		return operatorCode != null && operatorCode.matches("[0-9]+") && !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password);
	}
}
