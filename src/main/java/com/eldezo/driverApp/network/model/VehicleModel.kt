/*
 * Holds one vehicle as a single record that Room stores in the vehicles table, Moshi reads and
 * writes as JSON, and Android passes between components as a Parcelable.
 */
package com.eldezo.driverApp.network.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The annotations bind isDefault to the JSON key default and the column is_default, and the plate
 * fields to plate_number and plate_state.
 */
@Entity(tableName = "vehicles")
@Parcelize
@JsonClass(generateAdapter = true)
data class VehicleModel(
        @PrimaryKey
        @ColumnInfo(name = "id")
        val id: Long = -1,

        val label: String = "",

        @Json(name = "default")
        @ColumnInfo(name = "is_default")
        val isDefault: Boolean = false,

        @Json(name = "plate_number")
        @ColumnInfo(name = "plate_number")
        val licensePlateNumber: String = "",

        @Json(name = "plate_state")
        @ColumnInfo(name = "plate_state")
        val licensePlateState: String? = null
) : Parcelable
