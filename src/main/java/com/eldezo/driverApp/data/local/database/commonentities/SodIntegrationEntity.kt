/*
 * Describes a switchable integration whose three fields all have defaults: enabled is false,
 * configData is null and validation is a default ValidationEntity unless given.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SodIntegrationEntity constructor(
    @ColumnInfo(name = "enabled")
    val enabled: Boolean = false,
    @Embedded(prefix = "config_data_")
    val configData: SodConfigDataEntity? = null,
    @Embedded(prefix = "validation_")
    val validation: ValidationEntity = ValidationEntity(),
)
