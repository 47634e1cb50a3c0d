/*
 * Reads and writes ErrorModel JSON through Moshi. fromJson matches keys by index against a fixed
 * option list, hands each value to a per-type adapter, then builds the model from status and
 * overlays only the fields it actually saw. toJson writes all four keys in a fixed order.
 */
package com.eldezo.driverApp.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorModelJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorModel>() {
    /**
     * These indexes must match the when branches in fromJson: 0 code, 1 message, 2 status, 3 uuid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message",
            "status", "uuid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): ErrorModel {
        var code: String? = null
        var message: String? = null
        var status: Int? = null
        var uuid: String? = null
        // These flags tell an explicit JSON null apart from an absent key, since both leave the
        // variable null.
        var message_set = false
        var uuid_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                2 -> status = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'status' was null at ${reader.path}")
                3 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    uuid_set = true
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Building with only status picks up the data class defaults, such as an empty code; a
        // missing status throws instead.
        val result = ErrorModel(
                status = status ?: throw JsonDataException("Required property 'status' missing at ${reader.path}"))

        // Example: {"status":404} yields code "", message null and uuid null, while
        // {"status":404,"code":"X"} keeps code X.
        return result.copy(
                code = code ?: result.code,
                message = if (message_set) message else result.message,
                uuid = if (uuid_set) uuid else result.uuid)
    }

    override fun toJson(writer: JsonWriter, value: ErrorModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorModel)"
}
