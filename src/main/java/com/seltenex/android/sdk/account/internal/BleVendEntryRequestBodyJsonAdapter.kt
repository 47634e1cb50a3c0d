/*
 * Converts a BleVendEntryRequestBody to and from a JSON object whose garage_id, lane_number and
 * entry_payload must all be present, non-null strings. fromJson fills three nullable locals while
 * scanning keys in any order, then builds the object, throwing if any key is missing. toJson
 * writes the three keys in a fixed order.
 */
package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BleVendEntryRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<BleVendEntryRequestBody>() {
    /**
     * selectName returns a name's position in this list, which matches the when branches below;
     * unmatched names return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("garage_id",
            "lane_number",
            "entry_payload")

    /**
     * Shared by all three properties; the "garageId" argument only labels error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "garageId")

    override fun fromJson(reader: JsonReader): BleVendEntryRequestBody? {
        var garageId: String? = null
        var laneNumber: String? = null
        var entryPayload: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with JSON null fails immediately via unexpectedNull, before
                    // the rest of the object is read; a repeated key overwrites the earlier value.
                    garageId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("garageId", "garage_id", reader)
                }
                1 -> {
                    laneNumber = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("laneNumber", "lane_number",
                            reader)
                }
                2 -> {
                    entryPayload = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("entryPayload", "entry_payload",
                            reader)
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty; the checks
        // run in argument order, so with both garage_id and lane_number absent the error names
        // garageId.
        return BleVendEntryRequestBody(
                garageId = garageId ?: throw Util.missingProperty("garageId", "garage_id",
                reader),
                laneNumber = laneNumber ?: throw Util.missingProperty("laneNumber",
                "lane_number", reader),
                entryPayload = entryPayload ?: throw Util.missingProperty("entryPayload",
                "entry_payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BleVendEntryRequestBody?) {
        // Null input throws rather than writing JSON null; callers that need null support must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("garage_id")
        stringAdapter.toJson(writer, value_.garageId)
        writer.name("lane_number")
        stringAdapter.toJson(writer, value_.laneNumber)
        writer.name("entry_payload")
        stringAdapter.toJson(writer, value_.entryPayload)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("BleVendEntryRequestBody")
            append(')') }
}
