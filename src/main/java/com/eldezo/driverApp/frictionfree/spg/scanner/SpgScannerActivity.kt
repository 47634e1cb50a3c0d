/*
 * Activity that shows the SPG scanner fragment.
 */
package com.eldezo.driverApp.frictionfree.spg.scanner

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the SPG ticket scanner. The fragment sets the scanned ticket as this activity's result
 * and finishes it.
 */
@AndroidEntryPoint
class SpgScannerActivity : Hilt_SpgScannerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fresh fragment is made only on first creation and is kept across recreation.
        if (savedInstanceState == null) {
            showFragment(SpgScannerFragment())
        }
    }
}
