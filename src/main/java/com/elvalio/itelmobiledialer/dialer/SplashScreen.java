/*
 * Splash activity that writes preset login values into the private "MobileDialer" preferences,
 * starts the dialer service and listens for the local "splash_intent" broadcast. Its receivers and
 * dialog listeners call back into it. postSplashTask queues the SplashPostedTask on the handler
 * created with the activity, and sendRestartBroadcast asks for the SIP provider to be restarted
 * through the local dialer GUI intent.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.InputType;
import android.widget.EditText;

import com.elvalio.itelmobiledialer.service.DialerService;
import com.elvalio.itelmobiledialer.util.ActivityUtils;
import com.elvalio.mobiledialer.bridge_system.telex.R;

public class SplashScreen extends Activity {

    BroadcastReceiver receiver = new SplashBroadcastReceiver(this);
    SharedPreferences preferences;
    SplashRestartReceiver restartReceiver = new SplashRestartReceiver(this);
    Handler handler = new Handler();

    private SplashPostedTask postedTask;

    synchronized final void sendRestartBroadcast()
    {
        Intent intent = new Intent("com.elvalio.itelmobiledialer.dialerguiintent");
        intent.putExtra("restart_sip_provider", "");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }



    /**
     * postedTask is assigned only at the end of onCreate, so this must be called after onCreate
     * has run.
     */
    public final void postSplashTask()
    {
        handler.post(postedTask);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        preferences = getSharedPreferences("MobileDialer", MODE_PRIVATE);

        // These values overwrite any saved ones on every launch. commit writes them synchronously,
        // before the service is started below.
        preferences.edit().putString("op_code", "OPERATOR_CODE_PLACEHOLDER").putString("username", "15555550100").putString("password", "PASSWORD_PLACEHOLDER").commit();

        startService(new Intent(this, DialerService.class));

        setContentView(R.layout.splash);



        // The receiver stays registered until onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("splash_intent"));
        postedTask = new SplashPostedTask(this);
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        AlertDialog.Builder builder_operator_code;
        AlertDialog alertDialog = null;
        switch(id)
        {
            // Dialog 100 asks for a numeric operator code. OK passes the text field to
            // SplashPositiveClickListener, and cancelling goes to SplashCancelListener; any other
            // id returns null.
            case 100:
                //Operator
                builder_operator_code = new AlertDialog.Builder(this);
                builder_operator_code.setIcon(R.drawable.icon).setTitle(R.string.operator_code);

                EditText input = new EditText(this);
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setHint(R.string.operator_code_hint);



                builder_operator_code.setPositiveButton(android.R.string.ok, new SplashPositiveClickListener(this, input));
                builder_operator_code.setOnCancelListener(new SplashCancelListener(this));
                alertDialog = builder_operator_code.create();
                // The field is placed on the created dialog with 10 pixels of spacing on each
                // side.
                alertDialog.setView(input, 10, 10, 10, 10);


                break;
        }
        return alertDialog;
    }

    @Override
    protected void onDestroy() {

        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

        super.onDestroy();
    }

    @Override
    protected void onUserLeaveHint()
    {
        super.onUserLeaveHint();
        ActivityUtils.onUserLeaveHint();
    }

}
