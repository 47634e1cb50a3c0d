/*
 * Reads and writes TicketRequestBody as JSON for Moshi. fromJson matches each key to its index in
 * options and reads the value with the shared String adapter or the AdyenPaymentInfo adapter. It
 * also records in a bit mask which of the six defaulted properties were present. If all six
 * arrived, it calls the constructor directly. Otherwise it calls Kotlin's synthetic defaulting
 * constructor by reflection, cached in constructorRef, so absent properties take their declared
 * defaults.
 */
package com.seltenex.android.sdk.ticket.internal

import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TicketRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketRequestBody>() {
  /**
   * The position of each name is its case number in fromJson, so reordering this list means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticket_encoded_string",
      "ticket_type", "saved_payment_token", "coupon_code", "type", "external_ticket_id",
      "final_price", "location_id", "customer_email", "adyen_payment_info")

  /**
   * This one adapter is reused for all nine String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "encodedTicket")

  private val nullableAdyenPaymentInfoAdapter: JsonAdapter<AdyenPaymentInfo?> =
      moshi.adapter(AdyenPaymentInfo::class.java, emptySet(), "adyenPaymentInfo")

  @Volatile
  private var constructorRef: Constructor<TicketRequestBody>? = null

  override fun fromJson(reader: JsonReader): TicketRequestBody? {
    var encodedTicket: String? = null
    var ticketType: String? = null
    var savedPaymentToken: String? = null
    var couponCode: String? = null
    var type: String? = null
    var externalTicketId: String? = null
    var finalPrice: String? = null
    var locationId: String? = null
    var customerEmail: String? = null
    var adyenPaymentInfo: AdyenPaymentInfo? = null

    // Bit i stands for constructor parameter i, and a set bit asks for that parameter's default.
    // Only bits 4 to 9, the defaulted properties, are ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> encodedTicket = nullableStringAdapter.fromJson(reader)
        1 -> ticketType = nullableStringAdapter.fromJson(reader)
        2 -> savedPaymentToken = nullableStringAdapter.fromJson(reader)
        3 -> couponCode = nullableStringAdapter.fromJson(reader)
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          // A key that is present with a JSON null still clears its bit, so null is passed
          // explicitly rather than through the default; both give null here.
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          externalTicketId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          finalPrice = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          locationId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          customerEmail = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          adyenPaymentInfo = nullableAdyenPaymentInfoAdapter.fromJson(reader)
          mask = mask and 0x00000200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop an unknown key along with its whole value, nested
          // content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc0f is -1 with bits 4 to 9 cleared, which is reached only when all six defaulted keys
    // were read. Example: JSON with only type and final_price leaves mask 0xffffffaf, so the
    // reflective path fills the other four with their defaults.
    return if (mask == 0xfffffc0f.toInt()) {
      @Suppress("UNCHECKED_CAST")
      TicketRequestBody(
          encodedTicket = encodedTicket,
          ticketType = ticketType,
          savedPaymentToken = savedPaymentToken,
          couponCode = couponCode,
          type = type,
          externalTicketId = externalTicketId,
          finalPrice = finalPrice,
          locationId = locationId,
          customerEmail = customerEmail,
          adyenPaymentInfo = adyenPaymentInfo,
      )
    } else {
      // The defaulting constructor takes the ten properties, then the mask as an int, then a
      // marker argument that receives null.
      val localConstructor: Constructor<TicketRequestBody> = this.constructorRef ?:
          TicketRequestBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, AdyenPaymentInfo::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          encodedTicket,
          ticketType,
          savedPaymentToken,
          couponCode,
          type,
          externalTicketId,
          finalPrice,
          locationId,
          customerEmail,
          adyenPaymentInfo,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: TicketRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written in declaration order; whether a null-valued pair appears in the output
    // follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("ticket_encoded_string")
    nullableStringAdapter.toJson(writer, value.encodedTicket)
    writer.name("ticket_type")
    nullableStringAdapter.toJson(writer, value.ticketType)
    writer.name("saved_payment_token")
    nullableStringAdapter.toJson(writer, value.savedPaymentToken)
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value.couponCode)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("external_ticket_id")
    nullableStringAdapter.toJson(writer, value.externalTicketId)
    writer.name("final_price")
    nullableStringAdapter.toJson(writer, value.finalPrice)
    writer.name("location_id")
    nullableStringAdapter.toJson(writer, value.locationId)
    writer.name("customer_email")
    nullableStringAdapter.toJson(writer, value.customerEmail)
    writer.name("adyen_payment_info")
    nullableAdyenPaymentInfoAdapter.toJson(writer, value.adyenPaymentInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TicketRequestBody").append(')') }
}
