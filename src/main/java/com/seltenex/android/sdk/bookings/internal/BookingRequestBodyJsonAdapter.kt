/*
 * Converts BookingRequestBody to and from a JSON object for Moshi, mapping each property to the
 * snake_case key listed in options; some keys differ from property names, such as
 * saved_payment_token for paymentMethodId. fromJson reads keys in any order into locals and
 * records in the bit mask mask0 which defaultable properties appeared. If all of them appeared it
 * calls the constructor directly; otherwise it calls the synthetic defaults constructor, which it
 * finds by reflection and caches in constructorRef. toJson writes every property in a fixed order
 * through the same per-type adapters, built once per instance from the Moshi passed in.
 */
package com.seltenex.android.sdk.bookings.internal

import com.seltenex.android.sdk.bookings.AldabexFields
import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.seltenex.android.sdk.internal.adapters.StringIdsListQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookingRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookingRequestBody>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * and the mask bit each branch clears both follow this order; inserting a key here shifts both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quote_id", "final_price",
      "add_on_ids", "payment_method_nonce", "saved_payment_token", "coupon_code", "auto_apply_coupon",
      "plate_number", "vehicle_id", "customer_email", "send_email_confirmation", "expense_memo",
      "venue_id", "book_extended_times", "marketing_allowed", "aldabex_fields", "adyen_payment_info",
      "space_identifier", "event_id", "phone_number", "save_credit_card")

  /**
   * One adapter serves every non-null String property; the third argument is only the name used in
   * error messages raised while building it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "purchaseOptionId")

  /**
   * Looked up with the StringIdsListQualifier annotation, so Moshi returns whichever adapter is
   * registered for that qualifier rather than a plain list adapter.
   */
  private val nullableListOfStringAtStringIdsListQualifierAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      setOf(StringIdsListQualifier()), "addOnOptionIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paymentMethodNonce")

  /**
   * Boolean::class.java is the primitive boolean class for the non-null flags, while
   * nullableBooleanAdapter below is built from the boxed class.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "autoApplyCoupon")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "vehicleId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMarketingAllowed")

  private val nullableAldabexFieldsAdapter: JsonAdapter<AldabexFields?> =
      moshi.adapter(AldabexFields::class.java, emptySet(), "aldabexFields")

  private val nullableAdyenPaymentInfoAdapter: JsonAdapter<AdyenPaymentInfo?> =
      moshi.adapter(AdyenPaymentInfo::class.java, emptySet(), "adyenPaymentInfo")

  @Volatile
  private var constructorRef: Constructor<BookingRequestBody>? = null

  /**
   * Reads one JSON object; a missing quote_id or final_price, or a JSON null for any non-null
   * property, throws instead of returning.
   */
  override fun fromJson(reader: JsonReader): BookingRequestBody {
    var purchaseOptionId: String? = null
    var finalPrice: String? = null
    var addOnOptionIds: List<String>? = null
    var paymentMethodNonce: String? = null
    var paymentMethodId: String? = null
    var couponCode: String? = null
    // Starts at false as a placeholder because the synthetic constructor takes a primitive
    // boolean; when the key is absent, the mask makes the constructor ignore this value and use
    // the declared default.
    var autoApplyCoupon: Boolean? = false
    var plateNumber: String? = null
    var vehicleId: Long? = null
    var email: String? = null
    var sendEmailConfirmation: Boolean? = false
    var expenseMemo: String? = null
    var venueId: Long? = null
    var bookExtendedTimes: Boolean? = false
    var isMarketingAllowed: Boolean? = null
    var aldabexFields: AldabexFields? = null
    var adyenPaymentInfo: AdyenPaymentInfo? = null
    var spaceIdentifier: String? = null
    var eventId: Long? = null
    var phoneNumber: String? = null
    var saveCreditCard: Boolean? = false
    // Starts with all 32 bits set; reading the key at options index n clears bit n, so a bit still
    // set later means that parameter takes its default. Bits 0 and 1 belong to quote_id and
    // final_price, which have no default and are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the object overwrites the earlier value; its bit is already clear, so
      // the mask is unaffected.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown keys with complex values
          // leave the reader positioned at the next name.
          reader.skipValue()
        }
        0 -> {
          // purchaseOptionId
          purchaseOptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "purchaseOptionId", "quote_id", reader)
        }
        1 -> {
          // finalPrice
          finalPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalPrice",
              "final_price", reader)
        }
        2 -> {
          // addOnOptionIds
          addOnOptionIds = nullableListOfStringAtStringIdsListQualifierAdapter.fromJson(reader)
          // 0xfffffffb has only bit 2 clear, marking add_on_ids as supplied; an explicit JSON null
          // also counts as supplied, so null is passed instead of the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // paymentMethodNonce
          paymentMethodNonce = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // paymentMethodId
          paymentMethodId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // couponCode
          couponCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // autoApplyCoupon
          autoApplyCoupon = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "autoApplyCoupon", "auto_apply_coupon", reader)
          // Reached only after a non-null value was stored, since the elvis above throws first.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // plateNumber
          plateNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // vehicleId
          vehicleId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // email
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // sendEmailConfirmation
          sendEmailConfirmation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "sendEmailConfirmation", "send_email_confirmation", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // expenseMemo
          expenseMemo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // venueId
          venueId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // bookExtendedTimes
          bookExtendedTimes = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bookExtendedTimes", "book_extended_times", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // isMarketingAllowed
          isMarketingAllowed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          // aldabexFields
          aldabexFields = nullableAldabexFieldsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // adyenPaymentInfo
          adyenPaymentInfo = nullableAdyenPaymentInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          // spaceIdentifier
          spaceIdentifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // eventId
          eventId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // phoneNumber
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          // saveCreditCard
          saveCreditCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "saveCreditCard", "save_credit_card", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffe00003 is the mask with bits 2 through 20 cleared and all others set, meaning all
    // nineteen defaultable keys were read. For example, an object lacking only coupon_code leaves
    // bit 5 set, giving 0xffe00023, so the reflective branch runs instead. On this path, the !! on
    // the booleans cannot fail, because their bits clear only after a non-null value is stored.
    if (mask0 == 0xffe00003.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BookingRequestBody(
          purchaseOptionId = purchaseOptionId ?: throw Util.missingProperty("purchaseOptionId",
              "quote_id", reader),
          finalPrice = finalPrice ?: throw Util.missingProperty("finalPrice", "final_price", reader),
          addOnOptionIds = addOnOptionIds,
          paymentMethodNonce = paymentMethodNonce,
          paymentMethodId = paymentMethodId,
          couponCode = couponCode,
          autoApplyCoupon = autoApplyCoupon!!,
          plateNumber = plateNumber,
          vehicleId = vehicleId,
          email = email,
          sendEmailConfirmation = sendEmailConfirmation!!,
          expenseMemo = expenseMemo,
          venueId = venueId,
          bookExtendedTimes = bookExtendedTimes!!,
          isMarketingAllowed = isMarketingAllowed,
          aldabexFields = aldabexFields,
          adyenPaymentInfo = adyenPaymentInfo,
          spaceIdentifier = spaceIdentifier,
          eventId = eventId,
          phoneNumber = phoneNumber,
          saveCreditCard = saveCreditCard!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BookingRequestBody> = this.constructorRef ?:
          BookingRequestBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Long::class.javaObjectType, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
          AldabexFields::class.javaObjectType, AdyenPaymentInfo::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The parameter list is the 21 property types, using primitive booleans for non-null flags
        // and boxed types for nullable ones, followed by the int mask and
        // DefaultConstructorMarker. This matches the synthetic constructor Kotlin emits for
        // default arguments, and the lookup result is stored for later calls.
        this.constructorRef = it
      }
      // Passing mask0 makes the synthetic constructor substitute the declared default for each
      // parameter whose bit is still set, ignoring the placeholder given for it, and the trailing
      // null fills the marker slot. The required properties are still checked first and throw
      // missingProperty if absent.
      return localConstructor.newInstance(
          purchaseOptionId ?: throw Util.missingProperty("purchaseOptionId", "quote_id", reader),
          finalPrice ?: throw Util.missingProperty("finalPrice", "final_price", reader),
          addOnOptionIds,
          paymentMethodNonce,
          paymentMethodId,
          couponCode,
          autoApplyCoupon,
          plateNumber,
          vehicleId,
          email,
          sendEmailConfirmation,
          expenseMemo,
          venueId,
          bookExtendedTimes,
          isMarketingAllowed,
          aldabexFields,
          adyenPaymentInfo,
          spaceIdentifier,
          eventId,
          phoneNumber,
          saveCreditCard,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null input is rejected here; callers that need null support use the nullSafe() wrapper named
   * in the message.
   */
  override fun toJson(writer: JsonWriter, value_: BookingRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 21 keys in options order. Nullable properties are handed to their adapters even
    // when null, and whether a null pair then appears in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("quote_id")
    stringAdapter.toJson(writer, value_.purchaseOptionId)

    writer.name("final_price")
    stringAdapter.toJson(writer, value_.finalPrice)

    writer.name("add_on_ids")
    nullableListOfStringAtStringIdsListQualifierAdapter.toJson(writer, value_.addOnOptionIds)

    writer.name("payment_method_nonce")
    nullableStringAdapter.toJson(writer, value_.paymentMethodNonce)

    writer.name("saved_payment_token")
    nullableStringAdapter.toJson(writer, value_.paymentMethodId)

    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)

    writer.name("auto_apply_coupon")
    booleanAdapter.toJson(writer, value_.autoApplyCoupon)

    writer.name("plate_number")
    nullableStringAdapter.toJson(writer, value_.plateNumber)

    writer.name("vehicle_id")
    nullableLongAdapter.toJson(writer, value_.vehicleId)

    writer.name("customer_email")
    nullableStringAdapter.toJson(writer, value_.email)

    writer.name("send_email_confirmation")
    booleanAdapter.toJson(writer, value_.sendEmailConfirmation)

    writer.name("expense_memo")
    nullableStringAdapter.toJson(writer, value_.expenseMemo)

    writer.name("venue_id")
    nullableLongAdapter.toJson(writer, value_.venueId)

    writer.name("book_extended_times")
    booleanAdapter.toJson(writer, value_.bookExtendedTimes)

    writer.name("marketing_allowed")
    nullableBooleanAdapter.toJson(writer, value_.isMarketingAllowed)

    writer.name("aldabex_fields")
    nullableAldabexFieldsAdapter.toJson(writer, value_.aldabexFields)

    writer.name("adyen_payment_info")
    nullableAdyenPaymentInfoAdapter.toJson(writer, value_.adyenPaymentInfo)

    writer.name("space_identifier")
    nullableStringAdapter.toJson(writer, value_.spaceIdentifier)

    writer.name("event_id")
    nullableLongAdapter.toJson(writer, value_.eventId)

    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)

    writer.name("save_credit_card")
    booleanAdapter.toJson(writer, value_.saveCreditCard)

    writer.endObject()
  }

  /**
   * The capacity 40 is exactly the length of the result: 21 characters of "GeneratedJsonAdapter(",
   * 18 of "BookingRequestBody" and the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BookingRequestBody").append(')')
    }
}
