/*
 * Converts StructuredItinerary to and from JSON by hand, in the shape that Moshi's code generation
 * produces. fromJson walks the object once, matches each key against options by index and holds
 * values in nullable locals. Only after endObject does it build the step, so all ten keys must
 * appear with non-null values. toJson writes all ten keys in a fixed order and uses the JSON name
 * bearing for the directions property. The string and Int adapters are fetched from the Moshi
 * instance once, at construction, and reused for every call.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StructuredItineraryJsonAdapter(moshi: Moshi) : JsonAdapter<StructuredItinerary>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches below: bearing is 1 and distance is 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("turn", "bearing", "heading",
    "windrose", "street", "intensity", "angle", "feature", "coordinate", "distance")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "turn")

    /**
     * Int::class.java resolves to the primitive int type, so Moshi supplies its primitive int
     * adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
    emptySet(), "directions")

    /**
     * A key given twice keeps its last value, because each branch simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): StructuredItinerary {
        var turn: String? = null
        var directions: Int? = null
        var heading: String? = null
        var windrose: String? = null
        var street: String? = null
        var intensity: String? = null
        var angle: Int? = null
        var feature: Int? = null
        var coordinate: Int? = null
        var distance: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a key fails at once with unexpectedNull, which
                    // reports both the property name and the JSON name.
                    turn = stringAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("turn", "turn", reader)

                }
                1 -> {
                    directions = intAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("directions", "bearing", reader)

                }
                2 -> {
                    heading = stringAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("heading", "heading", reader)

                }
                3 -> {
                    windrose = stringAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("windrose", "windrose", reader)

                }
                4 -> {
                    street = stringAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("street", "street", reader)

                }
                5 -> intensity = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("intensity", "intensity", reader)
                6 -> {
                    angle = intAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("angle", "angle", reader)

                }
                7 -> {
                    feature = intAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("feature", "feature", reader)

                }
                8 -> {
                    coordinate = intAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("coordinate", "coordinate", reader)

                }
                9 -> {
                    distance = intAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("distance", "distance", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // unknown keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null. The first such key in argument order
        // raises missingProperty here, so JSON lacking only distance fails on the final argument.
        return StructuredItinerary(
                turn = turn ?: throw Util.missingProperty("turn", "turn", reader),
                directions = directions ?: throw Util.missingProperty("directions", "bearing",
                reader),
                heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
                windrose = windrose ?: throw Util.missingProperty("windrose", "windrose", reader),
                street = street ?: throw Util.missingProperty("street", "street", reader),
                intensity = intensity ?: throw Util.missingProperty("intensity", "intensity",
                reader),
                angle = angle ?: throw Util.missingProperty("angle", "angle", reader),
                feature = feature ?: throw Util.missingProperty("feature", "feature", reader),
                coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordinate",
                reader),
                distance = distance ?: throw Util.missingProperty("distance", "distance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StructuredItinerary?) {
        // A null value is rejected rather than written as JSON null, and the message points
        // callers to nullSafe() for that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("turn")
        stringAdapter.toJson(writer, value.turn)

        writer.name("bearing")
        // The directions property goes out under the key bearing, matching the name fromJson
        // expects.
        intAdapter.toJson(writer, value.directions)

        writer.name("heading")
        stringAdapter.toJson(writer, value.heading)

        writer.name("windrose")
        stringAdapter.toJson(writer, value.windrose)

        writer.name("street")
        stringAdapter.toJson(writer, value.street)

        writer.name("intensity")
        stringAdapter.toJson(writer, value.intensity)

        writer.name("angle")
        intAdapter.toJson(writer, value.angle)

        writer.name("feature")
        intAdapter.toJson(writer, value.feature)

        writer.name("coordinate")
        intAdapter.toJson(writer, value.coordinate)

        writer.name("distance")
        intAdapter.toJson(writer, value.distance)

        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(StructuredItinerary), which names the type this adapter serves.
     */
    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("StructuredItinerary").append(')')
        }
    }
}
