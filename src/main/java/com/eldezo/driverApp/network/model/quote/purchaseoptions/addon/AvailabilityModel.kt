/*
 * Carries an availability status string that can be passed in a Parcel.
 */
package com.eldezo.driverApp.network.model.quote.purchaseoptions.addon

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AvailabilityModel(val status: String) : Parcelable
