/*
 * Converts Validation to and from a JSON object keyed by require_license_plate, with the boolean
 * handled by an adapter from the given Moshi. Unknown keys are skipped and a JSON null fails. An
 * absent key leaves the field at its declared default through a defaults constructor, fetched by
 * reflection once and stored in constructorRef.
 */
package com.ixlarix.android.sdk.quote.purchaseoptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Validation>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("require_license_plate")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, setOf(),
            "isLicensePlateRequired")

    /**
     * Capacity 32 matches the result exactly: 21 prefix characters, 10 for the name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Validation").append(')')
    }

    override fun fromJson(reader: JsonReader): Validation {
        var isLicensePlateRequired: Boolean? = false

        // Bit 0 stays set until require_license_plate is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isLicensePlateRequired = booleanAdapter.fromJson(reader)
                           ?: throw Util.unexpectedNull("isLicensePlateRequired",
                              "require_license_plate", reader)
                    // -1 with bit 0 cleared is -2, the value the check below expects.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"require_license_plate":false} ends at -2 and calls the constructor directly;
        // an object without the key keeps -1 and goes through reflection.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Validation(
                isLicensePlateRequired!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Validation> = this.constructorRef ?:
                Validation::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                isLicensePlateRequired,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Validation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("require_license_plate")
        booleanAdapter.toJson(writer, value_.isLicensePlateRequired)
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is seen by others; until then each call
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Validation>? = null
}
