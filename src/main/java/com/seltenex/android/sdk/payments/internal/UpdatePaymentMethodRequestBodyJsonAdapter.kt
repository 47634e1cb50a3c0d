/*
 * Converts UpdatePaymentMethodRequestBody to and from JSON with Moshi, mapping snake_case keys to
 * properties. Reading clears one bit in a mask for each key it sees. When all four keys are
 * present it calls the primary constructor. Otherwise it calls the synthetic defaults constructor
 * with the mask, so absent properties get their declared defaults. Writing always names the same
 * four keys in a fixed order.
 */
package com.seltenex.android.sdk.payments.internal

import com.seltenex.android.sdk.payments.paymentmethod.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@PaymentSdkInternalApi
internal class UpdatePaymentMethodRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdatePaymentMethodRequestBody>() {
  /**
   * The selectName result is the index in this list: is_default 0, label 1, captcha_token 2,
   * geo_restricted_address 3, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_default", "label",
      "captcha_token", "geo_restricted_address")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDefault")

  /**
   * Shared by label and captchaToken.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Handles the geo_restricted_address key, which maps to the address property.
   */
  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdatePaymentMethodRequestBody").append(')') }

  @Volatile
  private var constructorRef: Constructor<UpdatePaymentMethodRequestBody>? = null

  public override fun fromJson(reader: JsonReader): UpdatePaymentMethodRequestBody {
      // Starts with all bits set; each key seen clears its bit, bit 0 for is_default up to bit 3
      // for the address key. An explicit JSON null still clears the bit, so null is passed instead
      // of the default. A repeated key overwrites the earlier value.
      var mask0 = -1
      var isDefault: Boolean? = null
      var label: String? = null
      var captchaToken: String? = null
      var address: Address? = null

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            isDefault = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
          }
          1 -> {
            label = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
          }
          2 -> {
            captchaToken = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x4.inv()
          }
          3 -> {
            address = nullableAddressAdapter.fromJson(reader)
            mask0 = mask0 and 0x8.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Equals 0xfffffff0 only when all four low bits are cleared. If only is_default and label
      // were read, the mask is 0xfffffffc, so captchaToken and address fall back to defaults.
      if (mask0 == 0xfffffff0.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return UpdatePaymentMethodRequestBody(
            isDefault = isDefault,
            label = label,
            captchaToken = captchaToken,
            address = address
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<UpdatePaymentMethodRequestBody> =
            this.constructorRef ?:
            UpdatePaymentMethodRequestBody::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                String::class.java, String::class.java, Address::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing arguments are the mask and null for the DefaultConstructorMarker slot,
        // matching the parameter types looked up above.
        return localConstructor.newInstance(
            isDefault,
            label,
            captchaToken,
            address,
            mask0,
            null
        )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdatePaymentMethodRequestBody?) {
      // Null bodies are refused here; callers that need null must wrap the adapter with
      // nullSafe().
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("is_default")
      nullableBooleanAdapter.toJson(writer, value_.isDefault)

      writer.name("label")
      nullableStringAdapter.toJson(writer, value_.label)

      writer.name("captcha_token")
      nullableStringAdapter.toJson(writer, value_.captchaToken)

      writer.name("geo_restricted_address")
      nullableAddressAdapter.toJson(writer, value_.address)

      writer.endObject() }
}
