/*
 * Parcelable address whose fields all default to null, so any subset may be given; as a plain
 * class rather than a data class, it gets no generated equals, hashCode or copy.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AddressModel(
    val address1: String? = null,
    val address2: String? = null,
    val types: List<String>? = null,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val coordinates: List<Double>? = null,
    val timezone: String? = null
): Parcelable
