/*
 * Converts RefreshRequestBody to and from a JSON object with the keys refresh_token and
 * grant_type. fromJson walks the object once, matches each key against options by its index, and
 * keeps values in locals. It builds the body only after endObject. toJson writes both keys in a
 * fixed order. One String adapter, taken from the Moshi instance at construction, serves both
 * fields.
 */
package com.seltenex.android.sdk.auth.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RefreshRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshRequestBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("refresh_token", "grant_type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "refreshToken")

    override fun fromJson(reader: JsonReader): RefreshRequestBody {
        var refreshToken: String? = null
        var grantType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the first name in options. An explicit JSON null is rejected here,
                // while an absent key is caught only after the loop, when the body is built.
                0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "refreshToken",
                    "refresh_token",
                    reader
                )
                1 -> grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "grantType",
                    "grant_type",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RefreshRequestBody(
            refreshToken = refreshToken ?: throw Util.missingProperty(
                "refreshToken",
                "refresh_token",
                reader
            )
        ).apply {
            // grant_type is not a constructor parameter, so it is set after construction; when the
            // key is absent, the property keeps its initial value.
            this.grantType = grantType ?: this.grantType
        }
    }

    override fun toJson(writer: JsonWriter, value_: RefreshRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("grant_type")
        stringAdapter.toJson(writer, value_.grantType)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(40)
            .append("GeneratedJsonAdapter(")
            .append("RefreshRequestBody")
            .append(')')
            .toString()
    }
}
