/*
 * Reads and writes UpdateTicketRequestBody as JSON for Moshi, matching keys by their index in
 * options. Bits 0 and 1 of the mask record whether coupon_code and saved_payment_token appeared.
 * If both did, the constructor is called directly; otherwise the defaulting constructor is found
 * by reflection and cached. type must be present and non-null on every path.
 */
package com.seltenex.android.sdk.ticket.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateTicketRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateTicketRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_code",
      "saved_payment_token", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "couponCode")

  /**
   * Used only for type, the one required property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "type")

  @Volatile
  private var constructorRef: Constructor<UpdateTicketRequestBody>? = null

  override fun fromJson(reader: JsonReader): UpdateTicketRequestBody? {
    var couponCode: String? = null
    var savedPaymentToken: String? = null
    var type: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          couponCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          savedPaymentToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        // A JSON null for type throws unexpectedNull at once. A missing type key leaves the
        // variable null and is reported as a missing property after the object ends.
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: JSON with only type leaves mask at -1,
    // so the reflective path defaults both optional fields to null.
    return if (mask == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      UpdateTicketRequestBody(
          couponCode = couponCode,
          savedPaymentToken = savedPaymentToken,
          type = type ?: throw Util.missingProperty("type", "type", reader)
      )
    } else {
      val localConstructor: Constructor<UpdateTicketRequestBody> = this.constructorRef ?:
          UpdateTicketRequestBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          couponCode,
          savedPaymentToken,
          type ?: throw Util.missingProperty("type", "type", reader),
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UpdateTicketRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value.couponCode)
    writer.name("saved_payment_token")
    nullableStringAdapter.toJson(writer, value.savedPaymentToken)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateTicketRequestBody").append(')') }
}
