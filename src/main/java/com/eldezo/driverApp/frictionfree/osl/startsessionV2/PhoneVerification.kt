/*
 * Keeps the phone verification section's state as one immutable value that each method replaces
 * with a modified copy, so the screen sees a new object on every change. The initializer stores
 * the callbacks; the update, extend and error methods then adjust only the verified and error
 * flags.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model.PhoneVerificationSectionUI

/**
 * The phone verification section of the start-session screen, kept in [phoneVerificationSectionUI]
 * in the same way as the other sections (see AccountLogin).
 */
interface PhoneVerification {
    var phoneVerificationSectionUI: PhoneVerificationSectionUI

    /**
     * Replaces any earlier section state; call before the other methods, which copy the current
     * value.
     */
    fun initializePhoneVerificationSection(
        onSectionShow: (String) -> Unit,
        onVerifyPhoneClick: () -> Unit,
    ): PhoneVerificationSectionUI {
        val ui = PhoneVerificationSectionUI(
            onSectionShow = onSectionShow,
            onVerifyPhoneClick = onVerifyPhoneClick,
        )
        phoneVerificationSectionUI = ui
        return ui
    }

    /**
     * The account's verification state; a verified phone clears a shown error.
     */
    fun updatePhoneVerificationSection(isPhoneVerified: Boolean, isLoggedIn: Boolean) {
        // Verification counts only when logged in: isLoggedIn false with isPhoneVerified true
        // gives false and keeps a shown error, while both true clear it. This method never turns
        // the error on.
        phoneVerificationSectionUI = phoneVerificationSectionUI.copy(
            isPhoneVerified = isLoggedIn && isPhoneVerified,
            showRequiredError = phoneVerificationSectionUI.showRequiredError && !(isLoggedIn && isPhoneVerified),
        )
    }

    /**
     * Extending a session needs no phone verification.
     */
    fun setExtendPhoneVerificationSection() {
        // Sets both flags without looking at the login state.
        phoneVerificationSectionUI = phoneVerificationSectionUI.copy(
            isPhoneVerified = true,
            showRequiredError = false,
        )
    }

    /**
     * Only sets the error flag.
     */
    fun showPhoneVerificationRequired() {
        phoneVerificationSectionUI = phoneVerificationSectionUI.copy(
            showRequiredError = true,
        )
    }
}
