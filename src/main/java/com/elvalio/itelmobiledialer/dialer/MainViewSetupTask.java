/*
 * Builds the dialer's main view on the GUI activity when run. It sets the layout, stores the
 * widgets in the activity's fields and watches the number field for edits. Then it refreshes the
 * display and tells the activity the view is ready.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import com.elvalio.itelmobiledialer.customview.DynamicTextView;
import com.elvalio.itelmobiledialer.customview.NumberView;
import com.elvalio.mobiledialer.bridge_system.telex.R;

final class MainViewSetupTask implements Runnable
{

	final ITelMobileDialerGUI gui;

	MainViewSetupTask(ITelMobileDialerGUI dialerGui)
	{
		gui = dialerGui;
	}
	@Override
	public final void run()
	{
		gui.setContentView(R.layout.main);
		gui.findViewById(R.id.delete).setOnLongClickListener(gui);

		Configuration config = gui.getResources().getConfiguration();

		// The on-screen keypad is hidden only when a hardware keyboard is present and the device
		// is in landscape.
		if ((config.keyboard != Configuration.KEYBOARD_NOKEYS) && (config.orientation == Configuration.ORIENTATION_LANDSCAPE))
	        gui.findViewById(R.id.keypad).setVisibility(View.GONE);

		gui.callButton = gui.findViewById(R.id.call);
		gui.operatorView = (DynamicTextView) gui.findViewById(R.id.operator);
		gui.statusView = (DynamicTextView) gui.findViewById(R.id.status);
		gui.numberView = (NumberView) gui.findViewById(R.id.number);
    	gui.numberView.addTextChangedListener(new NumberTextWatcher(this));

    	gui.websiteView = (DynamicTextView) gui.findViewById(R.id.website);
    	gui.rateView = (TextView) gui.findViewById(R.id.rate);
    	gui.durationView = (TextView) gui.findViewById(R.id.duration);

		gui.numberView.requestFocus();

		// The display refresh and the ready call come last, after every view field above has been
		// assigned.
		gui.updateDisplay();

		gui.onMainViewReady();
	}
}
