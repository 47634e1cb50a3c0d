/*
 * Request body with email, password and reset token; only the token has a renamed JSON key.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
class ResetPasswordRequestBody(
        val email: String,
        val password: String,
        @Json(name = "password_reset_token") var passwordResetToken: String
) : Parcelable
