/*
 * Hosts the enable-location fragment and applies the window style that ActivityHelper picks for
 * this activity.
 */
package com.eldezo.driverApp.onboarding.location

import android.os.Bundle
import com.eldezo.driverApp.baseapp.utils.ActivityHelper
import com.eldezo.driverApp.baseapp.utils.extensions.ActivityExtensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnableLocationActivity : SingleFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adds the fragment only on first creation; after recreation the restored fragment is
        // kept, so no duplicate is added.
        if (savedInstanceState == null) {
            replaceFragment(EnableLocationFragment.create())
        }

        ActivityExtensions.applyWindowStyle(this, ActivityHelper.getWindowStyle(this), false)
    }
}
