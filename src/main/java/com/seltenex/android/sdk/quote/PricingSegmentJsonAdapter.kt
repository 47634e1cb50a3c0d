/*
 * Reads and writes a PricingSegment as a JSON object with snake_case keys, each mapped to its
 * Kotlin property. fromJson walks the object once, keeps each recognized value in a nullable local
 * and skips unknown keys. Only after endObject does it build the segment, so each of the five keys
 * must be present and non-null. toJson emits the five keys in a fixed order through the same three
 * delegate adapters, which are resolved from Moshi once per adapter instance.
 */
package com.seltenex.android.sdk.quote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PricingSegmentJsonAdapter(moshi: Moshi) : JsonAdapter<PricingSegment>() {

    /**
     * selectName returns the index in this list: 0 id, 1 start_time, 2 end_time, 3
     * space_availability, 4 pricing_type; unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
                                                                    "start_time",
                                                                    "end_time",
                                                                    "space_availability",
                                                                    "pricing_type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
                                                               emptySet(), "id")

    /**
     * One String adapter is shared by start_time, end_time and pricing_type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
                                                                   emptySet(), "startTime")

    private val spaceAvailabilityAdapter: JsonAdapter<SpaceAvailability> =
        moshi.adapter(SpaceAvailability::class.java, emptySet(),
                      "spaceAvailability")

    override fun fromJson(reader: JsonReader): PricingSegment {
        var id: Long? = null
        var startTime: String? = null
        var end_time: String? = null
        var spaceAvailability: SpaceAvailability? = null
        var pricingType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                // A repeated key reassigns the local, so {"start_time":"a","start_time":"b"} keeps
                // "b"; an explicit null throws unexpectedNull, with the Kotlin name first and the
                // JSON key second.
                1 -> startTime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startTime", "start_time", reader)
                2 -> end_time = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("end_time", "end_time", reader)
                3 -> spaceAvailability = spaceAvailabilityAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("spaceAvailability", "space_availability",
                                                  reader)
                4 -> pricingType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pricingType", "pricing_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue passes over a nested array or object whole, so extra fields of any
                    // shape are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key is reported through missingProperty; the checks run in argument order,
        // so with both id and end_time absent the error names id.
        return PricingSegment(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                startTime = startTime ?: throw Util.missingProperty("startTime",
                                                                    "start_time", reader),
                end_time = end_time ?: throw Util.missingProperty("end_time",
                                                                  "end_time", reader),
                spaceAvailability = spaceAvailability ?: throw
                Util.missingProperty("spaceAvailability", "space_availability",
                                     reader),
                pricingType = pricingType ?: throw Util.missingProperty("pricingType",
                                                                        "pricing_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PricingSegment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order of the options list, whatever order they arrived in when
        // read.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.end_time)
        writer.name("space_availability")
        spaceAvailabilityAdapter.toJson(writer, value_.spaceAvailability)
        writer.name("pricing_type")
        stringAdapter.toJson(writer, value_.pricingType)
        writer.endObject()
    }

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(PricingSegment)": 21 + 14 + 1.
     */
    override fun toString(): String = StringBuilder(36)
            .append("GeneratedJsonAdapter(").append("PricingSegment")
            .append(')').toString()
}
