/*
 * Converts CreateTokenizedPaymentMethodRequestBody to and from JSON with Moshi, using the same
 * scheme as the business profile adapter. fromJson collects values into locals and a presence
 * bitmask, then picks either the primary constructor or the cached reflective defaults
 * constructor. toJson writes all five keys in a fixed order.
 */
package com.seltenex.android.sdk.payments.internal

import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.seltenex.android.sdk.payments.paymentmethod.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateTokenizedPaymentMethodRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateTokenizedPaymentMethodRequestBody>() {
  /**
   * The position of each name is the branch number selectName returns in fromJson, so this list
   * and the branches must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "is_default",
      "captcha_token", "adyen_payment_info", "geo_restricted_address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDefault")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "captchaToken")

  private val nullableAdyenPaymentInfoAdapter: JsonAdapter<AdyenPaymentInfo?> =
      moshi.adapter(AdyenPaymentInfo::class.java, emptySet(), "adyenPaymentInfo")

  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  /**
   * Cached reflective lookup; concurrent first calls may each look it up, and they all store the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreateTokenizedPaymentMethodRequestBody>? = null


  override fun fromJson(reader: JsonReader): CreateTokenizedPaymentMethodRequestBody {
    var label: String? = null
    var isDefault: Boolean? = null
    var captchaToken: String? = null
    var adyenPaymentInfo: AdyenPaymentInfo? = null
    var address: Address? = null
    // Bits 0 to 4 follow the parameters label, isDefault, captchaToken, adyenPaymentInfo and
    // address. Bit 1 is never cleared, because isDefault has no default and must be present.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for is_default throws here. An absent key throws only after the loop,
          // through missingProperty.
          isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
              "is_default", reader)
        }
        2 -> {
          captchaToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          adyenPaymentInfo = nullableAdyenPaymentInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          address = nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe2 is all ones with bits 0, 2, 3 and 4 cleared, meaning every defaulted key
    // appeared. For example, {"is_default":true} leaves -1, so the reflective path gives label ""
    // and the three nullable properties null.
    if (mask0 == 0xffffffe2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateTokenizedPaymentMethodRequestBody(
          label = label!!,
          isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader),
          captchaToken = captchaToken,
          adyenPaymentInfo = adyenPaymentInfo,
          address = address
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateTokenizedPaymentMethodRequestBody> =
          this.constructorRef ?:
          CreateTokenizedPaymentMethodRequestBody::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, AdyenPaymentInfo::class.java,
          Address::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // isDefault is boxed here and unboxed by reflection into the primitive boolean parameter
      // declared through javaPrimitiveType. A null label becomes "" because bit 0 is still set.
      return localConstructor.newInstance(
          label,
          isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader),
          captchaToken,
          adyenPaymentInfo,
          address,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Passes all five properties in the order label, is_default, captcha_token, adyen_payment_info,
   * geo_restricted_address, so the key order of the output is fixed.
   */
  override fun toJson(writer: JsonWriter, value_: CreateTokenizedPaymentMethodRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("is_default")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("captcha_token")
    nullableStringAdapter.toJson(writer, value_.captchaToken)
    writer.name("adyen_payment_info")
    nullableAdyenPaymentInfoAdapter.toJson(writer, value_.adyenPaymentInfo)
    writer.name("geo_restricted_address")
    nullableAddressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }

  /**
   * A capacity of 61 is the exact length of the result: 21 characters for the prefix, 39 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("CreateTokenizedPaymentMethodRequestBody")
      append(')')
    }
}
