/*
 * Converts FrequencyModel to and from a JSON object with integer fields "maximum" and "minimum".
 * fromJson reads the object in one pass, skips unknown keys and rejects explicit nulls. Any field
 * that is never seen falls back to the data class default. toJson always writes both fields and
 * refuses a null model.
 */
package com.eldezo.driverApp.network.model.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FrequencyModelJsonAdapter(moshi: Moshi) : JsonAdapter<FrequencyModel>() {
    /**
     * selectName returns the index of a matched name, so the order here must match the 0 and 1
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maximum", "minimum")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "maximum")

    override fun fromJson(reader: JsonReader): FrequencyModel {
        // Null here means the key was absent, which is different from a JSON null value (rejected
        // below).
        var maximum: Int? = null
        var minimum: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> maximum = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'maximum' was null at ${reader.path}")
                1 -> minimum = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'minimum' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"minimum": 3} yields maximum 0 from the default and minimum 3.
        val defaultModel = FrequencyModel()
        return defaultModel.copy(
            maximum ?: defaultModel.maximum,
            minimum ?: defaultModel.minimum
        )
    }

    override fun toJson(writer: JsonWriter, value: FrequencyModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maximum")
        intAdapter.toJson(writer, value.maximum)
        writer.name("minimum")
        intAdapter.toJson(writer, value.minimum)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FrequencyModel)"
}
