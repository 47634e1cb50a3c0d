/*
 * Holds optional background and font strings, each null when absent, which Room stores under
 * columns of the same names.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationColorsEntity(
    @field:ColumnInfo(name = "background")
    val background: String? = null,
    @field:ColumnInfo(name = "font")
    val font: String? = null
)
