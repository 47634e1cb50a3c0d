/*
 * Converts between JSON objects and TicketRequestBody using ten snake_case keys. fromJson fills
 * locals from keys in any order and clears mask bits for the six defaulted parameters. It then
 * builds the object through the primary constructor, or through the reflective defaults
 * constructor cached in constructorRef. toJson writes every key in a fixed order. No key is
 * required, so an empty object yields an instance whose fields are all null or defaulted.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.ixlarix.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TicketRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketRequestBody>() {
  /**
   * The index that selectName returns for a name is its position here, and fromJson's branches
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticket_encoded_string",
      "ticket_type", "saved_payment_token", "coupon_code", "type", "external_ticket_id",
      "final_price", "location_id", "customer_email", "adyen_payment_info")

  /**
   * Shared by all nine string keys in both directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "encodedTicket")

  /**
   * Delegates the nested adyen_payment_info value to whatever adapter Moshi supplies for
   * AdyenPaymentInfo, and accepts JSON null.
   */
  private val nullableAdyenPaymentInfoAdapter: JsonAdapter<AdyenPaymentInfo?> =
      moshi.adapter(AdyenPaymentInfo::class.java, emptySet(), "adyenPaymentInfo")

  /**
   * Set on the first use of the reflective path and reused afterwards; threads that race store an
   * equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TicketRequestBody>? = null

  /**
   * Capacity 39 equals 21 characters of "GeneratedJsonAdapter(", 17 of the class name and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TicketRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): TicketRequestBody {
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

    reader.beginObject()
    // Bits 4 to 9 track the keys from type through adyen_payment_info, and any bit left set marks
    // a parameter that takes its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Keys 0-3 clear no bit because their parameters have no defaults; if absent, they are
        // passed as null.
        0 -> encodedTicket = nullableStringAdapter.fromJson(reader)
        1 -> ticketType = nullableStringAdapter.fromJson(reader)
        2 -> savedPaymentToken = nullableStringAdapter.fromJson(reader)
        3 -> couponCode = nullableStringAdapter.fromJson(reader)
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          externalTicketId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          finalPrice = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          locationId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          customerEmail = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          adyenPaymentInfo = nullableAdyenPaymentInfoAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 0x00000200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested or not, so unknown keys never break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc0f has exactly bits 4-9 cleared, so the direct call happens only when all six
    // defaulted keys appeared. For example, a missing customer_email leaves bit 8 (0x100) set,
    // mask0 becomes 0xfffffd0f, and the reflective path runs.
    if (mask0 == 0xfffffc0f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TicketRequestBody(
          encodedTicket = encodedTicket,
          ticketType = ticketType,
          savedPaymentToken = savedPaymentToken,
          couponCode = couponCode,
          type = type,
          externalTicketId = externalTicketId,
          finalPrice = finalPrice,
          locationId = locationId,
          customerEmail = customerEmail,
          adyenPaymentInfo = adyenPaymentInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (the default values aren't encoded in the synthetic class)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TicketRequestBody> = this.constructorRef ?:
          TicketRequestBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          AdyenPaymentInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The ten values go in declared order, followed by mask0, which selects the defaults, and a
      // null for the marker parameter.
      return localConstructor.newInstance(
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
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TicketRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in a fixed order whether or not its value is null.
    writer.beginObject()
    writer.name("ticket_encoded_string")
    nullableStringAdapter.toJson(writer, value_.encodedTicket)
    writer.name("ticket_type")
    nullableStringAdapter.toJson(writer, value_.ticketType)
    writer.name("saved_payment_token")
    nullableStringAdapter.toJson(writer, value_.savedPaymentToken)
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("external_ticket_id")
    nullableStringAdapter.toJson(writer, value_.externalTicketId)
    writer.name("final_price")
    nullableStringAdapter.toJson(writer, value_.finalPrice)
    writer.name("location_id")
    nullableStringAdapter.toJson(writer, value_.locationId)
    writer.name("customer_email")
    nullableStringAdapter.toJson(writer, value_.customerEmail)
    writer.name("adyen_payment_info")
    nullableAdyenPaymentInfoAdapter.toJson(writer, value_.adyenPaymentInfo)
    writer.endObject()
  }
}
