/*
 * Converts OptionEntity to and from a JSON object with the keys id, name, items, availability and
 * price, using one Moshi adapter per field type created in the constructor. fromJson reads the
 * keys in any order into nullable locals and records in an int mask which defaulted fields
 * arrived. It then builds the entity through the plain constructor, or through a reflective
 * default-filling constructor cached in constructorRef. toJson writes all five fields in a fixed
 * order.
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
 * JSON Moshi adapter to handle deserialization/serialization of [OptionEntity]s.
 */
class OptionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OptionEntity?>() {

    /**
     * The order here fixes the branch numbers in fromJson: selectName returns 0 for id through 4
     * for price, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "items", "availability", "price")

    /**
     * The same String adapter serves both id and name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "items"
        )

    private val availabilityEntityAdapter: JsonAdapter<AvailabilityEntity> =
        moshi.adapter(
            AvailabilityEntity::class.java,
            emptySet(),
            "availability"
        )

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

    /**
     * Looked up on the first decode that lacks name or items, then reused. Volatile publishes the
     * stored value to other threads, and a race between threads at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OptionEntity>? = null

    override fun toString(): String {
        // The capacity of 34 is the exact length of the fixed label built below.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("OptionEntity")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OptionEntity {
        var id: String? = null
        var name: String? = null
        var items: List<String>? = null
        var availability: AvailabilityEntity? = null
        var price: Map<String, String>? = null
        // Each set bit marks a parameter the constructor must fill with its default: bit 1 is name
        // and bit 2 is items.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws immediately, and a repeated key overwrites
                // the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                    // Clearing bit 1 records that name was supplied.
                    mask = mask and -3
                }
                2 -> {
                    items = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items", "items", reader
                    )
                    // With name also present, the mask goes from -1 to -3 to -7.
                    mask = mask and -5
                }
                3 -> availability = availabilityEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "availability",
                        "availability",
                        reader
                    )
                4 -> price = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price", "price", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 means both defaulted fields were read, so the casts hold, because each bit is cleared
        // only after a non-null value is stored; id, availability and price have no default and
        // must appear.
        if (mask == -7) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (availability == null) throw Util.missingProperty(
                "availability",
                "availability",
                reader
            )
            if (price == null) throw Util.missingProperty("price", "price", reader)
            return OptionEntity(
                id = id,
                name = name as String,
                items = items as List<String>,
                availability = availability,
                price = price
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?: OptionEntity::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            List::class.java,
            AvailabilityEntity::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Required fields are checked only after the constructor lookup, so a decode missing one
        // of them still fills constructorRef before it throws.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (availability == null) throw Util.missingProperty("availability", "availability", reader)
        if (price == null) throw Util.missingProperty("price", "price", reader)
        // With mask -3 (name read, items absent), bit 2 stays set and the constructor supplies the
        // default for items; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            /* p0 = */ id,
            /* p1 = */ name,
            /* p2 = */ items,
            /* p3 = */ availability,
            /* p4 = */ price,
            /* p5 = */ mask,
            /* p6 = */ null
        )
    }

    /**
     * A null entity throws here, so callers that need a JSON null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OptionEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("items")
        listOfStringAdapter.toJson(writer, value_.items)
        writer.name("availability")
        availabilityEntityAdapter.toJson(writer, value_.availability)
        writer.name("price")
        mapOfStringStringAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
