/*
 * Holds a preview for extending a booking: a nullable list of suggested options and a nullable
 * requested option, either of which may be absent.
 */
package com.eldezo.driverApp.network.model.booking.extend

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExtendPreviewModel(
    val suggested: List<ExtendPreviewOptionModel>?,
    val requested: ExtendPreviewOptionModel?
) : Parcelable
