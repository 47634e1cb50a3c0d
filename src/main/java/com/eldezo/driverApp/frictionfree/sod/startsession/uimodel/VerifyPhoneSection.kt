/*
 * Phone verification state is unverified by default, and the click callback does nothing unless
 * one is passed.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession.uimodel

data class VerifyPhoneSection(
    val isVerified: Boolean = false,
    val onVerifyPhoneClick: () -> Unit = {}
)
