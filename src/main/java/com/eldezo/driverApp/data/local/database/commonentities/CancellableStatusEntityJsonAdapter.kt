/*
 * Reads and writes CancellableStatusEntity as a JSON object keyed by the property names, so the
 * key is "isCancellableNow" rather than the "cancellable_now" column name. All three fields are
 * non-null: missing keys keep the defaults set up front in fromJson, while an explicit null fails.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancellableStatusEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CancellableStatusEntity>() {
    /**
     * Index order drives the when branches: 0 is isCancellableNow, 1 is code, 2 is message.
     */
    @Suppress("ktlint")
    private val options: JsonReader.Options =
        JsonReader.Options.of("isCancellableNow", "code", "message")

    @Suppress("ktlint")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            kotlin.collections.emptySet(),
            "isCancellableNow",
        )

    /**
     * Shared by both code and message.
     */
    @Suppress("ktlint")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet(),
            "code",
        )

    override fun fromJson(reader: JsonReader): CancellableStatusEntity {
        // Locals start at the same defaults as the data class, so an object like {"code":"X"}
        // yields isCancellableNow false and message "".
        var isCancellableNow: Boolean? = false
        var code: String? = ""
        var message: String? = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null is not mapped to the default here; it raises a JsonDataException
                // naming the field and reader path.
                0 ->
                    isCancellableNow =
                        this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isCancellableNow",
                                "isCancellableNow",
                                reader,
                            )
                1 ->
                    code =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                2 ->
                    message =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis fallbacks only satisfy the nullable local types; no branch ever stores null,
        // so the defaults come from the initial values above.
        return CancellableStatusEntity(
            isCancellableNow = isCancellableNow ?: false,
            code = code ?: "",
            message = message ?: "",
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CancellableStatusEntity?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Every field is always written, since none can be null.
        writer.beginObject()
        writer.name("isCancellableNow")
        this.booleanAdapter.toJson(writer, value.isCancellableNow)
        writer.name("code")
        this.stringAdapter.toJson(writer, value.code)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CancellableStatusEntity)"
}
