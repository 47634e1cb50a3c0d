/*
 * Converts ExtendBookingRequestBody to and from JSON objects with Moshi, mapping snake_case keys
 * to constructor parameters. fromJson reads keys in any order into locals and records in a bit
 * mask which of the five optional parameters were present. If all five were present it calls the
 * constructor directly; otherwise it calls the Kotlin defaults constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes all seven keys in a fixed order.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.ixlarix.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class ExtendBookingRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtendBookingRequestBody>() {

  /**
   * The position of each name here is what selectName returns, so branch 0 is quote_id and branch
   * 6 is payment_method_nonce; reordering this list means changing the when branches and the mask
   * bits together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quote_id",
      "final_price", "saved_payment_token", "authorization_code",
      "send_email_confirmation", "adyen_payment_info", "payment_method_nonce")

  /**
   * Used for the two required keys; a JSON null still comes back as null, which fromJson turns
   * into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "purchaseOptionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "paymentMethodId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "sendEmailConfirmation")

  private val nullableAdyenPaymentInfoAdapter: JsonAdapter<AdyenPaymentInfo?> =
      moshi.adapter<AdyenPaymentInfo?>(AdyenPaymentInfo::class.java, emptySet(),
      "adyenPaymentInfo")

  @Volatile
  private var constructorRef: Constructor<ExtendBookingRequestBody>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ExtendBookingRequestBody").append(')') }

  /**
   * A repeated key keeps its last value. A JSON null for quote_id, final_price or
   * send_email_confirmation throws at once, while a missing quote_id or final_price throws
   * missingProperty only after the whole object is read.
   */
  override fun fromJson(reader: JsonReader): ExtendBookingRequestBody {
    var purchaseOptionId: String? = null
    var finalPrice: String? = null
    var paymentMethodId: String? = null
    var authorizationCode: String? = null
    var sendEmailConfirmation: Boolean? = false
    var adyenPaymentInfo: AdyenPaymentInfo? = null
    var paymentMethodNonce: String? = null
    // Starts with every bit set; bit n stands for constructor parameter n, and a bit still set
    // after the loop means that parameter was absent and takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> purchaseOptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseOptionId", "quote_id", reader)
        1 -> finalPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalPrice", "final_price", reader)
        2 -> {
          paymentMethodId = nullableStringAdapter.fromJson(reader)
          // Clearing bit 2 records that saved_payment_token was supplied, even when its value is
          // JSON null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          authorizationCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sendEmailConfirmation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendEmailConfirmation", "send_email_confirmation", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          adyenPaymentInfo = nullableAdyenPaymentInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          paymentMethodNonce = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> { reader.skipName()
            reader.skipValue() }
      }
    }
    reader.endObject()
    // 0xffffff83 has bits 2 to 6 cleared and all other bits set, which means all five optional
    // keys were read. For example, JSON with only quote_id and final_price leaves mask0 at -1, so
    // every optional parameter is defaulted. With only saved_payment_token missing, mask0 is
    // 0xffffff87, and only that parameter is defaulted.
    if (mask0 == 0xffffff83.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return ExtendBookingRequestBody(purchaseOptionId ?: throw Util.missingProperty("purchaseOptionId",
            "quote_id", reader), finalPrice ?: throw Util.missingProperty("finalPrice",
            "final_price", reader), paymentMethodId, authorizationCode, sendEmailConfirmation!!,
            adyenPaymentInfo, paymentMethodNonce) }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    var localConstructor = this.constructorRef
    // The signature is the seven declared parameter types, then an Int mask and the marker type,
    // as the defaults constructor expects.
    if (localConstructor == null) {
      localConstructor =
          ExtendBookingRequestBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          AdyenPaymentInfo::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The trailing mask0 tells the constructor which arguments to replace with defaults, and the
    // final null fills the marker slot; required values are checked before the constructor runs.
    return localConstructor.newInstance(
        purchaseOptionId ?: throw Util.missingProperty("purchaseOptionId", "quote_id",
        reader),
        finalPrice ?: throw Util.missingProperty("finalPrice", "final_price", reader),
        paymentMethodId,
        authorizationCode,
        sendEmailConfirmation,
        adyenPaymentInfo,
        paymentMethodNonce,
        mask0,
        null
    )
  }

  /**
   * Keys are written in a fixed order whatever the values are; whether null values appear depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ExtendBookingRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quote_id")
    stringAdapter.toJson(writer, value_.purchaseOptionId)
    writer.name("final_price")
    stringAdapter.toJson(writer, value_.finalPrice)
    writer.name("saved_payment_token")
    nullableStringAdapter.toJson(writer, value_.paymentMethodId)
    writer.name("authorization_code")
    nullableStringAdapter.toJson(writer, value_.authorizationCode)
    writer.name("send_email_confirmation")
    booleanAdapter.toJson(writer, value_.sendEmailConfirmation)
    writer.name("adyen_payment_info")
    nullableAdyenPaymentInfoAdapter.toJson(writer, value_.adyenPaymentInfo)
    writer.name("payment_method_nonce")
    nullableStringAdapter.toJson(writer, value_.paymentMethodNonce)
    writer.endObject()
  }
}
