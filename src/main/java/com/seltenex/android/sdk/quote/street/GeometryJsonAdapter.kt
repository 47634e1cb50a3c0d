/*
 * Reads and writes Geometry as a JSON object with "type" and "coordinates" keys, using Moshi
 * adapters for GeometryType and for a list of lists of doubles. fromJson records in a bitmask
 * which of the two keys it read. If both were read, it calls the Kotlin constructor directly.
 * Otherwise it passes the mask to the defaults constructor, found by reflection, so that the
 * missing fields take their declared defaults. Unknown keys are skipped, and an explicit JSON null
 * in either field throws.
 */
package com.seltenex.android.sdk.quote.street

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeometryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Geometry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "coordinates")

    private val geometryTypeAdapter: JsonAdapter<GeometryType> =
        moshi.adapter(GeometryType::class.java, emptySet(), "type")

    private val listOfListOfDoubleAdapter: JsonAdapter<List<List<Double>>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Double::class.javaObjectType)),
            emptySet(),
            "latLong",
        )

    /**
     * Caches the reflective constructor; it is volatile so a lookup made on one thread is seen by
     * other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Geometry>? = null

    override fun fromJson(reader: JsonReader): Geometry {
        var type: GeometryType? = null
        var latLong: List<List<Double>>? = null
        reader.beginObject()
        // Each cleared bit marks a parameter that was read and needs no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = geometryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // This clears bit 0. If only "type" is present, the mask ends as 0xfffffffe,
                    // so latLong takes its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    latLong = listOfListOfDoubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latLong", "coordinates", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits turns -1 into 0xfffffffc, so this branch runs only when both keys
        // were read.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Geometry(
                type = type!!,
                latLong = latLong!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor = this.constructorRef ?:
                Geometry::class.java.getDeclaredConstructor(
                    GeometryType::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Fields that were not read are passed as null. The mask tells the constructor to
            // substitute their defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                type,
                latLong,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Geometry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        geometryTypeAdapter.toJson(writer, value_.type)
        writer.name("coordinates")
        listOfListOfDoubleAdapter.toJson(writer, value_.latLong)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Geometry").append(')')
    }
}
