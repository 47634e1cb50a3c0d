/*
 * Reads and writes Route JSON through Moshi; both "distance" and "duration" are required numeric
 * fields. fromJson matches names against the options table and hands the values to primitive
 * double and float adapters, skipping any other names. It then checks that both fields were seen
 * before it builds the Route. toJson writes both names in a fixed order.
 */
package driverapp.eldezo.com.internalapi.model.mapbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * JSON adapter for [Route].
 */
class RouteJsonAdapter(moshi: Moshi) : JsonAdapter<Route>() {
    /**
     * The order matters: selectName returns 0 for distance and 1 for duration, which matches the
     * when branches below.
     */
    private val options: Options = Options.of("distance", "duration")
    private val doubleAdapter: JsonAdapter<Double>
            = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "distance")
    private val floatAdapter: JsonAdapter<Float>
            = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): Route {
        var distanceResult: Double? = null
        var durationResult: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped. A repeated name keeps its last value, so
            // {"distance":1,"distance":2} gives distance 2.0.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    distanceResult = this.doubleAdapter.fromJson(reader)
                    if (distanceResult === null) {
                        throw Util.unexpectedNull("distance", "distance", reader)
                    }
                }
                1 -> {
                    // The JSON number is narrowed to Float here, so a duration such as 1234.567891
                    // keeps only about seven significant digits.
                    durationResult = this.floatAdapter.fromJson(reader)
                    if (durationResult === null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Both checks come after endObject, so a missing distance is reported first even when
        // duration is also absent.
        if (distanceResult === null) {
            throw Util.missingProperty("distance", "distance", reader)
        }
        if (durationResult === null) {
            throw Util.missingProperty("duration", "duration", reader)
        }
        return Route(
            distance = distanceResult,
            duration = durationResult
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: Route?
    ) {
        // A null Route is rejected instead of being written as JSON null.
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distance")
        this.doubleAdapter.toJson(writer, value_.distance)
        writer.name("duration")
        this.floatAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Route").append(')')
    }
}
