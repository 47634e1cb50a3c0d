/*
 * Converts Availability to and from JSON using Moshi's streaming reader and writer. The options
 * table maps the three JSON keys to indexes 0 to 2, so fromJson can branch on an index instead of
 * comparing strings. Two delegate adapters from the Moshi instance handle the boxed Double and Int
 * values, including JSON null. Reading and writing use the same key names as the @Json annotations
 * on Availability.
 */
package com.seltenex.android.sdk.venueevent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvailabilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Availability>() {
    /**
     * The when branches in fromJson expect this index order, so reordering the keys without the
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "approximate_low", "approximate_high", "available")

    /**
     * javaObjectType asks for the boxed Double type, so a JSON null comes back as a Kotlin null
     * instead of failing as a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "approximateLow")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "available")

    /**
     * Keys absent from the object leave their field null, and a key that appears again overwrites
     * the earlier value. For example, {"available": 4, "extra": true} gives Availability(null,
     * null, 4), and extra is skipped.
     */
    override fun fromJson(reader: JsonReader): Availability {
        var approximateLow: Double? = null
        var approximateHigh: Double? = null
        var available: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> approximateLow = nullableDoubleAdapter.fromJson(reader)
                1 -> approximateHigh = nullableDoubleAdapter.fromJson(reader)
                2 -> available = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Availability(
            approximateLow = approximateLow,
            approximateHigh = approximateHigh,
            available = available)
    }

    /**
     * All three names are written even when a field is null, and whether a null value appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Availability?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approximate_low")
        nullableDoubleAdapter.toJson(writer, value_.approximateLow)
        writer.name("approximate_high")
        nullableDoubleAdapter.toJson(writer, value_.approximateHigh)
        writer.name("available")
        nullableIntAdapter.toJson(writer, value_.available)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Availability").append(')') }
}
