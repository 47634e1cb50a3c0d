/*
 * Describes how a validation is carried out: its ordered steps, whether a license plate or
 * printout is required, the scan code, gate technologies, display settings, optional instructions
 * and optional colors. It is read from JSON with Moshi, where gate_technologies and
 * display_message may be absent and fall back to their defaults, and it is passed between Android
 * components as a Parcelable. Parceling writes each field in a fixed order that the Creator reads
 * back in the same order, so both must change together.
 */
package com.ixlarix.android.sdk.validation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Validation(
    @Json(name = "steps") val steps: List<Step>,
    @Json(name = "require_license_plate") val isLicensePlateRequired: Boolean,
    @Json(name = "require_printout") val isPrintOutRequired: Boolean,
    @Json(name = "scan_code") val scanCode: ScanCode,
    @Json(name = "gate_technologies") val gateTechnologies: List<String> = emptyList(),
    @Json(name = "display") val display: Display,
    @Json(name = "display_message") val displayMessage: String = "",
    @Json(name = "instructions") val instructions: String?,
    @Json(name = "validation_colors") val validationColors: ValidationColors?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The step count goes first so the reader knows how many Step records follow.
        writeInt(steps.size)
        for (step in steps) {
            step.writeToParcel(this, flags)
        }
        writeInt(if (isLicensePlateRequired) 1 else 0)
        writeInt(if (isPrintOutRequired) 1 else 0)
        scanCode.writeToParcel(this, flags)
        writeStringList(gateTechnologies)
        display.writeToParcel(this, flags)
        writeString(displayMessage)
        writeString(instructions)
        // A leading 0 or 1 marks whether validationColors follows, since a null object cannot
        // write its own fields.
        if (validationColors == null) writeInt(0) else {
            writeInt(1)
            validationColors.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Validation> = Creator()
    }

    class Creator : Parcelable.Creator<Validation> {
        override fun createFromParcel(source: Parcel) = source.run {
            // Reads the count, then builds that many steps in order; a count of 0 gives an empty
            // list.
            val steps = MutableList(readInt()) { Step.CREATOR.createFromParcel(this) }
            val requiresLicensePlate = readInt() != 0
            val requiresPrintOut = readInt() != 0
            val scanCode = ScanCode.CREATOR.createFromParcel(this)
            val gateTechnologies = createStringArrayList()!!
            val display = Display.CREATOR.createFromParcel(this)
            val displayMessage = readString()!!
            val instructions = readString()
            val validationColors =
                if (readInt() == 0) null else ValidationColors.CREATOR.createFromParcel(this)
            Validation(
                steps = steps,
                isLicensePlateRequired = requiresLicensePlate,
                isPrintOutRequired = requiresPrintOut,
                scanCode = scanCode,
                gateTechnologies = gateTechnologies,
                display = display,
                displayMessage = displayMessage,
                instructions = instructions,
                validationColors = validationColors
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Validation>(size)
    }
}
