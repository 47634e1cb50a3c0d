/*
 * Shows ProfileFragment through showFragment on first creation; after recreation the fragment
 * manager brings the old fragment back, so adding again would stack two.
 */
package com.eldezo.driverApp.profile

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opened through Activities.MyProfile: hosts the profile screen; the fragment is added only when
 * there is no saved state.
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            showFragment(ProfileFragment())
        }
    }
}
