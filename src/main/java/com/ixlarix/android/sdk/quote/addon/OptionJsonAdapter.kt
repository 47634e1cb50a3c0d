/*
 * Converts between JSON objects and Option values with Moshi, reading and writing the keys id,
 * name, items, availability and price. Each key gets a field adapter from the Moshi instance at
 * construction. fromJson matches incoming names against a prebuilt options table and hands each
 * value to the matching adapter. A bit mask records whether name and items appeared. When both
 * did, the primary constructor is called; otherwise a reflective constructor takes the mask and
 * fills in their defaults. id, availability and price have no defaults, so a missing one throws,
 * as does an explicit JSON null for any of the five keys.
 */
package com.ixlarix.android.sdk.quote.addon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {
    override fun toString(): String {
        val sb = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(").append("Option").append(')')
        return sb.toString()
    }

    /**
     * Order matters here: selectName returns the position of the matched name in this list, and
     * the branches 0 to 4 in fromJson rely on that position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "items", "availability", "price")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "items")

    private val availabilityAdapter: JsonAdapter<Availability> =
            moshi.adapter<Availability>(Availability::class.java, emptySet(), "availability")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "price")

    @Volatile
    private var constructorRef: Constructor<Option>? = null

    override fun fromJson(reader: JsonReader): Option {
        // All bits start set. Bit 1 is cleared when name is read and bit 2 when items is read,
        // while id, availability and price never touch the mask.
        var mask = -1
        var id: String? = null
        var name: String? = null
        var items: List<String>? = null
        var availability: Availability? = null
        var price: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1, and both its name and its value are skipped so the reader
            // stays positioned at the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    items = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    availability = availabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availability", "availability", reader)
                }
                4 -> {
                    price = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both name and items were present, so
        // the casts to String and List below cannot meet null.
        if (mask == 0xfffffff9.toInt()) {
            // All parameters with default values were present
            return Option(id ?: throw Util.missingProperty("id", "id", reader), name as String,
                    items as List<String>, availability ?:
                    throw Util.missingProperty("availability", "availability", reader), price ?:
                    throw Util.missingProperty("price", "price", reader))
        }

        // Some defaults are needed, so go through the synthetic defaults constructor
        val localConstructor = this.constructorRef ?: Option::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Availability::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits still set tell the constructor which arguments to replace with defaults. For
        // example, an object without items leaves mask at 0xfffffffd, so items is passed as null
        // with bit 2 set and Option's default is used instead. The final null fills the marker
        // parameter.
        return localConstructor.newInstance(*arrayOf(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                items,
                availability ?: throw Util.missingProperty("availability", "availability", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                mask,
                null))
    }

    /**
     * Writes every property in a fixed order, whatever keys the input had. A null Option throws,
     * so callers that want null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Option?) {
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
        availabilityAdapter.toJson(writer, value_.availability)
        writer.name("price")
        mapOfStringStringAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
