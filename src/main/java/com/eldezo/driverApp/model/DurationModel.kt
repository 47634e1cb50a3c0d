/*
 * Holds only an end value, kept as text, in a parcelable wrapper.
 */
package com.eldezo.driverApp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DurationModel(val end: String) : Parcelable
