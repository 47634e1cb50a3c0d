/*
 * Converts ValidationModel to and from JSON, handing each field to a child adapter taken once from
 * the Moshi instance at construction. Reading matches keys through the options table and gathers
 * values into nullable locals. It builds the model only after the closing brace, so required
 * fields are checked once the whole object is read. Writing emits all seven keys in a fixed order
 * with the same child adapters.
 */
package com.eldezo.driverApp.network.model.validation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ValidationModelJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationModel>() {

    /**
     * Index order here is the contract for selectName in fromJson: steps is 0 and instructions is
     * 6, so reordering or inserting a key shifts every branch below.
     */
    private val options = JsonReader.Options.of(
        "steps",
        "require_license_plate",
        "require_printout",
        "scan_code",
        "display",
        "display_message",
        "instructions"
    )

    private val listOfStepModelAdapter = moshi.adapter<List<StepModel>>(
        Types.newParameterizedType(
            List::class.java,
            StepModel::class.java
        ), emptySet(), "steps"
    )

    /**
     * One instance serves both require_license_plate and require_printout.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType, emptySet(), "isLicensePlateRequired"
    )

    private val scanCodeModelAdapter = moshi.adapter<ScanCodeModel>(
        ScanCodeModel::class.java, emptySet(), "scanCode"
    )

    private val displayModelAdapter = moshi.adapter<DisplayModel>(
        DisplayModel::class.java, emptySet(), "display"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "displayMessage"
    )

    /**
     * Same String type as stringAdapter; the nullable Kotlin type only changes how results are
     * treated, so null instructions pass through instead of failing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "instructions"
    )

    /**
     * Keys may arrive in any order; each local stays null until its key is seen, which lets the
     * final step detect missing required keys. If a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): ValidationModel {

        var steps: List<StepModel>? = null
        var isLicensePlateRequired: Boolean? = null
        var isPrintOutRequired: Boolean? = null
        var scanCode: ScanCodeModel? = null
        var display: DisplayModel? = null
        var displayMessage: String? = null
        var instructions: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching key in options, or -1 for any other name,
            // leaving that name unconsumed for skipName.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here, naming the Kotlin
                    // property and the reader path, before the object has ended.
                    steps = listOfStepModelAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'steps' was null at " + reader.path
                    )
                }
                1 -> {
                    isLicensePlateRequired = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'isLicensePlateRequired' was null at " + reader.path
                        )
                }
                2 -> {
                    isPrintOutRequired = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'isPrintOutRequired' was null at " + reader.path
                    )
                }
                3 -> {
                    scanCode = scanCodeModelAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'scanCode' was null at " + reader.path
                    )
                }
                4 -> {
                    display = displayModelAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'display' was null at " + reader.path
                    )
                }
                5 -> {
                    displayMessage = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'displayMessage' was null at " + reader.path
                    )
                }
                6 -> {
                    // No null check, so an absent key and an explicit null both give null
                    // instructions.
                    instructions = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array whole, so unknown structures
                    // do not break the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing required keys are only caught here, after endObject; for example, JSON without
        // display_message throws naming displayMessage.
        return ValidationModel(
            steps = steps ?: throw JsonDataException("Required property 'steps' missing at " + reader.path),
            isLicensePlateRequired = isLicensePlateRequired ?: throw JsonDataException(
                "Required property 'isLicensePlateRequired' missing at " + reader.path
            ),
            isPrintOutRequired = isPrintOutRequired ?: throw JsonDataException(
                "Required property 'isPrintOutRequired' missing at " + reader.path
            ),
            scanCode = scanCode ?: throw JsonDataException("Required property 'scanCode' missing at " + reader.path),
            display = display ?: throw JsonDataException("Required property 'display' missing at " + reader.path),
            displayMessage = displayMessage ?: throw JsonDataException(
                "Required property 'displayMessage' missing at " + reader.path
            ),
            instructions = instructions

        )
    }

    /**
     * No field is validated here, since the Kotlin types already keep required values non-null.
     */
    override fun toJson(writer: JsonWriter, value: ValidationModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("steps")
        listOfStepModelAdapter.toJson(writer, value.steps)
        writer.name("require_license_plate")
        booleanAdapter.toJson(writer, value.isLicensePlateRequired)
        writer.name("require_printout")
        booleanAdapter.toJson(writer, value.isPrintOutRequired)
        writer.name("scan_code")
        scanCodeModelAdapter.toJson(writer, value.scanCode)
        writer.name("display")
        displayModelAdapter.toJson(writer, value.display)
        writer.name("display_message")
        stringAdapter.toJson(writer, value.displayMessage)
        // The key is always named, but a null value is written or dropped according to the
        // writer's serializeNulls setting.
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value.instructions)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ValidationModel)"
    }
}
