/*
 * Holds the display state and callbacks for a phone verification section, with no-op handlers and
 * default title and warning string resources.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model

import androidx.annotation.StringRes
import com.eldezo.driverApp.baseapp.R

data class PhoneVerificationSectionUI(
    val onSectionShow: (String) -> Unit = {},
    val isPhoneVerified: Boolean = false,
    val onVerifyPhoneClick: () -> Unit = {},
    val showRequiredError: Boolean = false,
    @param:StringRes val verifyItemTitle: Int = R.string.action_verifyPhone,
    @param:StringRes val verifyItemDescription: Int = R.string.title_verifyPhone_warning
)
