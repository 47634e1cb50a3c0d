/*
 * A Room embedded value with one integration's enabled flag and its validation settings, stored
 * under "validation_"-prefixed columns.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class OnDemandIntegrationEntity(
    @ColumnInfo(name = "enabled") val enabled: Boolean = false,
    @Embedded(prefix = "validation_") val validation: ValidationEntity = ValidationEntity()
)
