/*
 * Converts ParkingPassAddOnEntity to and from a JSON object with the keys name, price and items,
 * through per-field Moshi adapters built once at construction. fromJson accepts the keys in any
 * order, skips unknown keys and rejects JSON nulls. It calls the plain constructor when items was
 * present; otherwise it uses the reflective constructor cached in constructorRef, so the entity's
 * default for items applies. toJson writes all three keys in a fixed order.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON Moshi adapter to handle deserialization/serialization of [ParkingPassAddOnEntity]s.
 */
class ParkingPassAddOnEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingPassAddOnEntity?>() {

    /**
     * selectName returns 0, 1 and 2 for name, price and items in this order, and -1 for any other
     * key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "price", "items")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "price"
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "items"
        )

    /**
     * Cached on the first decode without items. Volatile publishes it across threads, and
     * concurrent first decodes at most repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ParkingPassAddOnEntity>? = null

    override fun toString(): String {
        // The capacity of 44 is the exact length of the label.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ParkingPassAddOnEntity").append(')')
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParkingPassAddOnEntity?) {

        // Callers that want a JSON null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        mapOfStringStringAdapter.toJson(writer, value_.price)
        writer.name("items")
        listOfStringAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ParkingPassAddOnEntity {

        var name: String? = null
        var price: Map<String, String>? = null
        var items: List<String>? = null
        // Only items has a default, so only bit 2 matters; it starts set and is cleared when items
        // is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for name or price throws at once, and a repeated key overwrites the
                // earlier value.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> price = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)

                2 -> {
                    items = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                    // -1 and -5 gives -5, the only value that reaches the direct constructor call
                    // below.
                    mask = mask and -5
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Items was read here, so the cast holds; a missing name or price throws, e.g.
        // {"name":"x","items":[]} fails on price.
        if (mask == -5) {
            // All parameters with defaults are set, invoke the constructor directly

            return ParkingPassAddOnEntity(
                /* name = */
                name ?: throw Util.missingProperty("name", "name", reader),
                /* price = */
                price ?: throw Util.missingProperty("price", "price", reader),
                /* items = */
                items as List<String>
            )
        }

        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef
            ?: ParkingPassAddOnEntity::class.java.getDeclaredConstructor(
                String::class.java,
                Map::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Mask -1 keeps bit 2 set, telling the constructor to substitute its default for the null
        // items passed here; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            /* p0 = */ name ?: throw Util.missingProperty("name", "name", reader),
            /* p1 = */ price ?: throw Util.missingProperty("price", "price", reader),
            /* p2 = */ items,
            /* p3 = */ mask,
            /* p4 = */ null
        )
    }
}
