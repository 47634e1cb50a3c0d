/*
 * Describes how a pass is validated, in Room columns. It has no @Entity annotation, so Room stores
 * it only when it is embedded in another entity. The step and gate-technology lists go through
 * CommonTypeConverters, and the scan code, display and colors are flattened into prefixed columns.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters

data class PassValidationEntity(
    @TypeConverters(CommonTypeConverters::class)
    @ColumnInfo(name = "steps")
    val steps: List<StepEntity>,
    @ColumnInfo(name = "require_license_plate")
    val isLicensePlateRequired: Boolean,
    @ColumnInfo(name = "require_printout")
    val isPrintOutRequired: Boolean,
    @Embedded(prefix = "scan_code_")
    val scanCode: ScanCodeEntity,
    @TypeConverters(CommonTypeConverters::class)
    @ColumnInfo(name = "gate_technologies")
    val gateTechnologies: List<String> = emptyList(),
    @Embedded(prefix = "display_")
    val display: DisplayEntity,
    @ColumnInfo(name = "display_message")
    val displayMessage: String = "",
    @ColumnInfo(name = "instructions")
    val instructions: String?,
    @Embedded(prefix = "validation_colors_")
    val validationColors: ValidationColorsEntity?
)
