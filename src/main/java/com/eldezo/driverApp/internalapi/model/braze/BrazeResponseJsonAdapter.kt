/*
 * Converts BrazeResponse to and from a JSON object with "deleted" and "message" fields. Reading
 * records which fields appeared in a bitmask, then builds the object directly or through a
 * reflective constructor that fills in declared defaults for missing fields, looked up once and
 * cached.
 */
package com.eldezo.driverApp.internalapi.model.braze

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrazeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrazeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deleted", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "deleted")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Volatile so a constructor stored by one thread is seen by others; concurrent first reads may
     * each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BrazeResponse>? = null

    override fun fromJson(reader: JsonReader): BrazeResponse {
        var deleted = 0
        var message: String? = null
        // All bits start set; reading a field clears its bit, bit 0 for deleted and bit 1 for
        // message.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deleted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null is accepted and still clears the bit, counting as
                    // present.
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC has only bits 0 and 1 cleared, so both fields were read and the plain
        // constructor suffices.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            BrazeResponse(
                    deleted = deleted,
                    message = message
            )
        } else {
            val localConstructor: Constructor<BrazeResponse> = this.constructorRef ?:
                BrazeResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Example: only "deleted" arrives, mask is 0xFFFFFFFE; the still-set bit 1 makes this
            // constructor use message's default null.
            localConstructor.newInstance(
                    deleted,
                    message,
                    mask0,
                    null
            )
        }
    }

    /**
     * Both keys are written on every call, in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: BrazeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deleted")
        intAdapter.toJson(writer, value_.deleted)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BrazeResponse").append(')')
    }
}
