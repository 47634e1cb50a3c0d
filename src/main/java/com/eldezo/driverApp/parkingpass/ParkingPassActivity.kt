/*
 * Creates the pass fragment only on first creation and forwards intent.extras unchanged, so an
 * intent without extras gives the fragment null arguments.
 */
package com.eldezo.driverApp.parkingpass

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the parking pass screen. The launching intent's extras (booking, new and extended flags)
 * become the fragment's arguments, which the view model reads through its SavedStateHandle.
 */
@AndroidEntryPoint
class ParkingPassActivity : Hilt_ParkingPassActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            showFragment(ParkingPassFragment.newInstance(intent.extras))
        }
    }
}
