/*
 * Reads and writes Availability as a JSON object with a single "status" key. The status value is
 * handled by the adapter Moshi supplies for AvailabilityStatus under AvailabilityStatusQualifier,
 * so that adapter decides the value's JSON form, not this class. fromJson skips every other key
 * and fails when status is absent or null.
 */
package com.seltenex.android.sdk.quote.addon

import com.seltenex.android.sdk.quote.AvailabilityStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.seltenex.android.sdk.internal.adapters.AvailabilityStatusQualifier

class AvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<Availability>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status")

    /**
     * Putting the qualifier in the set makes Moshi use the adapter registered for that annotation
     * rather than the unqualified one for the type.
     */
    private val availabilityStatusAdapter: JsonAdapter<AvailabilityStatus> =
            moshi.adapter(AvailabilityStatus::class.java,
                    setOf(AvailabilityStatusQualifier()),
                    "status")

    override fun fromJson(reader: JsonReader): Availability? {
        reader.beginObject()
        var status: AvailabilityStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = availabilityStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing status key leaves status null and throws JsonDataException here; if the key
        // repeats, its last value wins.
        return Availability(
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Availability?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        availabilityStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Availability").append(')')
    }
}
