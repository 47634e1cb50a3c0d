/*
 * Converts Receipt objects to and from JSON objects with snake_case keys, using Moshi. fromJson
 * matches each key against the options table and hands its value to one of four delegate adapters,
 * which are built once from the Moshi instance. It then builds the Receipt: directly when add_ons
 * was read, or through a reflective constructor with a bitmask when add_ons is absent, so that
 * Receipt's own default for addOns applies. That reflective constructor is looked up on first need
 * and cached in constructorRef. toJson writes all nine keys in one fixed order.
 */
package com.seltenex.android.sdk.ticket.receipt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [ReceiptJsonAdapter] that reads and writes instances of [Receipt] objects.
 *
 * @param moshi The Moshi instance to use for serialization or deserialization.
 */
class ReceiptJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Receipt>() {

  /**
   * The order of these names is the contract with fromJson: selectName returns a key's position
   * here, so index 0 is user_credit_amount and index 8 is payment_type; reordering this list
   * without renumbering the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "user_credit_amount",
      "quote_price",
      "subtotal",
      "final_price",
      "coupon_code",
      "coupon_amount",
      "add_ons",
      "purchase_time",
      "payment_type")

  /**
   * One adapter serves all five map-valued fields (user credit, quote price, subtotal, final
   * price, coupon amount).
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "userCreditAmount")

  /**
   * Shared by couponCode and paymentType, the only two fields that accept a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "couponCode")

  private val listOfReceiptAddOnAdapter: JsonAdapter<List<ReceiptAddOn>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReceiptAddOn::class.java),
      emptySet(), "addOns")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "purchaseTime")

  @Volatile
  private var constructorRef: Constructor<Receipt>? = null

  override fun fromJson(reader: JsonReader): Receipt {
    var userCreditAmount: Map<String, String>? = null
    var quotePrice: Map<String, String>? = null
    var subtotal: Map<String, String>? = null
    var finalPrice: Map<String, String>? = null
    var couponCode: String? = null
    var couponAmount: Map<String, String>? = null
    var addOns: List<ReceiptAddOn>? = null
    var purchaseTime: String? = null
    var paymentType: String? = null
    // Starts with every bit set (-1); each set bit tells the defaults constructor to use the
    // default value for that parameter position.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here with unexpectedNull; a key that is absent is
          // caught later by missingProperty.
          userCreditAmount = mapOfStringStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userCreditAmount", "user_credit_amount", reader)
        }
        1 -> {
          quotePrice = mapOfStringStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("quotePrice", "quote_price", reader)
        }
        2 -> {
          subtotal = mapOfStringStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("subtotal", "subtotal", reader)
        }
        3 -> {
          finalPrice = mapOfStringStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("finalPrice", "final_price", reader)
        }
        4 -> {
          // An explicit null and a missing coupon_code both leave couponCode null without error.
          couponCode = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          couponAmount = mapOfStringStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("couponAmount", "coupon_amount", reader)
        }
        6 -> {
          addOns = listOfReceiptAddOnAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("addOns", "add_ons", reader)
          // 65 is 64 + 1, so -65 is every bit but bit 6 (value 64), the seventh parameter, addOns:
          // -1 and -65 gives -65, which marks addOns as supplied.
          mask0 = mask0 and -65
        }
        7 -> {
          purchaseTime = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("purchaseTime", "purchase_time", reader)
        }
        8 -> {
          paymentType = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra server fields do not
          // fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality with -65 holds only when add_ons was read; any other mask means addOns must come
    // from its default.
    if (mask0 == -65) {
      // All parameters with defaults are set, invoke the constructor directly
      return Receipt(
          userCreditAmount = userCreditAmount ?: throw Util.missingProperty("userCreditAmount",
              "user_credit_amount", reader),
          quotePrice = quotePrice ?: throw Util.missingProperty("quotePrice", "quote_price",
              reader),
          subtotal = subtotal ?: throw Util.missingProperty("subtotal", "subtotal", reader),
          finalPrice = finalPrice ?: throw Util.missingProperty("finalPrice", "final_price",
              reader),
          couponCode = couponCode,
          couponAmount = couponAmount ?: throw Util.missingProperty("couponAmount",
              "coupon_amount", reader),
          addOns = addOns as List<com.seltenex.android.sdk.ticket.receipt.ReceiptAddOn>,
          purchaseTime = purchaseTime ?: throw Util.missingProperty("purchaseTime",
              "purchase_time", reader),
          paymentType = paymentType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then confirm required parameters are present
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Receipt> = this.constructorRef ?:
          Receipt::class.java.getDeclaredConstructor(Map::class.java, Map::class.java, Map::class.java, Map::class.java, String::class.java, Map::class.java, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required arguments are checked before the call, so a missing property throws before any
      // constructor runs; mask0 tells the constructor which defaults to fill, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          userCreditAmount ?: throw Util.missingProperty("userCreditAmount", "user_credit_amount",
              reader),
          quotePrice ?: throw Util.missingProperty("quotePrice", "quote_price", reader),
          subtotal ?: throw Util.missingProperty("subtotal", "subtotal", reader),
          finalPrice ?: throw Util.missingProperty("finalPrice", "final_price", reader),
          couponCode,
          couponAmount ?: throw Util.missingProperty("couponAmount", "coupon_amount", reader),
          addOns,
          purchaseTime ?: throw Util.missingProperty("purchaseTime", "purchase_time", reader),
          paymentType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Receipt?) {
    if (value_ == null) {
      // Receipts themselves may not be null here; callers needing nullable output must wrap this
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_credit_amount")
    mapOfStringStringAdapter.toJson(writer, value_.userCreditAmount)
    writer.name("quote_price")
    mapOfStringStringAdapter.toJson(writer, value_.quotePrice)
    writer.name("subtotal")
    mapOfStringStringAdapter.toJson(writer, value_.subtotal)
    writer.name("final_price")
    mapOfStringStringAdapter.toJson(writer, value_.finalPrice)
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("coupon_amount")
    mapOfStringStringAdapter.toJson(writer, value_.couponAmount)
    writer.name("add_ons")
    listOfReceiptAddOnAdapter.toJson(writer, value_.addOns)
    writer.name("purchase_time")
    stringAdapter.toJson(writer, value_.purchaseTime)
    writer.name("payment_type")
    nullableStringAdapter.toJson(writer, value_.paymentType)
    writer.endObject()
  }

  /**
   * The capacity 29 equals the length of the result: "GeneratedJsonAdapter(" is 21 characters,
   * "Receipt" 7, and ")" 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Receipt").append(')') }
}
