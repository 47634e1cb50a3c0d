/*
 * Moshi adapter for TicketPreviewRequestBody. fromJson reads each field into a local and records
 * in a bit mask which of the defaulted parameters were present. If all of them were present, it
 * calls the constructor directly. Otherwise it reflectively calls the Kotlin synthetic defaults
 * constructor, cached in constructorRef, so that absent keys receive their declared defaults.
 * toJson writes all seven names in declaration order.
 */
package com.seltenex.android.sdk.ticket.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TicketPreviewRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketPreviewRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("location_id",
        "external_location_id", "external_ticket_type", "coupon_code", "type",
        "auto_apply_coupon", "external_ticket_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "locationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * javaObjectType requests the adapter for boxed Boolean, whose result type admits null for
     * auto_apply_coupon.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoApplyCoupon")

    /**
     * Marked volatile so a constructor looked up on one thread is visible to others. A race
     * between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TicketPreviewRequestBody>? = null

    override fun fromJson(reader: JsonReader): TicketPreviewRequestBody {
        var type: String? = null
        var locationId: String? = null
        var externalLocationId: String? = null
        var externalTicketType: String? = null
        var couponCode: String? = null
        var autoApplyCoupon: Boolean? = null
        var externalTicketId: String? = null
        // The mask starts with every bit set. Reading the parameter at position i clears bit i,
        // and any bit still set tells the synthetic constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    locationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    externalLocationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    externalTicketType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    couponCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // type has no default and therefore no mask bit. A JSON null here is an error
                // immediately.
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                // No bit is cleared because autoApplyCoupon has no default. It is passed exactly
                // as read, or null when the key is absent.
                5 -> autoApplyCoupon = nullableBooleanAdapter.fromJson(reader)
                6 -> {
                    externalTicketId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 6, the seventh constructor parameter. Bits 4 and 5 (type and
                    // autoApplyCoupon) are never cleared.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffb0 has bits 0 to 3 and bit 6 cleared, meaning all five defaulted keys were
        // present. Example: a body missing only coupon_code leaves bit 3 set, giving 0xffffffb8,
        // so it takes the reflective path.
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
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TicketPreviewRequestBody> =
                this.constructorRef ?: TicketPreviewRequestBody::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The arguments are the seven field values, then the mask as the Int and null for
            // Moshi's default-constructor marker. For each set bit, the constructor ignores the
            // passed null and uses the declared default. A missing type still throws
            // missingProperty before the call is made.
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

    override fun toJson(writer: JsonWriter, value: TicketPreviewRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location_id")
        nullableStringAdapter.toJson(writer, value.locationId)
        writer.name("external_location_id")
        nullableStringAdapter.toJson(writer, value.externalLocationid)
        writer.name("external_ticket_type")
        nullableStringAdapter.toJson(writer, value.externalTicketType)
        writer.name("coupon_code")
        nullableStringAdapter.toJson(writer, value.couponCode)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("auto_apply_coupon")
        nullableBooleanAdapter.toJson(writer, value.autoApplyCoupon)
        writer.name("external_ticket_id")
        nullableStringAdapter.toJson(writer, value.externalTicketId)
        writer.endObject()
    }

    /**
     * 46 is the length of the result: 21 characters for "GeneratedJsonAdapter(", 24 for
     * "TicketPreviewRequestBody" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TicketPreviewRequestBody").append(')')
    }
}
