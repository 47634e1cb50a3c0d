/*
 * Converts a Fee to and from a JSON object keyed "price" and "type", handing each value to an
 * adapter that is fetched from Moshi once, when the adapter is built. fromJson fills nullable
 * locals while walking the object and builds the Fee only after both keys were seen. toJson writes
 * the two keys in a fixed order.
 */
package com.seltenex.android.sdk.quote

import com.seltenex.android.sdk.internal.adapters.FeeTypeQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FeeJsonAdapter(moshi: Moshi) : JsonAdapter<Fee>() {
    /**
     * selectName returns the position in this list, so 0 means "price" and 1 means "type"; any
     * other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "type")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
              String::class.java),
            emptySet(), "price")

    /**
     * Looked up with FeeTypeQualifier in its annotation set, so Moshi resolves an adapter
     * registered for that qualifier rather than one registered without it.
     */
    private val feeTypeAtFeeTypeQualifierAdapter: JsonAdapter<FeeType> =
        moshi.adapter(FeeType::class.java,
                      setOf(FeeTypeQualifier()), "type")

    override fun fromJson(reader: JsonReader): Fee {
        var price: Map<String, String>? = null
        var type: FeeType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null raises unexpectedNull at once; a repeated key simply overwrites the
                // earlier value.
                0 -> price = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("price", "price", reader)
                1 -> type = feeTypeAtFeeTypeQualifierAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which becomes a missingProperty error,
        // kept apart from the explicit-null error above.
        return Fee(
                price = price ?: throw Util.missingProperty("price", "price", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Fee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        mapOfStringStringAdapter.toJson(writer, value_.price)
        writer.name("type")
        feeTypeAtFeeTypeQualifierAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity 25 is the exact length of "GeneratedJsonAdapter(Fee)": 21 + 3 + 1.
     */
    override fun toString(): String = StringBuilder(25)
            .append("GeneratedJsonAdapter(").append("Fee").append(')').toString()
}
