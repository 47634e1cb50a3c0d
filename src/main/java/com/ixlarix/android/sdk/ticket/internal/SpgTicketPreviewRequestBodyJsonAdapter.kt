/*
 * Converts SpgTicketPreviewRequestBody to and from JSON with Moshi. fromJson walks the object and
 * matches each key by index against a prebuilt name table. It skips keys it does not know, then
 * builds the body. toJson writes the three keys in a fixed order.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "GrazieInspection",
    "XmlExtractWhiteSpace"
)
internal class SpgTicketPreviewRequestBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SpgTicketPreviewRequestBody>() {
  /**
   * The index order here must match the 0, 1 and 2 branches in fromJson; reordering these names
   * would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticket_encoded_string",
      "ticket_type", "coupon_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ticketEncodedString")

  /**
   * This reads the same String type as stringAdapter but is kept separate, so a JSON null for
   * coupon_code is stored rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "couponCode")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SpgTicketPreviewRequestBody").append(')')
  }

  public override fun fromJson(reader: JsonReader): SpgTicketPreviewRequestBody {
    var ticketEncodedString: String? = null
    var ticketType: String? = null
    var couponCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds null fails here at once, which is a different error from
        // the missing-key one raised after the loop.
        0 -> ticketEncodedString = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ticketEncodedString", "ticket_encoded_string", reader)
        1 -> ticketType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ticketType", "ticket_type", reader)
        2 -> couponCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its local null, which throws missingProperty;
    // couponCode may legitimately stay null.
    return SpgTicketPreviewRequestBody(
        ticketEncodedString = ticketEncodedString ?: throw
            Util.missingProperty("ticketEncodedString", "ticket_encoded_string", reader),
        ticketType = ticketType ?: throw Util.missingProperty("ticketType", "ticket_type", reader),
        couponCode = couponCode
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SpgTicketPreviewRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticket_encoded_string")
    stringAdapter.toJson(writer, value_.ticketEncodedString)
    writer.name("ticket_type")
    stringAdapter.toJson(writer, value_.ticketType)
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.endObject()
  }
}
