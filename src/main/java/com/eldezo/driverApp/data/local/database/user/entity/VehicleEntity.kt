/*
 * Room stores each vehicle as one row of the vehicles table, mapping the Kotlin properties to
 * snake_case column names.
 */
package com.eldezo.driverApp.data.local.database.user.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vehicles")
data class VehicleEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "label")
    val label: String,
    @ColumnInfo(name = "is_default")
    val isDefault: Boolean,
    @ColumnInfo(name = "plate_number")
    val licensePlateNumber: String,
    @ColumnInfo(name = "plate_state")
    val licensePlateState: String? = null,
    @ColumnInfo(name = "auto_pay_authorized", defaultValue = "0")
    val autoPayAuthorized: Boolean = false
)
