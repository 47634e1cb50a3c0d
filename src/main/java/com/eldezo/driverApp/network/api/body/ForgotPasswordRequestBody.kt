/*
 * Parcelable body carrying only an email, keyed by its property name.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ForgotPasswordRequestBody(
        val email: String
): Parcelable
