/*
 * A Moshi adapter that reads and writes Directions objects that hold only a "routes" array. Each
 * route is parsed by an adapter for List<Route> that this adapter gets from the Moshi instance.
 * Keys it does not know are skipped. If "routes" is missing or null, reading throws instead of
 * returning an object.
 */
package com.eldezo.driverApp.internalapi.model.mapbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DirectionsJsonAdapter(moshi: Moshi) : JsonAdapter<Directions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("routes")
    private val routesAdapter: JsonAdapter<List<Route>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Route::class.java),
            setOf<Annotation>(), "routes")

    override fun fromJson(reader: JsonReader): Directions {
        reader.beginObject()
        var routes: List<Route>? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "routes" and -1 for any other key; if "routes" appears
            // twice, the later value replaces the earlier one.
            when (reader.selectName(this.options)) {
                0 -> routes = routesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routes",
                    "routes", reader)

                -1 -> {
                    // An unknown key is skipped together with its value, which can be an object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A document such as {} with no "routes" key reaches here with routes null and throws
        // missingProperty.
        return Directions(
            routes ?: throw Util.missingProperty("routes", "routes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Directions?) {
        // This adapter does not write null itself; wrapping it with nullSafe writes a JSON null
        // before this method is called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routes")
        routesAdapter.toJson(writer, value_.routes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "Directions" + ")"
}
