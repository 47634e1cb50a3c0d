/*
 * Converts PublicToken to and from a JSON object with access_token, expires_in and created_at.
 * fromJson keeps each matched key in a nullable local and skips unknown keys. It builds the token
 * only after the whole object is read, so all three keys are required and may come in any order.
 * toJson writes them in that fixed order. A String adapter and a primitive long adapter from the
 * Moshi instance convert the values, and both numeric fields share the long adapter.
 */
package com.seltenex.android.sdk.auth.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PublicTokenJsonAdapter(moshi: Moshi) : JsonAdapter<PublicToken>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "expires_in",
        "created_at"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bearerToken")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "expiresIn")

    override fun fromJson(reader: JsonReader): PublicToken {
        var bearerToken: String? = null
        var expiresIn: Long? = null
        var createdAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bearerToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bearerToken",
                    "access_token",
                    reader
                )
                // An explicit null for either number throws unexpectedNull instead of leaving a
                // zero; the long adapter decides which JSON number forms it accepts.
                1 -> expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expiresIn",
                    "expires_in",
                    reader
                )
                2 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAt",
                    "created_at",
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
        // Each missing key throws missingProperty, which names both the Kotlin property and the
        // JSON key. Arguments are checked in order, so an object with only access_token fails on
        // expiresIn first.
        return PublicToken(
            bearerToken = bearerToken ?: throw Util.missingProperty(
                "bearerToken",
                "access_token",
                reader
            ),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PublicToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.bearerToken)
        writer.name("expires_in")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.name("created_at")
        longAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(33)
            .append("GeneratedJsonAdapter(")
            .append("PublicToken")
            .append(')')
            .toString()
    }
}
