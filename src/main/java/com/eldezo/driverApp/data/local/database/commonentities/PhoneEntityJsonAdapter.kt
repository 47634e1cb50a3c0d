/*
 * Converts PhoneEntity to and from a JSON object with a single key, onDemand, and hands the value
 * to Moshi's nullable String adapter. When reading, a missing key and a null value both give a
 * null onDemand.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhoneEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onDemand")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "onDemand")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PhoneEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): PhoneEntity {
        var onDemand: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for onDemand and -1 for any other key. For -1, the name and its
            // value are skipped so unknown fields do not fail parsing. If onDemand appears more
            // than once, the last value is kept.
            when (reader.selectName(options)) {
                0 -> onDemand = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhoneEntity(onDemand = onDemand)
    }

    override fun toJson(writer: JsonWriter, value_: PhoneEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onDemand")
        nullableStringAdapter.toJson(writer, value_.onDemand)
        writer.endObject()
    }
}
