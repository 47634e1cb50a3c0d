/*
 * Travel time bounds as maximum and minimum integers, each defaulting to 0 when omitted.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TravelTimeEntity(

        @ColumnInfo(name = "maximum") val maximum: Int = 0,
        @ColumnInfo(name = "minimum") val minimum: Int = 0
)
