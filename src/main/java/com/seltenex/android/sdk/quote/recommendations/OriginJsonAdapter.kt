/*
 * Converts Origin to and from a JSON object with the keys bearing, coordinates, heading and
 * street. fromJson matches each key to a slot in options and reads it with the matching delegate
 * adapter. It then builds Origin only if all four keys were seen. toJson writes the same four keys
 * in a fixed order through the same delegates. The delegate adapters are looked up once from the
 * Moshi instance in the constructor and reused on every call.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OriginJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Origin>() {
    /**
     * The order here sets the indices 0 to 3 used in fromJson's when branches, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bearing",
            "coordinates",
            "heading",
            "street")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bearing")

    /**
     * javaObjectType gives the boxed Double class, since a List element type cannot be primitive.
     */
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(), "coordinates")

    /**
     * One String adapter serves both heading and street.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "heading")

    override fun fromJson(reader: JsonReader): Origin {
        // Each local stays null until its key is read, so a null after the loop means the key was
        // absent.
        var bearing: Int? = null
        var coordinates: List<Double>? = null
        var heading: String? = null
        var street: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a key throws unexpectedNull, while a missing key throws
                // missingProperty later. If a key repeats, the last value wins.
                0 ->
                    bearing = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("bearing", "bearing", reader)

                1 ->
                    coordinates = listOfDoubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("coordinates", "coordinates", reader)

                2 ->
                    heading = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("heading", "heading", reader)

                3 ->
                    street = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("street", "street", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName, skipValue is needed to step over the unknown value so the
                    // next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in property order, so the first missing key, starting with bearing,
        // is the one reported.
        return Origin(
                bearing = bearing ?:
                        throw Util.missingProperty("bearing", "bearing", reader),
                coordinates = coordinates ?:
                        throw Util.missingProperty("coordinates", "coordinates", reader),
                heading = heading ?:
                        throw Util.missingProperty("heading", "heading", reader),
                street = street ?:
                        throw Util.missingProperty("street", "street", reader)
        )
    }

    /**
     * A null value throws here rather than writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Origin?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bearing")
        intAdapter.toJson(writer, value.bearing)
        writer.name("coordinates")
        listOfDoubleAdapter.toJson(writer, value.coordinates)
        writer.name("heading")
        stringAdapter.toJson(writer, value.heading)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.endObject()
    }

    /**
     * The capacity 28 is the exact length of "GeneratedJsonAdapter(Origin)".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Origin").append(')')
    }
}
