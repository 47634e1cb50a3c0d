/*
 * Reads and writes BookingPreviewRequestBody as a JSON object with the keys quote_id,
 * auto_apply_coupon, coupon_code and add_on_ids, using one Moshi adapter per property. fromJson
 * collects values by key index, requires the first two keys, and records in a bit mask which of
 * the two defaulted properties appeared. When both appeared it calls the constructor directly;
 * otherwise it calls Kotlin's defaults constructor, which it finds once by reflection and caches.
 */
package com.seltenex.android.sdk.bookings.internal

import com.seltenex.android.sdk.internal.adapters.StringIdsListQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class BookingPreviewRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookingPreviewRequestBody>() {
    /**
     * selectName returns the index into this list, and the when branches in fromJson depend on
     * that index; unknown keys yield -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "quote_id",
            "auto_apply_coupon",
            "coupon_code",
            "add_on_ids",
        )

    private val purchaseOptionIdAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "purchaseOptionId",
        )

    private val autoApplyCouponAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "autoApplyCoupon")

    private val couponCodeAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "couponCode",
        )

    /**
     * Looked up with StringIdsListQualifier, so Moshi uses the adapter registered for that
     * qualifier rather than the plain List<String> adapter.
     */
    private val addOnOptionIdsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            setOf(StringIdsListQualifier()),
            "addOnOptionIds",
        )

    /**
     * Holds the defaults constructor once found; volatile so every thread sees the cached value,
     * and concurrent first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BookingPreviewRequestBody>? = null

    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("BookingPreviewRequestBody").append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BookingPreviewRequestBody {
        var purchaseOptionId: String? = null
        var autoApplyCoupon: Boolean? = null
        var couponCode: String? = null
        var addOnOptionIds: List<String>? = null
        // Starts with every bit set; bit 2 stands for couponCode and bit 3 for addOnOptionIds,
        // matching their constructor positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for quote_id or auto_apply_coupon fails here at once; a missing key
                // fails only after the whole object is read.
                0 ->
                    purchaseOptionId =
                        purchaseOptionIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "purchaseOptionId",
                                "quote_id",
                                reader,
                            )

                1 ->
                    autoApplyCoupon =
                        autoApplyCouponAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "autoApplyCoupon",
                            "auto_apply_coupon",
                            reader,
                        )

                2 -> {
                    couponCode = couponCodeAdapter.fromJson(reader)
                    // Clears bit 2 (0x4) even when the value is a JSON null, because an explicit
                    // null still counts as supplied.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    addOnOptionIds = addOnOptionIdsAdapter.fromJson(reader)
                    // Clears bit 3 (0x8), under the same rule as coupon_code.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF3 is -1 with bits 2 and 3 cleared, so this branch runs only when both
        // coupon_code and add_on_ids were present.
        if (mask0 == 0xFFFFFFF3.toInt()) {
            // All parameters with defaults are provided, so we can use the constructor
            return BookingPreviewRequestBody(
                purchaseOptionId = purchaseOptionId ?: throw Util.missingProperty("purchaseOptionId", "quote_id", reader),
                autoApplyCoupon = autoApplyCoupon ?: throw Util.missingProperty("autoApplyCoupon", "auto_apply_coupon", reader),
                couponCode = couponCode,
                addOnOptionIds = addOnOptionIds,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor =
                constructorRef ?:
                    BookingPreviewRequestBody::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            Boolean::class.java,
                            String::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }
            // Example: a body holding only quote_id and auto_apply_coupon leaves mask0 at -1, so
            // bits 2 and 3 are set and couponCode and addOnOptionIds take their null defaults.
            return localConstructor.newInstance(
                purchaseOptionId ?: throw Util.missingProperty("purchaseOptionId", "quote_id", reader),
                autoApplyCoupon ?: throw Util.missingProperty("autoApplyCoupon", "auto_apply_coupon", reader),
                couponCode,
                addOnOptionIds,
                mask0,
                /*DefaultConstructorMarker*/ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BookingPreviewRequestBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written every time in options order, and null values are passed to
        // their adapters unchanged.
        writer.beginObject()
        writer.name("quote_id")
        purchaseOptionIdAdapter.toJson(writer, value_.purchaseOptionId)
        writer.name("auto_apply_coupon")
        autoApplyCouponAdapter.toJson(writer, value_.autoApplyCoupon)
        writer.name("coupon_code")
        couponCodeAdapter.toJson(writer, value_.couponCode)
        writer.name("add_on_ids")
        addOnOptionIdsAdapter.toJson(writer, value_.addOnOptionIds)
        writer.endObject()
    }
}
