/*
 * Describes one warning attached to a ticket preview, read by Moshi.
 */
package com.eldezo.driverApp.network.model.ticket.preview

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The code stays a plain String, so any value passes through unchanged.
 */
@Parcelize
data class WarningModel(
    @Json(name = "message")
    val message: String,

    @Json(name = "code")
    val code: String
) : Parcelable
