/*
 * Moshi adapter for FailedTicketRequestBody. fromJson reads each known key into a local, skips
 * unknown ones, and records in mask0 whether adyen_payment_info, the only defaulted parameter, was
 * present. If it was, the constructor is called directly; otherwise the cached synthetic defaults
 * constructor applies its default. A missing amount is rejected on either path after the object is
 * fully read.
 */
package com.seltenex.android.sdk.ticket.internal

import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FailedTicketRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FailedTicketRequestBody>() {
  /**
   * Indices 0, 1 and 2 here select the amount, token and payment info branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("amount", "saved_payment_token", "adyen_payment_info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  /**
   * Nullable adapter lets the token accept an explicit JSON null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "savedPaymentToken")

  private val nullableAdyenPaymentInfoAdapter: JsonAdapter<AdyenPaymentInfo?> =
      moshi.adapter(AdyenPaymentInfo::class.java, emptySet(), "adyenPaymentInfo")

  /**
   * Volatile cache of the reflective defaults constructor, filled on first use by a read that
   * lacks adyen_payment_info.
   */
  @Volatile
  private var constructorRef: Constructor<FailedTicketRequestBody>? = null

  override fun fromJson(reader: JsonReader): FailedTicketRequestBody {
    var amount: String? = null
    var savedPaymentToken: String? = null
    var adyenPaymentInfo: AdyenPaymentInfo? = null
    // All bits set means every default is requested; bit 2 corresponds to adyenPaymentInfo, the
    // third parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        1 -> {
          // No mask bit is touched because this parameter has no default; an absent key leaves
          // null, which the constructor accepts.
          savedPaymentToken = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          adyenPaymentInfo = nullableAdyenPaymentInfoAdapter.fromJson(reader)
          // Clearing bit 2 records that the key was present, even when its value was JSON null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"amount":"5","adyen_payment_info":null} gives mask0 0xfffffffb and the direct
    // call; {"amount":"5"} keeps mask0 at -1 and goes reflective.
    return if (mask0 == 0xfffffffb.toInt()) {
      // Every defaulted parameter was read, call the constructor directly.
      FailedTicketRequestBody(
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          savedPaymentToken = savedPaymentToken,
          adyenPaymentInfo = adyenPaymentInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<FailedTicketRequestBody> = this.constructorRef ?:
          FailedTicketRequestBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, AdyenPaymentInfo::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order must match the declared constructor signature: the three fields, then
      // mask0, then null for the marker parameter.
      localConstructor.newInstance(
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          savedPaymentToken,
          adyenPaymentInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FailedTicketRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("saved_payment_token")
    // Null token or payment info values are passed to the writer, which emits or drops them
    // according to its serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.savedPaymentToken)
    writer.name("adyen_payment_info")
    nullableAdyenPaymentInfoAdapter.toJson(writer, value.adyenPaymentInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FailedTicketRequestBody").append(')') }
}
