/*
 * Carries two purchase requirement flags, one for a license plate and one for a space identifier,
 * each false unless given, with Room column names and Moshi adapter generation.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class STPConfigDataEntity(

    @ColumnInfo(name = "require_license_plate_for_purchase")
    val requireLicensePlateForPurchase: Boolean = false,

    @ColumnInfo(name = "require_space_identifier_for_purchase")
    val requireSpaceIdentifierForPurchase : Boolean = false

)
