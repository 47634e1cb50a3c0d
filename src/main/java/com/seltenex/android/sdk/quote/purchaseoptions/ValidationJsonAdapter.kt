/*
 * Converts Validation to and from a JSON object with the single key require_license_plate.
 * fromJson ignores unknown keys and notes in mask0 whether the key was seen. It builds the result
 * either directly or through a reflective constructor that applies the default, which is looked up
 * once and kept in constructorRef. toJson always writes the key.
 */
package com.seltenex.android.sdk.quote.purchaseoptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Validation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("require_license_plate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isLicensePlateRequired")

    @Volatile
    private var constructorRef: Constructor<Validation>? = null

    /**
     * 32 is the exact length of GeneratedJsonAdapter(Validation).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Validation").append(')')
    }

    override fun fromJson(reader: JsonReader): Validation? {
        // Placeholder value; if require_license_plate is missing, it is still passed on, but the
        // defaults constructor ignores it.
        var isLicensePlateRequired: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected with an exception rather than treated as
                    // false, unlike a missing key.
                    isLicensePlateRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLicensePlateRequired", "require_license_plate", reader)
                    // Clear the default bit for isLicensePlateRequired.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // mask0 is -2 here only if the key was read; otherwise it is still -1.
        if (mask0 == 0xfffffffe.toInt()) {
            return Validation(
                        isLicensePlateRequired!!
                    )
        }
        // Fall back to the synthetic defaults constructor for missing properties.
        val localConstructor: Constructor<Validation>? = this.constructorRef
                ?: Validation::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // A mask0 of -1 tells the constructor to use the default for isLicensePlateRequired, and
        // null fills the marker parameter.
        return localConstructor!!.newInstance(
            isLicensePlateRequired,
            mask0,
            null)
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
}
