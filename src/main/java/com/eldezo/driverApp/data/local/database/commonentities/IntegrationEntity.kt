/*
 * Pairs an integration type string with its configuration, and Room flattens the ConfigDataEntity
 * fields into columns prefixed config_data_ in the owning table.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegrationEntity(
  @ColumnInfo(name = "integration_type")
  val integrationType: String,
  @Embedded(prefix = "config_data_")
  val configData: ConfigDataEntity
)
