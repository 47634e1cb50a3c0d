/*
 * Converts between JSON objects and AdyenPaymentInfo for Moshi. One nullable string adapter serves
 * all six keys. fromJson records each key it reads by clearing a bit in a mask. If all six were
 * present it calls the constructor directly; otherwise it calls the Kotlin default-arguments
 * constructor through cached reflection, passing the mask so that missing fields get their null
 * defaults.
 */
package com.seltenex.android.sdk.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused")
class AdyenPaymentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AdyenPaymentInfo>() {
  /**
   * selectName returns these indexes 0 to 5, and each index maps to the branch with the same
   * number and to mask bit 1 shl index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("encrypted_card_number",
      "encrypted_expiry_month", "encrypted_expiry_year", "encrypted_security_code", "postal_code",
      "google_pay_token")

  /**
   * Nullable, so explicit JSON nulls are accepted for every key instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "encryptedCardNumber")

  /**
   * Holds the reflective constructor once it has been looked up, so later calls reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<AdyenPaymentInfo>? = null

  override fun fromJson(reader: JsonReader): AdyenPaymentInfo {
    var encryptedCardNumber: String? = null
    var encryptedExpiryMonth: String? = null
    var encryptedExpiryYear: String? = null
    var encryptedSecurityCode: String? = null
    var postalCode: String? = null
    var googlePayToken: String? = null
    // Six low bits start set; each clears when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key appearing twice is simply read again, and the later value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          encryptedCardNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          encryptedExpiryMonth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          encryptedExpiryYear = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          encryptedSecurityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          googlePayToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // -1 with the six low bits (0x3F) cleared is -64, meaning every key was present. With only
    // postal_code the mask is -1 and not 0x10, which is -17, and the five set bits mark the other
    // fields for their defaults.
    if (mask0 == -64) {
      return AdyenPaymentInfo(
          encryptedCardNumber = encryptedCardNumber,
          encryptedExpiryMonth = encryptedExpiryMonth,
          encryptedExpiryYear = encryptedExpiryYear,
          encryptedSecurityCode = encryptedSecurityCode,
          postalCode = postalCode,
          googlePayToken = googlePayToken
      )
    } else {
      val localConstructor: Constructor<AdyenPaymentInfo> = this.constructorRef ?:
          AdyenPaymentInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter that distinguishes the default-arguments
      // constructor.
      return localConstructor.newInstance(
          encryptedCardNumber,
          encryptedExpiryMonth,
          encryptedExpiryYear,
          encryptedSecurityCode,
          postalCode,
          googlePayToken,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all six keys in fixed order; whether null values appear in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AdyenPaymentInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encrypted_card_number")
    nullableStringAdapter.toJson(writer, value_.encryptedCardNumber)
    writer.name("encrypted_expiry_month")
    nullableStringAdapter.toJson(writer, value_.encryptedExpiryMonth)
    writer.name("encrypted_expiry_year")
    nullableStringAdapter.toJson(writer, value_.encryptedExpiryYear)
    writer.name("encrypted_security_code")
    nullableStringAdapter.toJson(writer, value_.encryptedSecurityCode)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("google_pay_token")
    nullableStringAdapter.toJson(writer, value_.googlePayToken)
    writer.endObject()
  }

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(AdyenPaymentInfo)".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AdyenPaymentInfo").append(')') }
}
