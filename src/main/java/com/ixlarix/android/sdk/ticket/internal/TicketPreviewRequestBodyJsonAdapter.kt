/*
 * Converts between JSON objects and TicketPreviewRequestBody using seven snake_case keys. fromJson
 * reads keys in any order into locals and clears a mask bit for each defaulted parameter it sees.
 * It then calls the primary constructor if all of those keys were present, or otherwise the
 * defaults constructor through reflection, which is cached in constructorRef. toJson writes all
 * seven keys in a fixed order, and only "type" is required when reading.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TicketPreviewRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketPreviewRequestBody>() {
  /**
   * selectName returns an index into this list, so this order must match the branch numbers in
   * fromJson; unlisted names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location_id",
      "external_location_id", "external_ticket_type", "coupon_code", "type", "auto_apply_coupon",
      "external_ticket_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "locationId")

  /**
   * Used only for "type"; a JSON null for that key is rejected in fromJson rather than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoApplyCoupon")

  /**
   * Filled on the first use of the reflective path and reused afterwards; threads that race store
   * an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TicketPreviewRequestBody>? = null

  /**
   * Capacity 46 is the exact length: 21 characters of "GeneratedJsonAdapter(", 24 of the class
   * name and 1 for ')'.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TicketPreviewRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): TicketPreviewRequestBody {
    var locationId: String? = null
    var externalLocationId: String? = null
    var externalTicketType: String? = null
    var couponCode: String? = null
    var type: String? = null
    var autoApplyCoupon: Boolean? = null
    var externalTicketId: String? = null

    reader.beginObject()
    // Starts with every bit set; a present key clears its bit (0, 1, 2, 3 or 6), and any bit still
    // set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          locationId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          externalLocationId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          externalTicketType = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          couponCode = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // A present but null "type" fails here at once; an absent one is caught only after the
          // loop.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        // No bit is cleared for this key, so whether it is present has no effect on which
        // constructor is chosen.
        5 -> autoApplyCoupon = nullableBooleanAdapter.fromJson(reader)
        6 -> {
          externalTicketId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0x00000040.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects or arrays whole, so unknown keys of any shape
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffb0 is all ones with bits 0-3 and 6 cleared, meaning all five tracked keys were
    // present. For example, JSON without coupon_code leaves bit 3 set, so mask0 is 0xffffffb8 and
    // the reflective branch runs.
    if (mask0 == 0xffffffb0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TicketPreviewRequestBody(
          locationId = locationId,
          externalLocationid = externalLocationId,
          externalTicketType = externalTicketType,
          couponCode = couponCode,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          autoApplyCoupon = autoApplyCoupon,
          externalTicketId = externalTicketId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (the default values aren't encoded in the synthetic class)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TicketPreviewRequestBody> = this.constructorRef ?:
          TicketPreviewRequestBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null for the marker
      // parameter.
      return localConstructor.newInstance(
          locationId,
          externalLocationId,
          externalTicketType,
          couponCode,
          type ?: throw Util.missingProperty("type", "type", reader),
          autoApplyCoupon,
          externalTicketId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TicketPreviewRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written in a fixed order, and null fields are passed to the writer as
    // JSON nulls.
    writer.beginObject()
    writer.name("location_id")
    nullableStringAdapter.toJson(writer, value_.locationId)
    writer.name("external_location_id")
    nullableStringAdapter.toJson(writer, value_.externalLocationid)
    writer.name("external_ticket_type")
    nullableStringAdapter.toJson(writer, value_.externalTicketType)
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("auto_apply_coupon")
    nullableBooleanAdapter.toJson(writer, value_.autoApplyCoupon)
    writer.name("external_ticket_id")
    nullableStringAdapter.toJson(writer, value_.externalTicketId)
    writer.endObject()
  }
}
