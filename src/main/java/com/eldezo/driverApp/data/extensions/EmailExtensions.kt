package com.eldezo.driverApp.data.extensions

import com.eldezo.driverApp.utils.isEmailValid as matchesEmailPattern

/**
 * Email checks for form input; all of them apply the app's one email pattern.
 */
fun String.isEmailValid(): Boolean = matchesEmailPattern(this)

fun String.isEmailValidator(): Boolean = matchesEmailPattern(this)

@JvmName("isEmailValidatorOf")
fun isEmailValidator(email: String): Boolean = matchesEmailPattern(email)
