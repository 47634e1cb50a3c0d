/*
 * Converts CloseTicketRequestBody to and from a JSON object with one string key, type. While
 * reading, a bitmask records whether type was present. If it was, the plain constructor runs. If
 * not, Kotlin's default-argument constructor fills in the declared default; it is found by
 * reflection and then cached. Writing always emits type.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CloseTicketRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CloseTicketRequestBody>() {
    /**
     * Holds the default-argument constructor once it has been looked up. It is volatile so a value
     * stored by one thread is seen by others; concurrent first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CloseTicketRequestBody>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "type")

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("CloseTicketRequestBody").append(')')
        }

    override fun fromJson(reader: JsonReader): CloseTicketRequestBody {
        var type: String? = null
        // A cleared bit marks a field read from JSON; set bits fall back to the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key, or -1 for an unknown key. For -1 it
            // leaves the name unread, so the skip branch must consume both the name and its value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here instead of falling back to the default.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading type clears bit 0, so -1 becomes -2, which equals the inverted bit, and
        // no default is needed.
        if (mask0 == (1 shl 0).inv()) {
            return CloseTicketRequestBody(
                type = type as String,
            )
        }
        val localConstructor: Constructor<CloseTicketRequestBody> =
            this.constructorRef
                ?: CloseTicketRequestBody::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // A mask of -1 leaves bit 0 set, so the constructor uses the default type; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(type, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CloseTicketRequestBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
