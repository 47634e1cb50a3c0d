/*
 * Parcelable request body carrying only the email for a business-profile update.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateBusinessProfileRequestBody(val email: String) : Parcelable
