/*
 * Converts DistanceData to and from a JSON object with the keys feet, meters and walking_estimate.
 * The two integer fields are required, so fromJson rejects both an explicit null and a missing key
 * for them. walking_estimate may be absent or null. Unknown keys are skipped, and toJson writes
 * the three keys in a fixed order.
 */
package com.seltenex.android.sdk.quote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DistanceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DistanceData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("feet", "meters", "walking_estimate")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "feet")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null can be read as a Kotlin null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "walkingEstimate")

    override fun fromJson(reader: JsonReader): DistanceData {
        // These nullable locals record whether each key was seen; null after the loop means the
        // key never appeared.
        var feet: Int? = null
        var meters: Int? = null
        var walkingEstimate: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null such as "feet": null fails here, before the rest of the object
                // is read.
                0 -> feet = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("feet", "feet", reader)

                1 -> meters = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("meters", "meters", reader)

                2 -> walkingEstimate = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input {"meters": 5} reaches this point with feet still null, so missingProperty is
        // thrown for feet.
        return DistanceData(
            feet = feet ?: throw Util.missingProperty("feet", "feet", reader),
            meters = meters ?: throw Util.missingProperty("meters", "meters", reader),
            walkingEstimate = walkingEstimate
        )
    }

    override fun toJson(writer: JsonWriter, value_: DistanceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feet")
        intAdapter.toJson(writer, value_.feet)
        writer.name("meters")
        intAdapter.toJson(writer, value_.meters)
        writer.name("walking_estimate")
        nullableDoubleAdapter.toJson(writer, value_.walkingEstimate)
        writer.endObject()
    }

    /**
     * 34 = 21 + 12 + 1 characters of GeneratedJsonAdapter(DistanceData).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DistanceData").append(')')
    }
}
