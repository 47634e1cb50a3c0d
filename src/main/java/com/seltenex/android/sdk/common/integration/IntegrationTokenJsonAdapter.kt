/*
 * Reads and writes an IntegrationToken as a JSON object in which token is required, while
 * expires_at, type and ticket_id may be absent and then take the class's default values. fromJson
 * records in a bitmask which of those three keys appeared. When all three appeared it calls the
 * primary constructor; otherwise it calls Kotlin's default-argument constructor, found once by
 * reflection and cached, and passes the mask so the missing ones get their defaults. toJson writes
 * all four keys.
 */
package com.seltenex.android.sdk.common.integration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON deserializer / serializer for [IntegrationToken] by using [Moshi].
 */
@Suppress("UNCHECKED_CAST")
class IntegrationTokenJsonAdapter(moshi: Moshi) : JsonAdapter<IntegrationToken>() {
    private val options = JsonReader.Options.of("token", "expires_at", "type", "ticket_id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "token")
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")
    private val nullableLongAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "ticketId")

    @Volatile
    private var constructorRef: Constructor<IntegrationToken>? = null

    override fun fromJson(reader: JsonReader): IntegrationToken {
        reader.beginObject()

        var token: String? = null
        var expiresAt: String? = null
        var type: String? = null
        var ticketId: Long? = null

        // All bits start set. Bits 1, 2 and 3 are cleared when expires_at, type and ticket_id are
        // read, and bit 0 for token stays set.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "token",
                        "token",
                        reader
                    )
                }
                1 -> {
                    // expires_at may be omitted but not null: an explicit null throws here instead
                    // of falling back to the empty default.
                    expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expiresAt",
                        "expires_at",
                        reader
                    )
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    ticketId = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -15 is -1 with bits 1, 2 and 3 cleared, meaning all three optional keys were read, so
        // expiresAt was assigned a non-null value before the !! below.
        if (mask == -15) {
            return IntegrationToken(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                expiresAt = expiresAt!!,
                type = type,
                ticketId = ticketId,
            )
        } else {
            val localConstructor = this.constructorRef
                ?: IntegrationToken::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

            // A still-set bit makes the constructor use that parameter's default. With only token
            // and type in the JSON, the mask is -1 and not 4, which is -5; bits 1 and 3 stay set,
            // so expiresAt becomes "" and ticketId becomes null. The trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                token ?: throw Util.missingProperty("token", "token", reader),
                expiresAt,
                type,
                ticketId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: IntegrationToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)

        writer.name("expires_at")
        stringAdapter.toJson(writer, value.expiresAt)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("ticket_id")
        nullableLongAdapter.toJson(writer, value.ticketId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(IntegrationToken)"
    }
}
