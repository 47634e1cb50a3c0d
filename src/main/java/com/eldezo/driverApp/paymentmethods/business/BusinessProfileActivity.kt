package com.eldezo.driverApp.paymentmethods.business

import android.os.Bundle
import com.eldezo.driverApp.baseapp.core.base.BaseConstants
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the business profile screen; the fragment is added only when there is no saved state.
 */
@AndroidEntryPoint
class BusinessProfileActivity : Hilt_BusinessProfileActivity() {

    companion object {
        /**
         * Exposed as a static field so Java callers can read the theme key without the companion.
         */
        @JvmField
        val THEME = BaseConstants.THEME
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only add the fragment on first creation; after a restore it is already attached
        if (savedInstanceState == null) {
            showFragment(BusinessProfileFragment())
        }
    }
}
