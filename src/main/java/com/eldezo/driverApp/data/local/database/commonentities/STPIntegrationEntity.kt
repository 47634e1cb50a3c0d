/*
 * Holds a boolean flag and an optional config that Room stores as prefixed columns and Moshi
 * serializes as JSON.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class STPIntegrationEntity(
  @ColumnInfo(name = "enabled") val enabled: Boolean = false,
  @Embedded(prefix = "config_data_") val configData: STPConfigDataEntity? = STPConfigDataEntity(),
)
