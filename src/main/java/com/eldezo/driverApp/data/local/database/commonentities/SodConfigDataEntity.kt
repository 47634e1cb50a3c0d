/*
 * Pairs a type string with a scan-code entity, stored by Room under the scan_code_ prefix and
 * mapped to JSON.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SodConfigDataEntity constructor(
    @ColumnInfo(name = "type")
    val type: String,
    @Embedded(prefix = "scan_code_")
    val scanCode: SodScanCodeEntity,
)
