/*
 * Image data (a url plus width and height) that Room stores as columns and Moshi serialises
 * through an adapter generated for it.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalleryEntity(
  @ColumnInfo(name = "url")
  val url: String,
  @ColumnInfo(name = "width")
  val width: Long,
  @ColumnInfo(name = "height")
  val height: Long
)
