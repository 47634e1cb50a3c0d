/*
 * Converts CouponPreviewRequestBody to and from a JSON object with the keys "coupon_code" and
 * "authorization_code". One nullable String adapter handles both keys. Reading matches each key
 * against a prebuilt options table and skips unknown keys, and writing emits both keys in a fixed
 * order.
 */
package com.seltenex.android.sdk.bookings.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CouponPreviewRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CouponPreviewRequestBody>() {
  /**
   * The index order here is what selectName returns, so 0 must stay coupon_code and 1
   * authorization_code to match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_code", "authorization_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "couponCode")

  override fun fromJson(reader: JsonReader): CouponPreviewRequestBody {
    var couponCode: String? = null
    var authorizationCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> couponCode = nullableStringAdapter.fromJson(reader)
        1 -> authorizationCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appears leaves its field null, and a repeated key keeps its last value, so
    // an empty object yields a body with both fields null.
    return CouponPreviewRequestBody(
        couponCode = couponCode,
        authorizationCode = authorizationCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: CouponPreviewRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("authorization_code")
    nullableStringAdapter.toJson(writer, value_.authorizationCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CouponPreviewRequestBody").append(')')
    }
}
