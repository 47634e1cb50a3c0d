/*
 * Activity that shows the help page, adding HelpFragment only on a fresh start.
 */
package com.eldezo.driverApp.home.more.help

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opened through Activities.Help: hosts the help page, HelpFragment.
 */
@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the check, so the base activity's setup is done before a fragment is added.
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            showFragment(HelpFragment())
        }
    }
}
