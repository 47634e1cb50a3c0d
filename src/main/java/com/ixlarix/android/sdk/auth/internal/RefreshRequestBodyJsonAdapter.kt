/*
 * Converts RefreshRequestBody to and from JSON with Moshi. fromJson loops over the object's names,
 * keeps refresh_token and grant_type, skips unknown keys, constructs from the token and then
 * overlays grant_type; toJson writes both fields in that order.
 */
package com.ixlarix.android.sdk.auth.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshRequestBody>() {
    /**
     * Positions in this list are the indexes selectName returns, so 0 is refresh_token and 1 is
     * grant_type in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refresh_token", "grant_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "refreshToken")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RefreshRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): RefreshRequestBody {
        reader.beginObject()
        var refreshToken: String? = null
        var grantType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // refresh_token
                0 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    // A present but null value fails immediately, naming both the property and its
                    // JSON key.
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                    }
                }
                // grant_type
                1 -> {
                    grantType = stringAdapter.fromJson(reader)
                    if (grantType == null) {
                        throw Util.unexpectedNull("grantType", "grant_type", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing refresh_token throws missingProperty, since the constructor has no default for
        // it.
        val result = RefreshRequestBody(
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
                    reader)
        )
        return result.apply {
            // Without a grant_type key the property keeps its declared default, refresh_token.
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
}
