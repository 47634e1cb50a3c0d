/*
 * Holds one ticket add-on option: a required id, a name that defaults to empty and a list of item
 * strings that defaults to empty, which Room stores through CommonTypeConverters.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketAddOnOptionEntity (
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "name")
    val name: String = "",
    @ColumnInfo(name = "items")
    @TypeConverters(CommonTypeConverters::class)
    val items: List<String> = emptyList()
)
