/*
 * Holds a seller's id and name as a Parcelable for passing between Android components.
 */
package com.eldezo.driverApp.network.model.parkingpass

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SellerModel(
    val id: Long,
    val name: String
) : Parcelable
