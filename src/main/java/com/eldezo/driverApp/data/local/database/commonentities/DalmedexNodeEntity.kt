/*
 * Holds one node: four strings and a beacon list, each mapped to a snake_case Room column. The
 * list is stored through CommonTypeConverters, while JSON uses the camelCase property names.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.TypeConverters

import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalmedexNodeEntity(
  @ColumnInfo(name = "node_id")
  val nodeId: String,
  @ColumnInfo(name = "name")
  val name: String,
  @ColumnInfo(name = "access_type")
  val accessType: String,
  @ColumnInfo(name = "bluetooth_id")
  val bluetoothId: String,
  @ColumnInfo(name = "beacons")
  @TypeConverters(CommonTypeConverters::class)
  val beacons: List<DalmedexBeaconEntity>
)
