/*
 * Holds one receipt add-on: a name, a string-to-string quote price map and a list of item strings,
 * stored as Room columns, with the map and list converted by CommonTypeConverters.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptAddOnEntity(
  @ColumnInfo(name = "name")
  val name: String,
  @ColumnInfo(name = "quote_price") @TypeConverters(CommonTypeConverters::class)
  val quotePrice: Map<String, String>,
  @ColumnInfo(name = "items") @TypeConverters(CommonTypeConverters::class)
  val items: List<String> = emptyList(),
)
