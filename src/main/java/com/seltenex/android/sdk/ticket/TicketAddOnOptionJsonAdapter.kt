/*
 * Converts TicketAddOnOption to and from a JSON object with the keys id, name and items, and hands
 * each value to an adapter taken from the Moshi instance. Decoding reads the keys in any order
 * into locals and records in a bit mask which of name and items were read. It then calls the
 * constructor directly, or calls a defaults constructor found by reflection and cached in a
 * volatile field. Encoding always writes all three keys in a fixed order.
 */
package com.seltenex.android.sdk.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketAddOnOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketAddOnOption>() {
    /**
     * The key order here fixes the indices that selectName returns and that the when branches in
     * fromJson match: 0 for id, 1 for name and 2 for items.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "items")

    /**
     * id and name share this adapter; the last argument is the property name used in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<TicketAddOnOption>? = null

    override fun fromJson(reader: JsonReader): TicketAddOnOption {
        var id: String? = null
        var name: String? = null
        var items: List<String>? = null
        // All bits start set, and bit n set means constructor parameter n takes its default.
        // Reading name clears bit 1 (0x2) and reading items clears bit 2 (0x4). An explicit JSON
        // null for either throws instead of clearing a bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    items = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                            "items", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both name and items were read. Example: a
        // body with only id and name leaves 0xfffffffd, so the reflective branch runs and items
        // takes its default. A missing id throws missingProperty in either branch.
        return if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TicketAddOnOption(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name!!,
                items = items!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: TicketAddOnOption::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the DefaultConstructorMarker slot. An unread name or items
            // is still null here and is replaced by its default according to its mask bit.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name,
                    items,
                    mask0,
                    null
            )

        }
    }

    override fun toJson(writer: JsonWriter, value: TicketAddOnOption?) {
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
        writer.endObject()
    }

    /**
     * 39 is the exact length of the built text, GeneratedJsonAdapter(TicketAddOnOption).
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("TicketAddOnOption").append(')') }
}
