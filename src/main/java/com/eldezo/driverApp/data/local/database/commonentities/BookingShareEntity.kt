/*
 * Holds a booking's sharing status, timestamps, share code and recipient list as Room columns.
 * sharedWith is stored through CommonTypeConverters and defaults to empty. All other fields are
 * nullable.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingShareEntity(
  @ColumnInfo(name = "id") val id: Int?,
  @ColumnInfo(name = "shared_status") val sharedStatus: String?,
  @ColumnInfo(name = "shared_with") @TypeConverters(CommonTypeConverters::class) val sharedWith: List<ShareEntity> = emptyList(),
  @ColumnInfo(name = "shared_at") val sharedAt: String?,
  @ColumnInfo(name = "accepted_at") val acceptedAt: String?,
  @ColumnInfo(name = "deleted_at") val deletedAt: String?,
  @ColumnInfo(name = "share_code") val shareCode: String?
)
