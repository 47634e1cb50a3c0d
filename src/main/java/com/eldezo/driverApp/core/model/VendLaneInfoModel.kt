/*
 * Parcelable lane description holding a gateway id and public key, an entry flag, a lane number
 * and its vend ranges.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VendLaneInfoModel(
    val gatewayId: String,
    val gatewayPublicKey: String,
    val isEntry: Boolean,
    val laneNumber: String,
    val ranges: List<VendRangeModel>
) : Parcelable
