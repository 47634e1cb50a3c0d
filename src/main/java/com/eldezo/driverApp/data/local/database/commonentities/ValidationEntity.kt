/*
 * Wraps the list of StepEntity validation steps, which is empty by default. Room stores the list
 * in the validation_steps column through CommonTypeConverters, and Moshi serializes it under
 * validationSteps.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationEntity(
    @field:ColumnInfo(name = "validation_steps")
    @field:TypeConverters(CommonTypeConverters::class)
    @param:TypeConverters(CommonTypeConverters::class)
    val validationSteps: List<StepEntity> = emptyList()
)
