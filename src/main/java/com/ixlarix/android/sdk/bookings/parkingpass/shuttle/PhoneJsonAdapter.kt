/*
 * Maps Phone to and from a JSON object with the single key on_demand. Reading skips any other
 * keys, and writing always emits that key.
 */
package com.ixlarix.android.sdk.bookings.parkingpass.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhoneJsonAdapter(moshi: Moshi) : JsonAdapter<Phone>() {
    private val options: JsonReader.Options = JsonReader.Options.of("on_demand")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "onDemand")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Phone").append(')')
    }

    /**
     * A missing key and an explicit JSON null both leave onDemand null. The property has no
     * default value, so no mask or defaults-aware constructor is needed.
     */
    override fun fromJson(reader: JsonReader): Phone {
        var onDemand: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    onDemand = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return Phone(
            onDemand = onDemand,
        )
    }

    /**
     * Throws for a null Phone. The onDemand value itself may be null and is passed to the nullable
     * string adapter unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: Phone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("on_demand")
        nullableStringAdapter.toJson(writer, value_.onDemand)
        writer.endObject()
    }
}
