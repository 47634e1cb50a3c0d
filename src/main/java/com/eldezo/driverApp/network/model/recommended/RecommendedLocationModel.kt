/*
 * Stores one recommended location as a row of the recommended_locations table, with start and end
 * times kept as raw strings and the location flattened from "_embedded".
 */
package com.eldezo.driverApp.network.model.recommended

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "recommended_locations")
data class RecommendedLocationModel(@PrimaryKey(autoGenerate = true) val id: Int,
    @Json(name = "start_time") @ColumnInfo(name = "start_time") val startTime: String,
    @Json(name = "end_time") @ColumnInfo(name = "end_time") val endTime: String,
    @Json(name = "_embedded") @Embedded val embedded: EmbeddedModel
) : Parcelable
