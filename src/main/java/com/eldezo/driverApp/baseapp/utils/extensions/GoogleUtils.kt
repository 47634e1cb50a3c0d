/*
 * Reads the signed-in account from a Google sign-in task, returning null when the task failed with
 * an ApiException.
 */
package com.eldezo.driverApp.baseapp.utils.extensions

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
