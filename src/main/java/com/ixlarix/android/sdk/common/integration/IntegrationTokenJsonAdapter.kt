/*
 * Converts IntegrationToken to and from a JSON object with the keys token, expires_at, type and
 * ticket_id. Only token is required when reading, while expires_at falls back to an empty string
 * and the other two fall back to null when absent. Writing names all four keys in a fixed order.
 */
package com.ixlarix.android.sdk.common.integration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegrationTokenJsonAdapter(moshi: Moshi) : JsonAdapter<IntegrationToken>() {
    /**
     * The list order sets the 0 to 3 indices matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "expires_at", "type", "ticket_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The boxed Long class lets this adapter accept and return JSON null for ticket_id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "ticketId")

    override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("IntegrationToken")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): IntegrationToken {
        var token: String? = null
        // Starting from "" lets an absent expires_at keep the default, yet an explicit null for it
        // still throws below.
        var expiresAt: String = ""
        var type: String? = null
        var ticketId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                1 -> expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt", "expires_at",
                    reader)
                // Unlike token and expires_at, type and ticket_id accept JSON null as a value.
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> ticketId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing token throws missingProperty: {"expires_at":"x"} fails, while {"token":"t"}
        // yields expiresAt "", type null and ticketId null.
        return IntegrationToken(token ?: throw Util.missingProperty("token", "token", reader), expiresAt, type,
            ticketId)
    }

    override fun toJson(writer: JsonWriter, value_: IntegrationToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("expires_at")
        stringAdapter.toJson(writer, value_.expiresAt)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("ticket_id")
        nullableLongAdapter.toJson(writer, value_.ticketId)
        writer.endObject()
    }
}
