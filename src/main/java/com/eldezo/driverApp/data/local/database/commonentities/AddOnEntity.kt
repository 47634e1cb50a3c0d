/*
 * Holds a required flag and a list of options, both with defaults. Room stores them as columns,
 * the list going through CommonTypeConverters, and Moshi serializes the class through a generated
 * adapter.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOnEntity(
    @ColumnInfo(name = "required")
    val isRequired: Boolean = false,

    @TypeConverters(CommonTypeConverters::class)
    @ColumnInfo(name = "options")
    val options: List<OptionEntity> = emptyList()
)
