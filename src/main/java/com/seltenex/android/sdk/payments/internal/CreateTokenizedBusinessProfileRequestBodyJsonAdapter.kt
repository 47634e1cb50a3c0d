/*
 * Converts CreateTokenizedBusinessProfileRequestBody to and from JSON with Moshi. fromJson reads
 * values into locals and records in a bitmask which defaulted properties were present. It then
 * calls either the primary constructor or the Kotlin synthetic defaults constructor, found by
 * reflection and cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.seltenex.android.sdk.payments.internal

import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateTokenizedBusinessProfileRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateTokenizedBusinessProfileRequestBody>() {
  /**
   * The index of each name is the branch number selectName returns in fromJson, so this list and
   * the when branches must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "label", "captcha_token",
      "adyen_payment_info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "captchaToken")

  private val nullableAdyenPaymentInfoAdapter: JsonAdapter<AdyenPaymentInfo?> =
      moshi.adapter(AdyenPaymentInfo::class.java, emptySet(), "adyenPaymentInfo")

  /**
   * Reflective constructor lookup, done once and cached; concurrent first calls may each look it
   * up, and they all store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreateTokenizedBusinessProfileRequestBody>? = null


  override fun fromJson(reader: JsonReader): CreateTokenizedBusinessProfileRequestBody {
    var email: String? = null
    var label: String? = null
    var captchaToken: String? = null
    var adyenPaymentInfo: AdyenPaymentInfo? = null
    // Bit i stands for constructor parameter i, and a set bit makes the synthetic constructor use
    // that parameter's default. All bits start set, and only bits 1 to 3 (label, captchaToken,
    // adyenPaymentInfo) are ever cleared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and its mask bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        1 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          captchaToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          adyenPaymentInfo = nullableAdyenPaymentInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 means bits 1, 2 and 3 are cleared, so every defaulted key was read. label!! holds
    // here because its bit clears only after a non-null assignment. For example,
    // {"email":"a","label":"b"} leaves 0xfffffffd, so the reflective path runs and the last two
    // properties get null.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreateTokenizedBusinessProfileRequestBody(
          email = email ?: throw Util.missingProperty("email", "email", reader),
          label = label!!,
          captchaToken = captchaToken,
          adyenPaymentInfo = adyenPaymentInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CreateTokenizedBusinessProfileRequestBody> =
          this.constructorRef ?:
          CreateTokenizedBusinessProfileRequestBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, AdyenPaymentInfo::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing email throws before construction. label may still be null here; the synthetic
      // constructor replaces it with "" because its bit is still set.
      return localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          label,
          captchaToken,
          adyenPaymentInfo,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Passes all four properties in the order email, label, captcha_token, adyen_payment_info, so
   * the key order of the output is fixed.
   */
  override fun toJson(writer: JsonWriter, value_: CreateTokenizedBusinessProfileRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("captcha_token")
    nullableStringAdapter.toJson(writer, value_.captchaToken)
    writer.name("adyen_payment_info")
    nullableAdyenPaymentInfoAdapter.toJson(writer, value_.adyenPaymentInfo)
    writer.endObject()
  }

  /**
   * A capacity of 63 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
   * the class name 41 and ")" 1.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("CreateTokenizedBusinessProfileRequestBody")
      append(')')
    }
}
