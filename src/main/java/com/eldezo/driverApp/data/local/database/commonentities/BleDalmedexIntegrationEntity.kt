/*
 * Holds an integration's enabled flag, optional config and validation. Room stores the nested
 * objects as columns with prefixes, and Moshi serializes it through its adapter.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BleDalmedexIntegrationEntity(
  @ColumnInfo(name = "enabled") val enabled: Boolean = false,
  @Embedded(prefix = "config_data_") val configData: DalmedexConfigDataEntity? = null,
  @Embedded(prefix = "validation_") val validation: ValidationEntity = ValidationEntity()
)
