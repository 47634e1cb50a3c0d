/*
 * Holds a profile form's state: name, email, phone and password texts, each paired with a nullable
 * Int error, plus button and loading flags.
 */
package com.eldezo.driverApp.profile.ui

/**
 * Only isSaveLoading is a val, so it changes only by making a new instance, for example with copy.
 */
data class ProfileUiModel(
    var firstName: String? = "",
    var firstNameError: Int? = null,
    var lastName: String? = "",
    var lastNameError: Int? = null,
    var email: String? = "",
    var emailError: Int? = null,
    var phoneNumber: String? = "",
    var phoneNumberError: Int? = null,
    var newPassword: String? = "",
    var newPasswordError: Int? = null,
    var confirmPassword: String? = "",
    var confirmPasswordError: Int? = null,
    var showChangePasswordButton: Boolean = true,
    val isSaveLoading: Boolean = false,
)
