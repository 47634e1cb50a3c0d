/*
 * Converts SellerEmbedded to and from JSON through Moshi, handing each field's value to an adapter
 * obtained once from the supplied Moshi instance. Reading stores values in local nullable
 * variables while walking the object's keys, and builds SellerEmbedded only after the closing
 * brace, so a missing required key is reported at the end. Writing emits id, name and logo in that
 * fixed order.
 */
package com.seltenex.android.sdk.seller.internal

import com.seltenex.android.sdk.seller.logo.Logo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SellerEmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<SellerEmbedded>() {
    /**
     * Indexes 0, 1 and 2 returned by selectName follow this key order, so the branches in fromJson
     * must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "logo")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")
    private val nullableLogoAdapter: JsonAdapter<Logo?> = moshi.adapter(Logo::class.java, emptySet(),
        "logo")

    override fun fromJson(reader: JsonReader): SellerEmbedded {
        var id: Long? = null
        var name: String? = null
        var logo: Logo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key overwrites the earlier value, and an explicit JSON null for id
                // or name fails at once.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // logo accepts JSON null, and an absent logo key also leaves it null.
                2 -> logo = nullableLogoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys yield -1 and are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SellerEmbedded(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            logo = logo
        )
    }

    override fun toJson(writer: JsonWriter, value_: SellerEmbedded?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logo")
        nullableLogoAdapter.toJson(writer, value_.logo)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact result length: 21 for the prefix, 14 for SellerEmbedded and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("SellerEmbedded").append(')') } }
