/*
 * Converts Ticket objects to and from JSON with Moshi, mapping snake_case JSON names to Kotlin
 * properties through delegate adapters built once from the given Moshi. fromJson collects each
 * field into a local nullable variable and records in a bitmask which defaulted constructor
 * parameters were present. It then builds the Ticket either through the primary constructor, when
 * both defaulted fields were read, or through Kotlin's synthetic default-arguments constructor,
 * found by reflection and cached in constructorRef. toJson writes every property under its JSON
 * name in the same fixed order as the read options.
 */
package com.seltenex.android.sdk.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "NAMING_PSEUDO_MISSING_SPECIAL",
    "REDUNDANT_PROJECTION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class TicketJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Ticket>() {
  /**
   * The position of each name here is the index selectName returns, from 0 for "id" to 15 for
   * "_embedded"; reordering this list requires renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "payment_method_id", "coupon_amount", "previous_credit_applied", "credit_amount", "final_price",
      "ticket_amount", "coupon_code", "parking_transaction_id", "on_site_ticket_id", "parking_start",
      "parking_end", "disclaimers", "status", "_embedded")

  /**
   * Non-nullable delegates never let a null through: fromJson checks their result and throws
   * unexpectedNull when the JSON value is an explicit null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Shares the String type with stringAdapter, but here a null result is stored as is instead of
   * being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentMethodId")

  /**
   * A single instance serves all five amount maps, from coupon_amount through ticket_amount.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "couponAmount")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "disclaimers")

  private val ticketEmbeddedAdapter: JsonAdapter<TicketEmbedded> = moshi.adapter(TicketEmbedded::class.java,
      emptySet(), "embedded")

  /**
   * Volatile so a constructor looked up on one thread is visible to others; two threads racing
   * only repeat the same reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Ticket>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Ticket").append(')') }

  override fun fromJson(reader: JsonReader): Ticket? {
    var id: Long? = null
    var type: String? = null
    var paymentMethodId: String? = null
    var couponAmount: Map<String, String>? = null
    var previousCreditApplied: Map<String, String>? = null
    var creditAmount: Map<String, String>? = null
    var finalPrice: Map<String, String>? = null
    var ticketAmount: Map<String, String>? = null
    var couponCode: String? = null
    var parkingTransactionId: String? = null
    var onSiteTicketId: String? = null
    var parkingStart: String? = null
    var parkingEnd: String? = null
    var disclaimers: List<String>? = null
    var status: String? = null
    var embedded: TicketEmbedded? = null
    // Bits cleared here mark defaulted parameters that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the matching index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value discards an unknown key together with any nested
          // object or array under it.
          reader.skipValue()
        }
        0 -> {
          // A present but null id throws unexpectedNull here, while an absent id is only caught
          // later by missingProperty when the Ticket is built.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // Clears bit 1, which matches type's position as the second constructor parameter,
          // marking that its default is not needed.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          paymentMethodId = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          couponAmount = nullableMapOfStringStringAdapter.fromJson(reader)
        }
        4 -> {
          previousCreditApplied = nullableMapOfStringStringAdapter.fromJson(reader)
        }
        5 -> {
          creditAmount = nullableMapOfStringStringAdapter.fromJson(reader)
        }
        6 -> {
          finalPrice = nullableMapOfStringStringAdapter.fromJson(reader)
        }
        7 -> {
          ticketAmount = nullableMapOfStringStringAdapter.fromJson(reader)
        }
        8 -> {
          couponCode = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          parkingTransactionId = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          onSiteTicketId = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          // parking_start is required, so it uses the non-nullable adapter even though the Kotlin
          // local is nullable until the loop ends.
          parkingStart = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("parkingStart", "parking_start", reader)
        }
        12 -> {
          parkingEnd = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          disclaimers = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("disclaimers", "disclaimers", reader)
          // Clears bit 13, matching disclaimers as the fourteenth constructor parameter.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        15 -> {
          embedded = ticketEmbeddedAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("embedded", "_embedded", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffdffd is -1 with bits 1 and 13 cleared, so it matches only when both type and
    // disclaimers were read; the two casts then cannot fail because each branch threw on null. For
    // example, JSON without disclaimers leaves mask0 at 0xfffffffd and takes the reflective
    // branch.
    return if (mask0 == 0xffffdffd.toInt()) {
      Ticket(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type as String,
          paymentMethodId = paymentMethodId,
          couponAmount = couponAmount,
          previousCreditApplied = previousCreditApplied,
          creditAmount = creditAmount,
          finalPrice = finalPrice,
          ticketAmount = ticketAmount,
          couponCode = couponCode,
          parkingTransactionId = parkingTransactionId,
          onSiteTicketId = onSiteTicketId,
          parkingStart = parkingStart ?: throw Util.missingProperty("parkingStart", "parking_start",
              reader),
          parkingEnd = parkingEnd,
          disclaimers = disclaimers as List<String>,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader)
      )
    } else {
      // The synthetic constructor takes every property plus an Int mask and a marker parameter;
      // each set bit in the mask tells it to substitute the declared default for that parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Ticket> = this.constructorRef ?:
          Ticket::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
          String::class.java, Map::class.java, Map::class.java, Map::class.java, Map::class.java, Map::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, TicketEmbedded::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // type or disclaimers may be null here, but their bits are still set in mask0, so the
      // constructor ignores those arguments; id, parkingStart, status and embedded stay required
      // on both branches.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type,
          paymentMethodId,
          couponAmount,
          previousCreditApplied,
          creditAmount,
          finalPrice,
          ticketAmount,
          couponCode,
          parkingTransactionId,
          onSiteTicketId,
          parkingStart ?: throw Util.missingProperty("parkingStart", "parking_start", reader),
          parkingEnd,
          disclaimers,
          status ?: throw Util.missingProperty("status", "status", reader),
          embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Only non-null Tickets are written; a nullable value must go through a nullSafe wrapper of this
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: Ticket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is written on each call, with nullable ones passed to their null-accepting
    // delegates.
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("payment_method_id")
    nullableStringAdapter.toJson(writer, value_.paymentMethodId)
    writer.name("coupon_amount")
    nullableMapOfStringStringAdapter.toJson(writer, value_.couponAmount)
    writer.name("previous_credit_applied")
    nullableMapOfStringStringAdapter.toJson(writer, value_.previousCreditApplied)
    writer.name("credit_amount")
    nullableMapOfStringStringAdapter.toJson(writer, value_.creditAmount)
    writer.name("final_price")
    nullableMapOfStringStringAdapter.toJson(writer, value_.finalPrice)
    writer.name("ticket_amount")
    nullableMapOfStringStringAdapter.toJson(writer, value_.ticketAmount)
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("parking_transaction_id")
    nullableStringAdapter.toJson(writer, value_.parkingTransactionId)
    writer.name("on_site_ticket_id")
    nullableStringAdapter.toJson(writer, value_.onSiteTicketId)
    writer.name("parking_start")
    stringAdapter.toJson(writer, value_.parkingStart)
    writer.name("parking_end")
    nullableStringAdapter.toJson(writer, value_.parkingEnd)
    writer.name("disclaimers")
    listOfStringAdapter.toJson(writer, value_.disclaimers)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("_embedded")
    ticketEmbeddedAdapter.toJson(writer, value_.embedded)
    writer.endObject()
  }
}
