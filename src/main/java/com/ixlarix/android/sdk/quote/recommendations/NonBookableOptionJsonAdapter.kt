/*
 * Reads and writes NonBookableOption as a JSON object whose keys attributes and price are both
 * required. Attribute elements go through whatever adapter Moshi supplies for that type, and price
 * is a string-to-string map. fromJson accepts the keys in any order and skips unknown ones. A null
 * value or an absent key raises an error, so a partial object is never returned.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NonBookableOptionJsonAdapter(moshi: Moshi) : JsonAdapter<NonBookableOption>() {

    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "price")

    private val listOfAttributeAdapter: JsonAdapter<List<Attribute>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Attribute::class.java), emptySet(), "attributes")

    /**
     * Kotlin's MutableMap and Map both correspond to java.util.Map, so using MutableMap as the raw
     * type still yields Moshi's ordinary map adapter.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
            emptySet(),
            "price"
        )

    override fun fromJson(reader: JsonReader): NonBookableOption {
        reader.beginObject()
        var attributes: List<Attribute>? = null
        var price: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attributes = listOfAttributeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                1 -> price = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NonBookableOption(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    /**
     * Writes both keys in a fixed order, even when the list or map is empty.
     */
    override fun toJson(writer: JsonWriter, value_: NonBookableOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        listOfAttributeAdapter.toJson(writer, value_.attributes)
        writer.name("price")
        mapOfStringStringAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 39 equals the output length: 21 characters for the prefix, 17 for the class
        // name and 1 for the closing parenthesis.
        return StringBuilder(39)
            .append("GeneratedJsonAdapter(")
            .append("NonBookableOption")
            .append(')')
            .toString()
    }
}
