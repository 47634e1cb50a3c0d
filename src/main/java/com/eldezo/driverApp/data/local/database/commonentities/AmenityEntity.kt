/*
 * Describes a named amenity with a key, a description and enabled and visible flags; every field
 * is required and none has a default.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmenityEntity(
    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "key")
    val key: String,

    @ColumnInfo(name = "description")
    val description: String,

    @ColumnInfo(name = "enabled")
    val isEnabled: Boolean,

    @ColumnInfo(name = "visible")
    val isVisible: Boolean
)
