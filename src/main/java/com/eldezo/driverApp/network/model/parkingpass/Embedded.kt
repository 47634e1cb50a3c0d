/*
 * Maps the JSON keys pw:seller and pw:venue into a Parcelable value; venue is nullable, while
 * seller is declared non-null.
 */
package com.eldezo.driverApp.network.model.parkingpass

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Embedded(
        @field:Json(name = "pw:seller")
        val seller: SellerModel,
        @field:Json(name = "pw:venue")
        val venue: ParkingPassVenueModel?
) : Parcelable
