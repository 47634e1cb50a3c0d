package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.squareup.moshi.JsonClass

/**
 * Step entity model.
 *
 * @property instructions Instructions of the step.
 * @property icon Icon displaying the step.
 */
@JsonClass(generateAdapter = true)
data class StepEntity(
    @ColumnInfo(name = "instructions")
    val instructions: String,
    @Embedded(prefix = "icon_")
    val icon: IconEntity
)
