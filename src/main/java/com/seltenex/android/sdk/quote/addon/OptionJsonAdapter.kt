/*
 * Reads and writes Option as a JSON object with the keys "id", "name", "items", "availability" and
 * "price", using one sub-adapter per value type. fromJson holds each field as nullable while it
 * scans the keys, ignores unknown keys, and throws on any explicit JSON null. Afterwards id,
 * availability and price are required, while an absent name or items takes Option's default
 * through a reflective constructor chosen by a bitmask. toJson writes all five keys in declaration
 * order.
 */
package com.seltenex.android.sdk.quote.addon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "items",
            "availability", "price")

    /**
     * One String adapter serves both id and name; the "id" argument only labels the field in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "items")

    private val availabilityAdapter: JsonAdapter<Availability> =
            moshi.adapter(Availability::class.java, emptySet(), "availability")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java), emptySet(), "price")

    /**
     * Cached after the first fallback call, so the reflective lookup runs only once in the normal
     * case; volatile publishes the reference to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Option>? = null

    override fun fromJson(reader: JsonReader): Option? {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var items: List<String>? = null
        var availability: Availability? = null
        var price: Map<String, String>? = null
        // Only name (bit 1) and items (bit 2) have defaults, so only those bits are cleared; id,
        // availability and price are checked by whether they are still null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    items = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    availability = availabilityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("availability", "availability", reader)
                }
                4 -> {
                    price = mapOfStringStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("price", "price", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both optional bits cleared the value is 0xfffffff9, meaning name and items were
        // read as non-null, so the casts below hold. If name is present and items is absent, mask0
        // stays 0xfffffffd with bit 2 still set, and the else branch lets the constructor use
        // emptyList() for items.
        if (mask0 == 0xfffffff9.toInt()) {
            return Option(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name as String,
                    items = items as List<String>,
                    availability = availability ?: throw Util.missingProperty("availability",
                            "availability", reader),
                    price = price ?: throw Util.missingProperty("price", "price", reader)
            )
        } else {
            val localConstructor: Constructor<Option> = this.constructorRef ?:
                    Option::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    List::class.java, Availability::class.java, Map::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The required fields are checked before the call, so a missing id throws
            // JsonDataException instead of reaching the constructor as null; the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name,
                    items,
                    availability ?: throw Util.missingProperty("availability", "availability", reader),
                    price ?: throw Util.missingProperty("price", "price", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Option?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("items")
        listOfStringAdapter.toJson(writer, value.items)
        writer.name("availability")
        availabilityAdapter.toJson(writer, value.availability)
        writer.name("price")
        mapOfStringStringAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Option").append(')')
    }
}
