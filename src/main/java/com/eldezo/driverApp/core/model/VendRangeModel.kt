/*
 * Parcelable beacon id with integer bounds; positional arguments take max before min.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VendRangeModel(
    val beaconId: String,
    val max: Int,
    val min: Int
) : Parcelable
