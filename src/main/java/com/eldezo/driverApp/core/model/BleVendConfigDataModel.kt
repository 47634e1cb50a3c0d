/*
 * Bundles a garage id, a lane info list, a name and a slug, and Parcelize generates its Parcelable
 * code.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BleVendConfigDataModel(
    val garageId: String,
    val laneInfo: List<VendLaneInfoModel>,
    val name: String,
    val slug: String
) : Parcelable
