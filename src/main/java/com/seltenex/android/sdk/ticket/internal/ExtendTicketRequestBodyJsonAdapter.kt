/*
 * Moshi adapter that maps ExtendTicketRequestBody to and from a JSON object keyed by its three
 * wire names. fromJson collects each field into a nullable local while scanning keys, skips
 * unknown keys, and only after the object closes checks that every field was seen before calling
 * the constructor. With no defaulted parameters there is no mask or reflective path.
 */
package com.seltenex.android.sdk.ticket.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtendTicketRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtendTicketRequestBody>() {

  /**
   * Positions here are the branch numbers used in fromJson: 0 scheduled_end_quote_id, 1 quote_ids,
   * 2 type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scheduled_end_quote_id",
      "quote_ids", "type")

  /**
   * One non-null String adapter serves all three fields since they share a type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "scheduledEndQuoteId")

  override fun fromJson(reader: JsonReader): ExtendTicketRequestBody {
    var scheduledEndQuoteId: String? = null
    var quoteIds: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, which is distinct from a key
          // that never appears.
          scheduledEndQuoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "scheduledEndQuoteId", "scheduled_end_quote_id", reader)
        }
        1 -> {
          quoteIds = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quoteIds",
              "quote_ids", reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are only detected now, after the whole object is read; for example
    // {"type":"a","quote_ids":"b"} throws missingProperty for scheduledEndQuoteId.
    return ExtendTicketRequestBody(
        scheduledEndQuoteId = scheduledEndQuoteId ?: throw Util.missingProperty("scheduledEndQuoteId", "scheduled_end_quote_id", reader),
        quoteIds = quoteIds ?: throw Util.missingProperty("quoteIds", "quote_ids", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ExtendTicketRequestBody?) {
    // Writing always emits all three names, so a serialized value reads back through fromJson
    // without missing keys.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scheduled_end_quote_id")
    stringAdapter.toJson(writer, value.scheduledEndQuoteId)
    writer.name("quote_ids")
    stringAdapter.toJson(writer, value.quoteIds)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ExtendTicketRequestBody").append(')') }
}
