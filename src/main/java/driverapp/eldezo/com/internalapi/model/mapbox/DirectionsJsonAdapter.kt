/*
 * Reads and writes Directions JSON through Moshi and requires a single non-null "routes" array.
 * The list adapter is resolved from the Moshi instance for List<Route>, so each element goes
 * through whatever adapter Moshi returns for Route. Any other names in the object are skipped.
 */
package driverapp.eldezo.com.internalapi.model.mapbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * JSON adapter for [Directions].
 */
class DirectionsJsonAdapter(moshi: Moshi) : JsonAdapter<Directions>() {
    private val options: Options = Options.of("routes")
    /**
     * The parameterized type carries the Route element type, which a plain List class would not.
     */
    private val routeListAdapter: JsonAdapter<List<Route>> = moshi.adapter<List<Route>>(
        Types.newParameterizedType(List::class.java, Route::class.java), emptySet(), "routes")

    override fun fromJson(reader: JsonReader): Directions {
        var result: List<Route>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit "routes": null stops here with an unexpected-null error. An
                    // empty array passes and yields a Directions with no routes.
                    result = this.routeListAdapter.fromJson(reader)
                    if (result === null) {
                        throw Util.unexpectedNull("routes", "routes", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This is reached when the object has no routes name at all, for example {} or
        // {"code":"Ok"}.
        if (result === null) {
            throw Util.missingProperty("routes", "routes", reader)
        }
        return Directions(
                routes = result
        )
    }

    @Throws(IOException::class)
    override fun toJson(
            writer: JsonWriter,
            value_: Directions?
    ) {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routes")
        this.routeListAdapter.toJson(writer, value_.routes)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Directions").append(')')
    }
}
