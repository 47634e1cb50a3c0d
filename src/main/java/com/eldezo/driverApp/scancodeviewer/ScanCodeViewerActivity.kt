/*
 * Starts the viewer fragment once, with the launching intent's extras as its arguments.
 */
package com.eldezo.driverApp.scancodeviewer

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a booking's or an on-demand ticket's scan code full screen; the intent's extras become the
 * fragment's arguments.
 */
@AndroidEntryPoint
class ScanCodeViewerActivity : Hilt_ScanCodeViewerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when the saved state already brings the fragment back.
        if (savedInstanceState == null) {
            showFragment(ScanCodeViewerFragment.newInstance(intent.extras))
        }
    }
}
