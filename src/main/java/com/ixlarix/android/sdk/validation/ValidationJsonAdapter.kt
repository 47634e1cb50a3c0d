/*
 * Converts a Validation to and from a JSON object whose snake_case names map onto its properties.
 * fromJson walks the object once, and the options table routes each name to a typed adapter taken
 * from the Moshi instance at construction. It records in a bitmask which of the two defaulted
 * properties, gate technologies and display message, it saw. When both were seen it calls the
 * constructor directly; otherwise it reflectively calls the defaults-aware constructor, which it
 * caches in constructorRef. toJson writes all nine names in a fixed order.
 */
package com.ixlarix.android.sdk.validation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ValidationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Validation>() {

    @Volatile
    private var constructorRef: Constructor<Validation>? = null

    /**
     * The index of each name here is the value selectName returns, so this order must stay in step
     * with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "steps",
        "require_license_plate",
        "require_printout",
        "scan_code",
        "gate_technologies",
        "display",
        "display_message",
        "instructions",
        "validation_colors"
    )

    private val listOfStepAdapter: JsonAdapter<List<Step>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Step::class.java
        ), emptySet(), "steps"
    )

    /**
     * Serves both require_license_plate and require_printout.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "isLicensePlateRequired"
    )

    private val scanCodeAdapter: JsonAdapter<ScanCode> = moshi.adapter(
        ScanCode::class.java, emptySet(),
        "scanCode"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "gateTechnologies"
    )

    private val displayAdapter: JsonAdapter<Display> = moshi.adapter(
        Display::class.java, emptySet(),
        "display"
    )

    /**
     * Same Moshi type as nullableStringAdapter; only the declared nullability differs, which is
     * why fromJson rejects a JSON null for display_message but keeps one for instructions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "displayMessage"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "instructions"
    )

    private val nullableValidationColorsAdapter: JsonAdapter<ValidationColors?> = moshi.adapter(
        ValidationColors::class.java, emptySet(),
        "validationColors"
    )

    override fun fromJson(reader: JsonReader): Validation {
        // A cleared bit marks a defaulted parameter whose value was read.
        var mask0 = -1
        // Every holder starts null, so after the loop null means the name never appeared; a JSON
        // null for a non-nullable property throws at once instead.
        var steps: List<Step>? = null
        var isLicensePlateRequired: Boolean? = null
        var isPrintOutRequired: Boolean? = null
        var scanCode: ScanCode? = null
        var gateTechnologies: List<String>? = null
        var display: Display? = null
        var displayMessage: String? = null
        var instructions: String? = null
        var validationColors: ValidationColors? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> steps = listOfStepAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("steps", "steps", reader)
                1 -> isLicensePlateRequired = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isLicensePlateRequired", "require_license_plate", reader)
                2 -> isPrintOutRequired = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isPrintOutRequired", "require_printout", reader)
                3 -> scanCode = scanCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scanCode", "scan_code", reader)
                4 -> {
                    gateTechnologies = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gateTechnologies", "gate_technologies", reader)
                    // Clears bit 0x10, the bit for the fifth constructor parameter,
                    // gateTechnologies; bit 0x40 below does the same for the seventh,
                    // displayMessage.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> display = displayAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("display", "display", reader)
                6 -> {
                    displayMessage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayMessage", "display_message", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                // Instructions and validation colors accept JSON null, stay null when absent and
                // never touch mask0.
                7 -> instructions = nullableStringAdapter.fromJson(reader)
                8 -> validationColors = nullableValidationColorsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Compares against ~0x50, so it holds only when both bit 0x10 and bit 0x40 were cleared.
        // Example: a body with gate_technologies but no display_message leaves mask0 as ~0x10, so
        // the check fails and the reflective path lets Validation supply its own display message
        // default.
        if (mask0 == 0x50.inv()) {
            // All defaulted parameters were read, so the constructor is called directly.
            @Suppress("UNCHECKED_CAST")
            return Validation(
                steps ?: throw Util.missingProperty("steps", "steps", reader),
                isLicensePlateRequired
                    ?: throw Util.missingProperty("isLicensePlateRequired", "require_license_plate", reader),
                isPrintOutRequired
                    ?: throw Util.missingProperty("isPrintOutRequired", "require_printout", reader),
                scanCode ?: throw Util.missingProperty("scanCode", "scan_code", reader),
                gateTechnologies as List<String>,
                display ?: throw Util.missingProperty("display", "display", reader),
                displayMessage as String,
                instructions,
                validationColors
            )
        }
        // The parameter types list the nine properties in declaration order, then the Int mask and
        // the marker type that Kotlin adds to a constructor with default arguments; if they do not
        // match Validation's constructor, getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<Validation> = this.constructorRef
            ?: Validation::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                ScanCode::class.java,
                List::class.java,
                Display::class.java,
                String::class.java,
                String::class.java,
                ValidationColors::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Required properties are still checked here, so a missing steps, scan_code or display
        // throws missingProperty before the call. A set bit in mask0 makes the constructor ignore
        // the null passed for that parameter and use the default, and the final null fills the
        // marker parameter.
        return localConstructor.newInstance(
            steps ?: throw Util.missingProperty("steps", "steps", reader),
            isLicensePlateRequired
                ?: throw Util.missingProperty("isLicensePlateRequired", "require_license_plate", reader),
            isPrintOutRequired
                ?: throw Util.missingProperty("isPrintOutRequired", "require_printout", reader),
            scanCode ?: throw Util.missingProperty("scanCode", "scan_code", reader),
            gateTechnologies,
            display ?: throw Util.missingProperty("display", "display", reader),
            displayMessage,
            instructions,
            validationColors,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Validation?) {
        if (value_ == null) {
            // Null is refused here; callers that need to write null wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written each time, including instructions and validation_colors, whose
        // values go through the nullable adapters.
        writer.beginObject()
        writer.name("steps")
        listOfStepAdapter.toJson(writer, value_.steps)

        writer.name("require_license_plate")
        booleanAdapter.toJson(writer, value_.isLicensePlateRequired)

        writer.name("require_printout")
        booleanAdapter.toJson(writer, value_.isPrintOutRequired)

        writer.name("scan_code")
        scanCodeAdapter.toJson(writer, value_.scanCode)

        writer.name("gate_technologies")
        listOfStringAdapter.toJson(writer, value_.gateTechnologies)

        writer.name("display")
        displayAdapter.toJson(writer, value_.display)

        writer.name("display_message")
        stringAdapter.toJson(writer, value_.displayMessage)

        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value_.instructions)

        writer.name("validation_colors")
        nullableValidationColorsAdapter.toJson(writer, value_.validationColors)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapter's target type; the 32 only sizes the builder.
     */
    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("Validation").append(')')
        }
    }
}
