/*
 * Describes a device by name, operational flag, site id and a list of nodes, stored as Room
 * columns.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalmedexDeviceInfoEntity(
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "is_operational")
    val isOperational: Boolean,
    @ColumnInfo(name = "site_id")
    val siteId: String,
    @TypeConverters(CommonTypeConverters::class)
    @ColumnInfo(name = "nodes")
    val nodes: List<DalmedexNodeEntity>,
)
