/*
 * Converts BleVendExitRequestBody to and from JSON, mapping garageId, laneNumber and exitPayload
 * to "garage_id", "lane_number" and "exit_payload". It reads with a name-matching loop that fills
 * three nullable locals through one shared String adapter and ignores unrecognised keys. It
 * validates presence only once the object is closed, and it writes the three keys back in
 * declaration order.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
internal class BleVendExitRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BleVendExitRequestBody>() {
    /**
     * The positions here are the indexes selectName returns: garage_id is 0, lane_number is 1 and
     * exit_payload is 2, while an unmatched name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("garage_id", "lane_number",
            "exit_payload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "garageId")

    /**
     * Capacity 44 fits the 21-character prefix, the 22-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(44)
            .append("GeneratedJsonAdapter(").append("BleVendExitRequestBody").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): BleVendExitRequestBody {
        var garageId: String? = null
        var laneNumber: String? = null
        var exitPayload: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input such as {"exit_payload":"p","garage_id":"g","lane_number":"3"}, the order
            // does not matter, and each branch stores its value.
            when (reader.selectName(options)) {
                0 -> {
                    val garageIdValue = stringAdapter.fromJson(reader)
                    if (garageIdValue == null) {
                        throw Util.unexpectedNull("garageId", "garage_id", reader)
                    } else {
                        garageId = garageIdValue
                    }
                }
                1 -> {
                    val laneNumberValue = stringAdapter.fromJson(reader)
                    if (laneNumberValue == null) {
                        throw Util.unexpectedNull("laneNumber", "lane_number", reader)
                    } else {
                        laneNumber = laneNumberValue
                    }
                }
                2 -> {
                    val exitPayloadValue = stringAdapter.fromJson(reader)
                    // A null exit_payload throws while reading, whereas an absent exit_payload
                    // throws only after endObject.
                    if (exitPayloadValue == null) {
                        throw Util.unexpectedNull("exitPayload", "exit_payload", reader)
                    } else {
                        exitPayload = exitPayloadValue
                    }
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key when a body carries extra fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that was never seen leaves its local null, and the first such field in argument
        // order raises the missing-property error.
        return BleVendExitRequestBody(
                garageId = garageId ?: throw Util.missingProperty("garageId", "garage_id", reader),
                laneNumber = laneNumber ?: throw Util.missingProperty("laneNumber", "lane_number",
                        reader),
                exitPayload = exitPayload ?: throw Util.missingProperty("exitPayload",
                        "exit_payload", reader)
        )
    }

    /**
     * Null input throws here instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BleVendExitRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("garage_id")
        stringAdapter.toJson(writer, value.garageId)
        writer.name("lane_number")
        stringAdapter.toJson(writer, value.laneNumber)
        writer.name("exit_payload")
        stringAdapter.toJson(writer, value.exitPayload)
        writer.endObject()
    }
}
