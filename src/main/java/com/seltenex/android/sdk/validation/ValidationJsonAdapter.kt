/*
 * Converts Validation objects to and from JSON objects with Moshi, using nested adapters taken
 * from the Moshi instance once at construction. fromJson matches each key against the options list
 * by index and keeps each value in a local. It then builds the result through the primary
 * constructor, or, when a key whose parameter has a default is absent, through Kotlin's
 * default-arguments constructor, which is looked up by reflection once and cached. toJson writes
 * all nine keys back in a fixed order.
 */
package com.seltenex.android.sdk.validation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidationJsonAdapter(moshi: Moshi) : JsonAdapter<Validation>() {

    /**
     * Positions in this list are the indices selectName returns, so they must stay in step with
     * the when branches in fromJson; reordering one without the other sends values to the wrong
     * properties.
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
            "validation_colors")

    private val listOfStepAdapter: JsonAdapter<List<Step>> = moshi.adapter<List<Step>>(
            Types.newParameterizedType(List::class.java,
                    Step::class.java), kotlin.collections.emptySet(), "steps")

    /**
     * Shared by both required flags, require_license_plate and require_printout, when reading and
     * writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            kotlin.collections.emptySet(), "isLicensePlateRequired")

    private val scanCodeAdapter: JsonAdapter<ScanCode> = moshi.adapter<ScanCode>(ScanCode::class.java,
            kotlin.collections.emptySet(), "scanCode")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(),
            "gateTechnologies")

    private val displayAdapter: JsonAdapter<Display> = moshi.adapter<Display>(Display::class.java,
            kotlin.collections.emptySet(), "display")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            kotlin.collections.emptySet(), "displayMessage")

    /**
     * Kept apart from stringAdapter because instructions may be null both in JSON and in the
     * object, whereas a null from stringAdapter is turned into an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            kotlin.collections.emptySet(), "instructions")

    private val nullableValidationColorsAdapter: JsonAdapter<ValidationColors?> = moshi.adapter<ValidationColors?>(ValidationColors::class.java,
            kotlin.collections.emptySet(), "validationColors")

    @Volatile
    private var constructorRef: Constructor<Validation>? = null

    override fun fromJson(reader: JsonReader): Validation {
        reader.beginObject()
        var steps: List<Step>? = null
        var isLicensePlateRequired: Boolean? = null
        var isPrintOutRequired: Boolean? = null
        var scanCode: ScanCode? = null
        var gateTechnologies: List<String>? = null
        var display: Display? = null
        var displayMessage: String? = null
        var instructions: String? = null
        var validationColors: ValidationColors? = null
        // One bit per constructor parameter, all set at the start; a set bit tells the synthetic
        // constructor to use that parameter's default. Only bit 4 (gateTechnologies) and bit 6
        // (displayMessage) are ever cleared here.
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys yield -1; both the name and the whole value are skipped, so
                    // unrecognised fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-nullable property fails at once with
                // unexpectedNull, naming both the property and the JSON key.
                0 -> steps = listOfStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "steps", "steps", reader)
                1 -> isLicensePlateRequired = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isLicensePlateRequired",
                                "require_license_plate", reader)
                2 -> isPrintOutRequired = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isPrintOutRequired",
                                "require_printout", reader)
                3 -> scanCode = scanCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scanCode", "scan_code", reader)
                4 -> {
                    gateTechnologies = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gateTechnologies",
                                    "gate_technologies", reader)
                    // 0x10 is bit 4, the position of gateTechnologies among the constructor
                    // parameters.
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> display = displayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "display", "display", reader)
                6 -> {
                    displayMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "displayMessage", "display_message", reader)
                    // 0x40 is bit 6, the position of displayMessage.
                    mask0 = mask0 and 0x00000040.inv()
                }
                // Nullable properties accept JSON null and leave no mark in the mask.
                7 -> instructions = nullableStringAdapter.fromJson(reader)
                8 -> validationColors = nullableValidationColorsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -81 is -1 with bits 4 and 6 cleared (-1 - 16 - 64), so both gate_technologies and
        // display_message were read; the as casts below never see null here, because each branch
        // that clears a bit has already thrown on null.
        if (mask0 == -81) {
            return Validation(
                    steps = steps ?: throw Util.missingProperty("steps", "steps", reader),
                    isLicensePlateRequired = isLicensePlateRequired ?: throw Util.missingProperty(
                            "isLicensePlateRequired",
                            "require_license_plate", reader),
                    isPrintOutRequired = isPrintOutRequired ?: throw Util.missingProperty(
                            "isPrintOutRequired",
                            "require_printout", reader),
                    scanCode = scanCode ?: throw Util.missingProperty(
                            "scanCode",
                            "scan_code", reader),
                    gateTechnologies = gateTechnologies as List<String>,
                    display = display ?: throw Util.missingProperty("display",
                            "display", reader),
                    displayMessage = displayMessage as String,
                    instructions = instructions,
                    validationColors = validationColors
            )
        } else {
            // Reached when gate_technologies or display_message is absent; for example, with every
            // key except gate_technologies present, mask0 is -65, bit 4 stays set and the
            // constructor supplies the default for gateTechnologies.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The nine property types are followed by the Int mask and the
                // DefaultConstructorMarker that Kotlin adds to a constructor with default values.
                localConstructor = Validation::class.java.getDeclaredConstructor(
                        List::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, ScanCode::class.java, List::class.java,
                        Display::class.java, String::class.java, String::class.java,
                        ValidationColors::class.java, Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Required properties still throw missingProperty when absent; gateTechnologies and
            // displayMessage may be passed as null because their set bits make the constructor use
            // defaults instead. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    steps ?: throw Util.missingProperty("steps", "steps", reader),
                    isLicensePlateRequired ?: throw Util.missingProperty("isLicensePlateRequired",
                            "require_license_plate",
                            reader),
                    isPrintOutRequired ?: throw Util.missingProperty("isPrintOutRequired",
                            "require_printout", reader),
                    scanCode ?: throw Util.missingProperty("scanCode", "scan_code",
                            reader),
                    gateTechnologies,
                    display ?: throw Util.missingProperty("display",
                            "display", reader),
                    displayMessage,
                    instructions,
                    validationColors,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property in the options order; the adapter rejects a null Validation, so
     * callers that need JSON null must wrap it with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Validation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        // A null instructions or validationColors is handed to the nullable adapter; this method
        // does not drop the key itself.
        nullableStringAdapter.toJson(writer, value_.instructions)
        writer.name("validation_colors")
        nullableValidationColorsAdapter.toJson(writer, value_.validationColors)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "Validation" + ")")
    }
}
