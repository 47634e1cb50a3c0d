/*
 * Reads and writes Restrictions as a JSON object with one key, capture_plate. fromJson scans the
 * object, keeps the last capture_plate value seen and skips every other key. A missing key leaves
 * the class default of false, while an explicit null throws. toJson always writes the key.
 */
package com.eldezo.driverApp.network.model.quote.purchaseoptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RestrictionsJsonAdapter(moshi: Moshi) : JsonAdapter<Restrictions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("capture_plate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "capturePlate")

    override fun fromJson(reader: JsonReader): Restrictions {
        var capturePlate: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws rather than falling back to false. Only an absent key
                // uses the default.
                0 -> capturePlate = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'capturePlate' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building a default instance and copying over it keeps the fallback in one place, the
        // constructor default. For example, {} gives capturePlate false, and {"capture_plate":
        // true} gives true.
        val result = Restrictions()
        return result.copy(
                capturePlate = capturePlate ?: result.capturePlate
        )
    }

    /**
     * Throws on a null value, so nullable uses need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Restrictions?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("capture_plate")
        booleanAdapter.toJson(writer, value.capturePlate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Restrictions)"
}
