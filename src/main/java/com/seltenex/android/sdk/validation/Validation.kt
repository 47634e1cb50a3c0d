package com.seltenex.android.sdk.validation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * @property steps is the items that should be displayed as part of validation.
 * @property isLicensePlateRequired indicates whether the validation requires a license plate.
 * @property isPrintOutRequired defines whether the ticket should be printed or not.
 * @property scanCode holds the content to be displayed within the qr code items.
 * @property gateTechnologies contains a list of strings naming the technologies involved in the
 * transaction.
 * @property display has the field that should appear as a secondary message in the validation,
 * together with the fields within "steps".
 * @property displayMessage contains the main message to be displayed as a headline in validation.
 * @property instructions contains the final instructions to be displayed as part of the messages
 * received with the session (parking) object.
 * @property validationColors contains the colors to set up the validation.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Validation(

    @Json(name = "steps")
    val steps: List<Step>,

    @Json(name = "require_license_plate")
    val isLicensePlateRequired: Boolean,

    @Json(name = "require_printout")
    val isPrintOutRequired: Boolean,

    @Json(name = "scan_code")
    val scanCode: ScanCode,

    @Json(name = "gate_technologies")
    val gateTechnologies: List<String> = emptyList(),

    @Json(name = "display")
    val display: Display,

    @Json(name = "display_message")
    val displayMessage: String = "",

    @Json(name = "instructions")
    val instructions: String?,

    @Json(name = "validation_colors")
    val validationColors: ValidationColors?

) : Parcelable
