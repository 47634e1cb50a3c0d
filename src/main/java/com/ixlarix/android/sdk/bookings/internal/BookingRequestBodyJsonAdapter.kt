/*
 * Converts BookingRequestBody to and from JSON objects with snake_case keys using Moshi. fromJson
 * reads the object once, matching each key against options by index and storing values in locals.
 * For every property that has a default, it clears one bit of mask0 when that key is seen. It then
 * builds the object through the plain constructor when every such property was present. Otherwise
 * it uses the synthetic defaults constructor, found by reflection and cached in constructorRef.
 * toJson writes every property in a fixed order. The per-type adapters are looked up once from the
 * Moshi instance and shared by both directions.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.ixlarix.android.sdk.bookings.AldabexFields
import com.ixlarix.android.sdk.common.AdyenPaymentInfo
import com.ixlarix.android.sdk.internal.adapters.StringIdsListQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 *
 * ```
 */
internal class BookingRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookingRequestBody>() {
    /**
     * Index i in this list is the value selectName returns for that key, and it must match branch
     * i of the when in fromJson. Reordering or inserting a key here without renumbering those
     * branches sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quote_id", "final_price",
            "add_on_ids", "payment_method_nonce", "saved_payment_token", "coupon_code",
            "auto_apply_coupon", "plate_number", "vehicle_id", "customer_email",
            "send_email_confirmation", "expense_memo", "venue_id", "book_extended_times",
            "marketing_allowed", "aldabex_fields", "adyen_payment_info", "space_identifier")

    /**
     * Shared by quote_id and final_price. An explicit JSON null for either is rejected in fromJson
     * by the elvis throw, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "purchaseOptionId")

    /**
     * Requested with the StringIdsListQualifier annotation, so Moshi returns the adapter
     * registered for that qualifier on List<String> instead of its plain list adapter.
     */
    private val nullableListOfStringAtStringIdsListQualifierAdapter:
            JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), setOf(StringIdsListQualifier()),
            "addOnOptionIds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "paymentMethodNonce")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "autoApplyCoupon")

    /**
     * javaObjectType asks for the boxed Long adapter, which accepts JSON null, unlike the
     * primitive long adapter.
     */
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

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BookingRequestBody").append(')')
    }

    /**
     * Throws if quote_id or final_price is absent or null, or if any of the three non-null
     * Booleans arrives as null. Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): BookingRequestBody {
        var purchaseOptionId: String? = null
        var finalPrice: String? = null
        var addOnOptionIds: List<String>? = null
        var paymentMethodNonce: String? = null
        var paymentMethodId: String? = null
        var couponCode: String? = null
        // These false values are placeholders. When the key is absent, its mask bit stays set and
        // the constructor's own default replaces the placeholder.
        var autoApplyCoupon: Boolean = false
        var plateNumber: String? = null
        var vehicleId: Long? = null
        var email: String? = null
        var sendEmailConfirmation: Boolean = false
        var expenseMemo: String? = null
        var venueId: Long? = null
        var bookExtendedTimes: Boolean = false
        var isMarketingAllowed: Boolean? = null
        var aldabexFields: AldabexFields? = null
        var adyenPaymentInfo: AdyenPaymentInfo? = null
        var spaceIdentifier: String? = null
        // Starts with all 32 bits set. Bit i stands for constructor parameter i, and clearing it
        // records that the JSON supplied that parameter. Bits 0 and 1 (quote_id, final_price) are
        // never cleared because those parameters have no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // quote_id
                    purchaseOptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseOptionId", "quote_id", reader)
                }
                1 -> {
                    // final_price
                    finalPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finalPrice", "final_price", reader)
                }
                2 -> {
                    // add_on_ids
                    addOnOptionIds = nullableListOfStringAtStringIdsListQualifierAdapter.fromJson(reader)
                    // Clears bit 2, since 0xfffffffb is every bit except the value 4. An explicit
                    // JSON null also clears the bit, so a null overrides the class default instead
                    // of falling back to it.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // payment_method_nonce
                    paymentMethodNonce = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // saved_payment_token
                    paymentMethodId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // coupon_code
                    couponCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // auto_apply_coupon
                    autoApplyCoupon = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoApplyCoupon", "auto_apply_coupon", reader)
                    // The bit is cleared only after the null check passes, so a null
                    // auto_apply_coupon throws before the mask changes.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // plate_number
                    plateNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // vehicle_id
                    vehicleId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // customer_email
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // send_email_confirmation
                    sendEmailConfirmation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendEmailConfirmation", "send_email_confirmation", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // expense_memo
                    expenseMemo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // venue_id
                    venueId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // book_extended_times
                    bookExtendedTimes = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookExtendedTimes", "book_extended_times", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    // marketing_allowed
                    isMarketingAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    // aldabex_fields
                    aldabexFields = nullableAldabexFieldsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    // adyen_payment_info
                    adyenPaymentInfo = nullableAdyenPaymentInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    // space_identifier
                    spaceIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue discards the key and its whole value,
                    // including nested objects or arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffc0003 keeps bits 0, 1 and 18-31 set and clears bits 2-17, so equality means every
        // one of the sixteen parameters with defaults was present. Example: JSON with only
        // quote_id, final_price and coupon_code leaves mask0 at 0xffffffdf, which fails this test
        // and takes the reflective path.
        if (mask0 == 0xfffc0003.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BookingRequestBody(
                purchaseOptionId = purchaseOptionId ?: throw Util.missingProperty("purchaseOptionId", "quote_id", reader),
                finalPrice = finalPrice ?: throw Util.missingProperty("finalPrice", "final_price", reader),
                addOnOptionIds = addOnOptionIds,
                paymentMethodNonce = paymentMethodNonce,
                paymentMethodId = paymentMethodId,
                couponCode = couponCode,
                autoApplyCoupon = autoApplyCoupon,
                plateNumber = plateNumber,
                vehicleId = vehicleId,
                email = email,
                sendEmailConfirmation = sendEmailConfirmation,
                expenseMemo = expenseMemo,
                venueId = venueId,
                bookExtendedTimes = bookExtendedTimes,
                isMarketingAllowed = isMarketingAllowed,
                aldabexFields = aldabexFields,
                adyenPaymentInfo = adyenPaymentInfo,
                spaceIdentifier = spaceIdentifier
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BookingRequestBody> =
                this.constructorRef ?:
                BookingRequestBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, AldabexFields::class.java, AdyenPaymentInfo::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The cache means getDeclaredConstructor normally runs once per adapter
                    // instance rather than on every parse.
                    this.constructorRef = it
                }
            // Arguments follow declaration order, then mask0, whose set bits tell the synthetic
            // constructor which parameters to replace with their declared defaults, then null for
            // the DefaultConstructorMarker slot. The type list passed to getDeclaredConstructor
            // must match this order exactly, with primitive boolean for non-null Booleans and
            // boxed types for nullable ones, or the lookup fails. An exception thrown inside the
            // constructor arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                purchaseOptionId ?: throw Util.missingProperty("purchaseOptionId", "quote_id",
                    reader),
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
                mask0,
                null
            )
        }
    }

    /**
     * Writes all eighteen keys in the same order as options, passing nulls for unset optional
     * values to the writer. The writer's serializeNulls setting decides whether those null entries
     * appear in the output.
     */
    override fun toJson(writer: JsonWriter, value: BookingRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("quote_id")
        stringAdapter.toJson(writer, value.purchaseOptionId)
        writer.name("final_price")
        stringAdapter.toJson(writer, value.finalPrice)
        writer.name("add_on_ids")
        nullableListOfStringAtStringIdsListQualifierAdapter.toJson(writer, value.addOnOptionIds)
        writer.name("payment_method_nonce")
        nullableStringAdapter.toJson(writer, value.paymentMethodNonce)
        writer.name("saved_payment_token")
        nullableStringAdapter.toJson(writer, value.paymentMethodId)
        writer.name("coupon_code")
        nullableStringAdapter.toJson(writer, value.couponCode)
        writer.name("auto_apply_coupon")
        // Non-null Booleans are always written, even when they equal the class default, so parsing
        // the output back sets every one of them explicitly.
        booleanAdapter.toJson(writer, value.autoApplyCoupon)
        writer.name("plate_number")
        nullableStringAdapter.toJson(writer, value.plateNumber)
        writer.name("vehicle_id")
        nullableLongAdapter.toJson(writer, value.vehicleId)
        writer.name("customer_email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("send_email_confirmation")
        booleanAdapter.toJson(writer, value.sendEmailConfirmation)
        writer.name("expense_memo")
        nullableStringAdapter.toJson(writer, value.expenseMemo)
        writer.name("venue_id")
        nullableLongAdapter.toJson(writer, value.venueId)
        writer.name("book_extended_times")
        booleanAdapter.toJson(writer, value.bookExtendedTimes)
        writer.name("marketing_allowed")
        nullableBooleanAdapter.toJson(writer, value.isMarketingAllowed)
        writer.name("aldabex_fields")
        nullableAldabexFieldsAdapter.toJson(writer, value.aldabexFields)
        writer.name("adyen_payment_info")
        nullableAdyenPaymentInfoAdapter.toJson(writer, value.adyenPaymentInfo)
        writer.name("space_identifier")
        nullableStringAdapter.toJson(writer, value.spaceIdentifier)
        writer.endObject()
    }
}
