/*
 * A single path string, kept in a Room column and serialised as Moshi JSON.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconEntity(
  @ColumnInfo(name = "path")
  val path: String
)
