/*
 * Converts Preview to and from JSON with Moshi. The field adapters are resolved once from the
 * Moshi instance when the adapter is built. fromJson matches each object key against a fixed
 * options table and collects each value into a local, then builds Preview with defaults for
 * missing keys. toJson writes every property under its JSON name in a fixed order.
 */
package com.seltenex.android.sdk.bookings

import com.seltenex.android.sdk.common.Fee
import com.seltenex.android.sdk.common.Warning
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PreviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Preview>() {
  /**
   * The order here must match the branches in fromJson, because selectName returns the position of
   * the matched name, or -1 when nothing matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quote_price",
      "subtotal", "final_price", "user_credit_amount", "coupon_amount", "coupon_code",
      "prior_payment", "error", "fees")

  /**
   * One map adapter serves all six amount fields. It can return null for a JSON null, and fromJson
   * rejects that.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "quotePrice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "couponCode")

  private val nullableWarningAdapter: JsonAdapter<Warning?> = moshi.adapter(Warning::class.java,
      emptySet(), "error")

  private val listOfFeeAdapter: JsonAdapter<List<Fee>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Fee::class.java), emptySet(),
      "fees")

  /**
   * Capacity 29 equals the length of the resulting text, so the builder never has to grow.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Preview").append(')') }

  override fun fromJson(reader: JsonReader): Preview {
    // The locals start as null so an absent key can be told apart from a present one and replaced
    // by the default afterwards.
    var quotePrice: Map<String, String>? = null
    var subtotal: Map<String, String>? = null
    var finalPrice: Map<String, String>? = null
    var userCreditAmount: Map<String, String>? = null
    var couponAmount: Map<String, String>? = null
    var couponCode: String? = null
    var priorPayment: Map<String, String>? = null
    var error: Warning? = null
    var fees: List<Fee>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a map or for the fee list throws, while an absent key does
        // not. For example, {"subtotal":null} fails, but {} yields an empty subtotal map. A
        // repeated key overwrites the earlier value.
        0 -> quotePrice =
            mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quotePrice",
            "quote_price", reader)
        1 -> subtotal =
            mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotal",
            "subtotal", reader)
        2 -> finalPrice =
            mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalPrice",
            "final_price", reader)
        3 -> userCreditAmount =
            mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCreditAmount",
            "user_credit_amount", reader)
        4 -> couponAmount =
            mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponAmount",
            "coupon_amount", reader)
        // The coupon code and the error accept null, so both an absent key and a JSON null leave
        // them null.
        5 -> couponCode = nullableStringAdapter.fromJson(reader)
        6 -> priorPayment =
            mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priorPayment",
            "prior_payment", reader)
        7 -> error = nullableWarningAdapter.fromJson(reader)
        8 -> fees = listOfFeeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fees",
            "fees", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be skipped to move the reader past the whole unknown
          // entry before the next hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Preview(
        quotePrice = quotePrice ?: hashMapOf(),
        subtotal = subtotal ?: hashMapOf(),
        finalPrice = finalPrice ?: hashMapOf(),
        userCreditAmount = userCreditAmount ?: hashMapOf(),
        couponAmount = couponAmount ?: hashMapOf(),
        couponCode = couponCode,
        priorPayment = priorPayment ?: hashMapOf(),
        error = error,
        fees = fees ?: listOf()
    )
  }

  override fun toJson(writer: JsonWriter, value_: Preview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quote_price")
    mapOfStringStringAdapter.toJson(writer, value_.quotePrice)
    writer.name("subtotal")
    mapOfStringStringAdapter.toJson(writer, value_.subtotal)
    writer.name("final_price")
    mapOfStringStringAdapter.toJson(writer, value_.finalPrice)
    writer.name("user_credit_amount")
    mapOfStringStringAdapter.toJson(writer, value_.userCreditAmount)
    writer.name("coupon_amount")
    mapOfStringStringAdapter.toJson(writer, value_.couponAmount)
    writer.name("coupon_code")
    // A null coupon code or error reaches the writer as a null value. Whether its key appears in
    // the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("prior_payment")
    mapOfStringStringAdapter.toJson(writer, value_.priorPayment)
    writer.name("error")
    nullableWarningAdapter.toJson(writer, value_.error)
    writer.name("fees")
    listOfFeeAdapter.toJson(writer, value_.fees)
    writer.endObject()
  }
}
