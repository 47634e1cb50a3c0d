/*
 * Parcelable ticket record in which only id is required, while seller, facility and address fields
 * default to null when not passed.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalTicketModel(
    val id: String,
    val sellerLogo: String? = null,
    val sellerName: String? = null,
    val facilityPhoto: String? = null,
    val facilityPhotos: List<String>? = null,
    val facilityName: String? = null,
    val address: String? = null
) : Parcelable
