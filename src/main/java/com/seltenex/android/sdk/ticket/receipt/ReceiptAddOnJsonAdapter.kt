/*
 * Converts ReceiptAddOn to and from JSON for Moshi, mapping the keys name, quote_price and items
 * onto constructor parameters. fromJson collects each known key into a local variable and skips
 * unknown keys. It then builds the object through the primary constructor when items was present.
 * When items was absent, it uses the Kotlin default-argument constructor, found by reflection and
 * cached. toJson writes all three keys in a fixed order and refuses a null value.
 */
package com.seltenex.android.sdk.ticket.receipt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceiptAddOnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptAddOn>() {

    /**
     * selectName returns the position of the matched key in this list (0 name, 1 quote_price, 2
     * items), or -1 for any other key, which the when in fromJson relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "quote_price", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "quotePrice")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<ReceiptAddOn>? = null

    override fun fromJson(reader: JsonReader): ReceiptAddOn = reader.run {
        var name: String? = null
        var quotePrice: Map<String, String>? = null
        var items: List<String>? = null
        // Bit mask of parameters that should take their default. It starts at -1 with every bit
        // set, and only bit 2 (items, the one parameter with a default) is ever cleared.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws unexpectedNull; a key repeated in the
                // object overwrites its earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> quotePrice = mapOfStringStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("quotePrice", "quote_price", reader)
                2 -> {
                    items = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("items", "items", reader)
                    // Clearing bit 2 turns -1 into 0xFFFFFFFB (-5), marking items as supplied.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Example: with items present, mask0 is -5 and the direct constructor runs. Without items,
        // mask0 stays -1, so the else branch passes items as null along with the mask and the
        // constructor supplies the default empty list. A missing name or quote_price throws
        // missingProperty in either branch.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            ReceiptAddOn(
                 name ?: throw Util.missingProperty("name", "name", reader),
                 quotePrice ?: throw Util.missingProperty("quotePrice", "quote_price", reader),
                 items as List<String>
            )
        } else {
            // The signature lists the declared parameters plus an Int mask and Moshi's marker
            // type, which selects Kotlin's default-argument constructor instead of the primary
            // one.
            val localConstructor: Constructor<ReceiptAddOn> = constructorRef ?:
                    ReceiptAddOn::class.java.getDeclaredConstructor(String::class.java,
                    Map::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                 name ?: throw Util.missingProperty("name", "name", reader),
                 quotePrice ?: throw Util.missingProperty("quotePrice", "quote_price", reader),
                 items,
                 mask0,
                 null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReceiptAddOn?) {
        // Nulls are refused here, so callers that need them must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quote_price")
        mapOfStringStringAdapter.toJson(writer, value_.quotePrice)
        writer.name("items")
        listOfStringAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReceiptAddOn").append(')')
    }
}
