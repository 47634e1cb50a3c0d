/*
 * Immutable state for the start-session screen, combining location details, an optional
 * phone-verification section, validation steps, disclaimers and click callbacks.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession.uimodel

import com.eldezo.driverApp.core.model.ValidationStepModel

/**
 * Every field has a default, so an instance built with no arguments shows no sign-in and ignores
 * clicks.
 */
data class SodStartSessionUIModel(
    val startSessionLocationSection: StartSessionLocationSection = StartSessionLocationSection(),
    val scanCode: String? = null,
    val verifyPhoneSection: VerifyPhoneSection? = null,
    val steps: List<ValidationStepModel>? = null,
    val showSignIn: Boolean = false,
    val onSignInClick: () -> Unit = {},
    val onScanCodeClick: () -> Unit = {},
    val disclaimers: String? = null
)
