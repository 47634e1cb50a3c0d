/*
 * Converts CouponPreview to and from a JSON object with seven snake_case keys. One Moshi map
 * adapter is shared by the five amount maps, and separate adapters handle the code string and the
 * Warning. fromJson walks the object once, keeps whatever each recognized key held, skips unknown
 * keys, and leaves every absent field null, since all seven are optional. toJson writes all seven
 * names in a fixed order.
 */
package com.seltenex.android.sdk.bookings.coupon

import com.seltenex.android.sdk.common.Warning
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class CouponPreviewJsonAdapter(moshi: Moshi) : JsonAdapter<CouponPreview>() {
  /**
   * The index of each name here is the case number in fromJson, so reordering this list requires
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prior_payment_amount",
      "prior_user_credit_amount", "user_credit_refund_amount", "payment_refund_amount",
      "coupon_amount", "coupon_code", "error")

  /**
   * One adapter for Map<String, String> serves all five amount fields, even though it is requested
   * with the name priorPaymentAmount.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "priorPaymentAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "couponCode")

  private val nullableWarningAdapter: JsonAdapter<Warning?> = moshi.adapter(Warning::class.java,
      emptySet(), "error")

  override fun fromJson(reader: JsonReader): CouponPreview {
    var priorPaymentAmount: Map<String, String>? = null
    var priorUserCreditAmount: Map<String, String>? = null
    var userCreditRefundAmount: Map<String, String>? = null
    var paymentRefundAmount: Map<String, String>? = null
    var couponAmount: Map<String, String>? = null
    var couponCode: String? = null
    var error: Warning? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> priorPaymentAmount = nullableMapOfStringStringAdapter.fromJson(reader)
        1 -> priorUserCreditAmount = nullableMapOfStringStringAdapter.fromJson(reader)
        2 -> userCreditRefundAmount = nullableMapOfStringStringAdapter.fromJson(reader)
        3 -> paymentRefundAmount = nullableMapOfStringStringAdapter.fromJson(reader)
        4 -> couponAmount = nullableMapOfStringStringAdapter.fromJson(reader)
        5 -> couponCode = nullableStringAdapter.fromJson(reader)
        6 -> error = nullableWarningAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CouponPreview(
        priorPaymentAmount = priorPaymentAmount,
        priorUserCreditAmount = priorUserCreditAmount,
        userCreditRefundAmount = userCreditRefundAmount,
        paymentRefundAmount = paymentRefundAmount,
        couponAmount = couponAmount,
        couponCode = couponCode,
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value_: CouponPreview?) {
    // Only a non-null CouponPreview can be written; callers that need null go through nullSafe(),
    // as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null. Whether a null reaches the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("prior_payment_amount")
    nullableMapOfStringStringAdapter.toJson(writer, value_.priorPaymentAmount)
    writer.name("prior_user_credit_amount")
    nullableMapOfStringStringAdapter.toJson(writer, value_.priorUserCreditAmount)
    writer.name("user_credit_refund_amount")
    nullableMapOfStringStringAdapter.toJson(writer, value_.userCreditRefundAmount)
    writer.name("payment_refund_amount")
    nullableMapOfStringStringAdapter.toJson(writer, value_.paymentRefundAmount)
    writer.name("coupon_amount")
    nullableMapOfStringStringAdapter.toJson(writer, value_.couponAmount)
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("error")
    nullableWarningAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * Capacity 35 is the 21-character prefix plus 13 for CouponPreview plus the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CouponPreview").append(')')
  }
}
