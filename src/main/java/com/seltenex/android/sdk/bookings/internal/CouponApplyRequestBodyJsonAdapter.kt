/*
 * Reads and writes CouponApplyRequestBody as a JSON object with three nullable string keys, all
 * sharing one nullable String adapter.
 */
package com.seltenex.android.sdk.bookings.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CouponApplyRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CouponApplyRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_code",
      "payment_refund_amount", "authorization_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "couponCode")

  /**
   * No property is required or has a default, so absent keys and JSON nulls both leave null, and
   * the constructor is called directly with no mask or reflection.
   */
  override fun fromJson(reader: JsonReader): CouponApplyRequestBody {
    var couponCode: String? = null
    var paymentRefundAmount: String? = null
    var authorizationCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key, which is then
      // skipped along with its whole value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> couponCode = nullableStringAdapter.fromJson(reader)
        1 -> paymentRefundAmount = nullableStringAdapter.fromJson(reader)
        2 -> authorizationCode = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return CouponApplyRequestBody(
        couponCode = couponCode,
        paymentRefundAmount = paymentRefundAmount,
        authorizationCode = authorizationCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: CouponApplyRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order; null properties are passed to the adapter as null.
    writer.beginObject()
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)

    writer.name("payment_refund_amount")
    nullableStringAdapter.toJson(writer, value_.paymentRefundAmount)

    writer.name("authorization_code")
    nullableStringAdapter.toJson(writer, value_.authorizationCode)

    writer.endObject()
  }

  /**
   * 44 is the length of "GeneratedJsonAdapter(CouponApplyRequestBody)": 21 characters of prefix,
   * 22 of class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CouponApplyRequestBody").append(')')
    }
}
