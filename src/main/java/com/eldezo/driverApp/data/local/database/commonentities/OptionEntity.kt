/*
 * Holds an option with an id, a name, item strings, an embedded availability and a price map,
 * stored in Room columns and read or written as JSON through Moshi.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionEntity(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "name")
    val name: String = "",
    @TypeConverters(CommonTypeConverters::class) @ColumnInfo(name = "items")
    val items: List<String> = listOf(),
    @Embedded(prefix = "availability_")
    val availability: AvailabilityEntity,
    @TypeConverters(CommonTypeConverters::class) @ColumnInfo(name = "price")
    val price: Map<String, String>

)
