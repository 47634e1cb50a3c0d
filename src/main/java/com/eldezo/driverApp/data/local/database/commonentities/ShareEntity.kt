/*
 * Pairs a required sharedOver string with a value string that defaults to empty, used both as Room
 * columns and as Moshi JSON.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareEntity(
    @ColumnInfo(name = "shared_over")
    val sharedOver: String,
    @ColumnInfo(name = "value")
    val value: String = ""
)
