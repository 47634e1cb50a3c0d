/*
 * Maps an add-on with a name, a price map and an item list to Room columns, storing the map and
 * list through CommonTypeConverters; items defaults to empty, and the JsonClass annotation
 * requests a Moshi adapter.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingPassAddOnEntity(

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "price")
    @TypeConverters(CommonTypeConverters::class)
    val price: Map<String, String>,

    @ColumnInfo(name = "items")
    @TypeConverters(CommonTypeConverters::class)
    val items: List<String> = emptyList()
)
