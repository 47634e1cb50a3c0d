/*
 * Builds the estimate-total fragment from the intent's location and start time and passes it to
 * showFragment, on a fresh start only.
 */
package com.eldezo.driverApp.frictionfree.estimate

import android.os.Bundle
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.seltenex.android.sdk.location.Location
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the estimate-total screen for the location and start time given by
 * [Activities.Estimate.createIntent]; the fragment is added only when there is no saved state.
 */
@AndroidEntryPoint
class EstimateTotalActivity : Hilt_EstimateTotalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After a recreation the fragment manager restores the earlier fragment from saved state,
        // so building another one here would create a second fragment.
        if (savedInstanceState == null) {
            // Both extras are required by Activities.Estimate.createIntent; a missing one throws
            val location = intent.getParcelableExtra<Location>(Activities.Estimate.EXTRA_LOCATION)!!
            val startTime = intent.getStringExtra(Activities.Estimate.EXTRA_START_TIME)!!
            showFragment(EstimateTotalFragment.newInstance(location, startTime))
        }
    }
}
