/*
 * Reads and writes ExtendBookingRequestBody as JSON, using one sub-adapter per field type and an
 * options table of the seven keys. fromJson collects each key into a local and throws when
 * "quote_id" or "final_price" is null or absent. It also tracks, in a bit mask, which defaulted
 * fields were seen. When all five defaulted fields were present it calls the constructor directly;
 * otherwise it passes the mask to the defaults-filling constructor, which is looked up by
 * reflection once and cached in constructorRef. toJson always writes all seven keys in declaration
 * order.
 */
package com.seltenex.android.sdk.bookings.internal

import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExtendBookingRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExtendBookingRequestBody>() {
  /**
   * Positions 0 to 6 match the when branches in fromJson and the constructor parameter order,
   * which the mask bits rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quote_id", "final_price",
      "saved_payment_token", "authorization_code", "send_email_confirmation",
      "adyen_payment_info", "payment_method_nonce")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "purchaseOptionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentMethodId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "sendEmailConfirmation")

  private val nullableAdyenPaymentInfoAdapter: JsonAdapter<AdyenPaymentInfo?> =
      moshi.adapter(AdyenPaymentInfo::class.java, emptySet(), "adyenPaymentInfo")

  @Volatile
  private var constructorRef: Constructor<ExtendBookingRequestBody>? = null

  override fun fromJson(reader: JsonReader): ExtendBookingRequestBody {
    var purchaseOptionId: String? = null
    var finalPrice: String? = null
    var paymentMethodId: String? = null
    var authorizationCode: String? = null
    // Placeholder only, because the primitive constructor slot needs a value. When the key is
    // absent, bit 4 of mask0 stays set, so the constructor uses its default of true instead of
    // this false.
    var sendEmailConfirmation: Boolean? = false
    var adyenPaymentInfo: AdyenPaymentInfo? = null
    var paymentMethodNonce: String? = null
    // Starts with every bit set. Bit n stands for constructor parameter n and is cleared when that
    // key is read; a set bit means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          purchaseOptionId = stringAdapter.fromJson(reader)
          if (purchaseOptionId == null) {
            throw Util.unexpectedNull("purchaseOptionId", "quote_id", reader)
          }
        }
        1 -> {
          finalPrice = stringAdapter.fromJson(reader)
          if (finalPrice == null) {
            throw Util.unexpectedNull("finalPrice", "final_price", reader)
          }
        }
        2 -> {
          paymentMethodId = nullableStringAdapter.fromJson(reader)
          // Clears bit 2 even when the JSON value is null, so an explicit null still counts as
          // provided.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          authorizationCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sendEmailConfirmation = booleanAdapter.fromJson(reader)
          if (sendEmailConfirmation == null) {
            throw Util.unexpectedNull("sendEmailConfirmation", "send_email_confirmation",
                reader)
          }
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 has bits 0, 1 and 7 upward set and bits 2 to 6 clear, meaning all five defaulted
    // keys were read. For example, a body with only quote_id and final_price leaves mask0 at -1,
    // so the else branch runs and sendEmailConfirmation becomes true.
    if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExtendBookingRequestBody(
          purchaseOptionId = purchaseOptionId ?: throw Util.missingProperty("purchaseOptionId",
              "quote_id", reader),
          finalPrice = finalPrice ?: throw Util.missingProperty("finalPrice", "final_price",
              reader),
          paymentMethodId = paymentMethodId,
          authorizationCode = authorizationCode,
          sendEmailConfirmation = sendEmailConfirmation!!,
          adyenPaymentInfo = adyenPaymentInfo,
          paymentMethodNonce = paymentMethodNonce
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ExtendBookingRequestBody> =
          this.constructorRef ?: ExtendBookingRequestBody::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, AdyenPaymentInfo::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it as Constructor<ExtendBookingRequestBody>
            }
      // The last two arguments are the mask and a null marker. A missing required key still throws
      // here, before the constructor is called.
      return localConstructor.newInstance(
          purchaseOptionId ?: throw Util.missingProperty("purchaseOptionId", "quote_id", reader),
          finalPrice ?: throw Util.missingProperty("finalPrice", "final_price", reader),
          paymentMethodId,
          authorizationCode,
          sendEmailConfirmation,
          adyenPaymentInfo,
          paymentMethodNonce,
          mask0,
          null)
    }
  }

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
    // Null values pass to JsonWriter, which writes JSON null or drops the key depending on its
    // serializeNulls setting.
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

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ExtendBookingRequestBody").append(')')
    }
}
