/*
 * Exposes three string resource ids from the login module as static fields through @JvmField, so
 * Java callers read them directly.
 */
package com.eldezo.driverApp.login

import com.eldezo.driverApp.login.R

/**
 * The string resources the older sign in and sign up screens show.
 */
object LoginStrings {
    @JvmField val loginFailed: Int = R.string.login_failed
    @JvmField val google_account_requesting_id: Int = R.string.google_account_requesting_id
    @JvmField val login_error_validation_email_invalid: Int = R.string.login_error_validation_email_invalid
}
