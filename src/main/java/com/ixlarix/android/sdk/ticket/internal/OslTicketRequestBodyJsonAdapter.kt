/*
 * Converts OslTicketRequestBody to and from JSON with Moshi. fromJson reads keys into nullable
 * locals and marks in a bit mask which defaulted constructor parameters were present. It then
 * calls either the primary constructor or Kotlin's defaults constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes all eight keys in declaration order.
 */
package com.ixlarix.android.sdk.ticket.internal

import com.ixlarix.android.sdk.internal.adapters.StringIdsListQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OslTicketRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OslTicketRequestBody>() {
  /**
   * A key's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this order. Adding or moving a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "location_id", "quote_ids", "scheduled_end_quote_id", "vehicle_id",
      "saved_payment_token", "add_on_ids", "coupon_code", "type")

  /**
   * One non-null String adapter serves locationId, scheduledEndQuoteId, savedPaymentToken and
   * type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locationId")

  /**
   * The lookup carries the StringIdsListQualifier annotation, so Moshi supplies the adapter
   * registered for that qualifier rather than a plain List<String> adapter.
   */
  private val listOfStringAtStringIdsListQualifierAdapter:
      JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), setOf(StringIdsListQualifier()), "quoteIds")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "vehicleId")

  private val nullableListOfStringAtStringIdsListQualifierAdapter:
      JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), setOf(StringIdsListQualifier()), "addOnIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "couponCode")

  @Volatile
  private var constructorRef: Constructor<OslTicketRequestBody>? = null

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("OslTicketRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): OslTicketRequestBody {
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var constructorMask: Int = -1
    var locationId: String? = null
    var quoteIds: List<String>? = null
    var scheduledEndQuoteId: String? = null
    var vehicleId: Long? = null
    var savedPaymentToken: String? = null
    var addOnIds: List<String>? = null
    var couponCode: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-nullable property throws here via Util.unexpectedNull. An absent
          // key is only caught after the loop, by Util.missingProperty.
          locationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId",
              "location_id", reader)
        }
        1 -> quoteIds =
            listOfStringAtStringIdsListQualifierAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("quoteIds", "quote_ids", reader)
        2 -> scheduledEndQuoteId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("scheduledEndQuoteId", "scheduled_end_quote_id", reader)
        3 -> vehicleId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleId",
            "vehicle_id", reader)
        4 -> savedPaymentToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("savedPaymentToken", "saved_payment_token", reader)
        5 -> {
          addOnIds =
              nullableListOfStringAtStringIdsListQualifierAdapter.fromJson(reader)
          // addOnIds is parameter 5, so clearing bit 0x20 tells the defaults constructor to keep
          // the value read, even a JSON null.
          constructorMask = constructorMask and 0xffffffdf.toInt()
        }
        6 -> {
          // couponCode has no default, so it touches no mask bit, and an absent key leaves null.
          couponCode = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          type =
              stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // type is parameter 7, so this clears bit 0x80. For example, -1 becomes 0xffffff7f, and
          // with add_on_ids also read the mask reaches 0xffffff5f.
          constructorMask = constructorMask and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Only when both defaulted keys were present is the primary constructor called. JSON lacking
    // add_on_ids and type leaves the mask at -1, so it takes the else path and gets null and
    // "osl".
    if (constructorMask == 0xffffff5f.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return OslTicketRequestBody(
        locationId = locationId ?: throw Util.missingProperty("locationId", "location_id", reader),
        quoteIds = quoteIds ?: throw Util.missingProperty("quoteIds", "quote_ids", reader),
        scheduledEndQuoteId = scheduledEndQuoteId ?: throw
            Util.missingProperty("scheduledEndQuoteId", "scheduled_end_quote_id", reader),
        vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicle_id", reader),
        savedPaymentToken = savedPaymentToken ?: throw
            Util.missingProperty("savedPaymentToken", "saved_payment_token", reader),
        addOnIds = addOnIds,
        couponCode = couponCode,
        type = type as String
      )
    } else {
      val localConstructorRef: Constructor<OslTicketRequestBody>? = this.constructorRef
      val localConstructor: Constructor<OslTicketRequestBody>
      if (localConstructorRef == null) {
        // The defaults constructor takes the eight properties, then the int mask and a
        // DefaultConstructorMarker slot. These types must match the data class exactly, or
        // getDeclaredConstructor throws.
        localConstructor = OslTicketRequestBody::class.java.getDeclaredConstructor(
            String::class.java,
            List::class.java,
            String::class.java,
            Long::class.javaPrimitiveType,
            String::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      } else {
        localConstructor = localConstructorRef
      }
      // A set mask bit makes the constructor replace the passed null with the declared default.
      // The trailing null fills the marker slot.
      return localConstructor.newInstance(
          locationId ?: throw Util.missingProperty("locationId", "location_id", reader),
          quoteIds ?: throw Util.missingProperty("quoteIds", "quote_ids", reader),
          scheduledEndQuoteId ?: throw
              Util.missingProperty("scheduledEndQuoteId", "scheduled_end_quote_id", reader),
          vehicleId ?: throw Util.missingProperty("vehicleId", "vehicle_id", reader),
          savedPaymentToken ?: throw
              Util.missingProperty("savedPaymentToken", "saved_payment_token", reader),
          addOnIds,
          couponCode,
          type,
          constructorMask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OslTicketRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location_id")
    stringAdapter.toJson(writer, value_.locationId)
    writer.name("quote_ids")
    listOfStringAtStringIdsListQualifierAdapter.toJson(writer, value_.quoteIds)
    writer.name("scheduled_end_quote_id")
    stringAdapter.toJson(writer, value_.scheduledEndQuoteId)
    writer.name("vehicle_id")
    longAdapter.toJson(writer, value_.vehicleId)
    writer.name("saved_payment_token")
    stringAdapter.toJson(writer, value_.savedPaymentToken)
    // add_on_ids and coupon_code are always named, even when null. Whether a null pair reaches the
    // output depends on the writer's serializeNulls setting.
    writer.name("add_on_ids")
    nullableListOfStringAtStringIdsListQualifierAdapter.toJson(writer, value_.addOnIds)
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
