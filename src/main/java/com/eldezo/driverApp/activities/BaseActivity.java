/*
 * Base activity for the app's screens: on create it injects dependencies through the application
 * object, asks for an indeterminate progress indicator in the action bar and adjusts the home
 * button's padding, while the start and stop callbacks start and stop analytics in step with
 * visibility.
 */
package com.eldezo.driverApp.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.Window;

import com.eldezo.driverApp.EldeZoApplication;
import com.eldezo.driverApp.R;

import unnamed.Analytics;

public class BaseActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection runs right after the superclass creates the activity, so subclasses can use
		// injected fields once their own super.onCreate returns.
		super.onCreate(savedInstanceState);

        //Inject members for dagger
        EldeZoApplication.get().inject(this);

        //Make sure ActionBar uses progress bar widget
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        int customMargin = getResources().getDimensionPixelSize(R.dimen.actionbar_buttons_margin);

        View up = findViewById(android.R.id.home);
        // The padding changes only when a home view is found; otherwise it stays as it is.
        if (up != null) {
            up.setPadding(up.getPaddingLeft(), up.getPaddingTop(), customMargin, up.getPaddingBottom());
        }
	}

	@Override
	protected void onStart() {
		super.onStart();
		Analytics.start(this, "YOUR_ANALYTICS_API_KEY");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Analytics.stop(this);
	}

}
