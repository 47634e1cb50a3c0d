/*
 * Unwraps a Google sign-in task, returning null when it failed with an ApiException.
 */
package com.eldezo.driverApp.utils

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

fun Task<GoogleSignInAccount>.getAccount(): GoogleSignInAccount? {
    return try {
        this.getResult(ApiException::class.java)
    } catch (e: ApiException) {
        null
    }
}
