/*
 * Reads and writes BookingPreviewRequestBody with Moshi, delegating each key to an adapter
 * obtained from the Moshi instance at construction. fromJson fills locals from the four known keys
 * and records in a bit mask which of the two optional keys appeared. It then calls the primary
 * constructor if both did, or a cached defaults constructor otherwise. toJson writes all four keys
 * in a fixed order.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.ixlarix.android.sdk.internal.adapters.StringIdsListQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class BookingPreviewRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<BookingPreviewRequestBody>() {
    /**
     * Indices 0 to 3 returned by selectName map to the when branches in fromJson, so this order
     * and those branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quote_id", "auto_apply_coupon",
        "coupon_code", "add_on_ids"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "purchaseOptionId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "autoApplyCoupon"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "couponCode")

    /**
     * Requested with the StringIdsListQualifier annotation, so Moshi resolves this from the
     * adapter registered for that qualifier with List<String>, not from the plain list adapter.
     */
    private val nullableListOfStringAtStringIdsListQualifierAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            kotlin.collections.setOf<Annotation>(StringIdsListQualifier()),
            "addOnOptionIds"
        )

    @Volatile
    private var constructorRef: Constructor<BookingPreviewRequestBody>? = null

    override fun fromJson(reader: JsonReader): BookingPreviewRequestBody {
        var purchaseOptionId: String? = null
        var autoApplyCoupon: Boolean? = null
        var couponCode: String? = null
        var addOnOptionIds: List<String>? = null
        // Bits 2 (0x4) and 3 (0x8) stand for couponCode and addOnOptionIds. Each bit is cleared
        // once its key is read, even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required: a JSON null throws unexpectedNull here, while an absent key throws
                    // missingProperty after the loop.
                    purchaseOptionId =
                        stringAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("purchaseOptionId", "quote_id", reader)
                }
                1 -> {
                    autoApplyCoupon =
                        booleanAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("autoApplyCoupon", "auto_apply_coupon", reader)
                }
                2 -> {
                    couponCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    addOnOptionIds = nullableListOfStringAtStringIdsListQualifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Both defaulted bits cleared: every defaulted parameter was present.
        return if (mask0 == 0xfffffff3.toInt()) {
            BookingPreviewRequestBody(
                purchaseOptionId = purchaseOptionId
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("purchaseOptionId", "quote_id", reader),
                autoApplyCoupon = autoApplyCoupon
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("autoApplyCoupon", "auto_apply_coupon", reader),
                couponCode = couponCode,
                addOnOptionIds = addOnOptionIds
            )
        } else {
            // Example: if only coupon_code is present, the mask is 0xfffffffb, which is not
            // 0xfffffff3, so this branch runs with bit 3 still set and addOnOptionIds takes its
            // declared default. The Boolean slot is primitive, hence javaPrimitiveType;
            // newInstance unboxes autoApplyCoupon.
            val localConstructor: Constructor<BookingPreviewRequestBody> = this.constructorRef
                ?: BookingPreviewRequestBody::class.java.getDeclaredConstructor(
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                purchaseOptionId
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("purchaseOptionId", "quote_id", reader),
                autoApplyCoupon
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("autoApplyCoupon", "auto_apply_coupon", reader),
                couponCode,
                addOnOptionIds,
                mask0,
                null
            )
        }
    }

    /**
     * A null body throws instead of being written as JSON null; wrapping with nullSafe is needed
     * for that.
     */
    override fun toJson(writer: JsonWriter, value_: BookingPreviewRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quote_id")
        stringAdapter.toJson(writer, value_.purchaseOptionId)
        writer.name("auto_apply_coupon")
        booleanAdapter.toJson(writer, value_.autoApplyCoupon)
        // coupon_code and add_on_ids are passed to the writer even when null; whether they appear
        // as null entries depends on the writer's serializeNulls setting.
        writer.name("coupon_code")
        nullableStringAdapter.toJson(writer, value_.couponCode)
        writer.name("add_on_ids")
        nullableListOfStringAtStringIdsListQualifierAdapter.toJson(writer, value_.addOnOptionIds)
        writer.endObject()
    }

    /**
     * Capacity 47 equals the 21 + 25 + 1 characters of the three appended pieces, so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BookingPreviewRequestBody").append(')')
    }
}
