/*
 * Converts CampaignCoupon to and from JSON using the two key names in options, one adapter for the
 * string list and one for the flag. fromJson records in a bitmask which keys it met. It then calls
 * the plain constructor when both keys were present, or a reflectively found constructor that
 * fills absent fields with their declared defaults. toJson always writes both keys.
 */
package com.ixlarix.android.sdk.campaign

import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import com.squareup.moshi.x
import java.lang.reflect.Constructor

internal class CampaignCouponJsonAdapter(
    moshi: t,
) : h<CampaignCoupon>() {
    private val options: k.b_2 =
        k.b_2.a("coupon_codes", "can_register_with_campaign")

    private val listOfStringAdapter: h<List<String>> =
        moshi.f(
            x.j(MutableList::class.java, String::class.java),
            emptySet(),
            "coupons",
        )

    private val booleanAdapter: h<Boolean> =
        moshi.f(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "canRegisterWithCampaign",
        )

    /**
     * Cached after the first lookup; if two threads look it up at once, each stores an equal
     * constructor and later calls reuse whichever was written.
     */
    @Volatile
    private var constructorRef: Constructor<CampaignCoupon>? = null

    override fun fromJson(reader: k): CampaignCoupon {
        var coupons: List<String>? = null
        var canRegisterWithCampaign: Boolean? = false
        // Every bit starts set; branch 0 clears bit 0 and branch 1 clears bit 1, so after both
        // keys the mask is 0xfffffffc.
        var mask: Int = -1

        reader.b()
        while (reader.p()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                0 -> {
                    // A null list is not stored: the expression throws what c.w builds from the
                    // property name, the JSON name and the reader.
                    coupons = listOfStringAdapter.fromJson(reader) ?: throw c.w(
                        "coupons",
                        "coupon_codes",
                        reader,
                    )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    canRegisterWithCampaign = booleanAdapter.fromJson(reader) ?: throw c.w(
                        "canRegisterWithCampaign",
                        "can_register_with_campaign",
                        reader,
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.k()

        val ctor = if (mask == 0xfffffffc.toInt()) {
            return CampaignCoupon(
                coupons = coupons!!,
                canRegisterWithCampaign = canRegisterWithCampaign!!,
            )
        } else {
            // For a Kotlin class with default values, a set bit i in the Int argument makes
            // parameter i take its default. Example: only coupon_codes present gives 0xfffffffe,
            // so canRegisterWithCampaign becomes false.
            constructorRef ?: CampaignCoupon::class.java.getDeclaredConstructor(
                MutableList::class.java,
                Boolean::class.javaPrimitiveType,
                Integer.TYPE,
                c.c_3,
            ).also {
                this.constructorRef = it
            }
        }
        return ctor.newInstance(
            coupons,
            canRegisterWithCampaign,
            mask,
            null,
        )
    }

    override fun toJson(writer: q, value_: CampaignCoupon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.y("coupon_codes")
        listOfStringAdapter.toJson(writer, value_.coupons)
        writer.y("can_register_with_campaign")
        booleanAdapter.toJson(writer, value_.canRegisterWithCampaign)
        writer.o()
    }

    /**
     * Capacity 36 is the exact length of GeneratedJsonAdapter(CampaignCoupon): 21 + 14 + 1.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("CampaignCoupon")
            append(')')
        }
}
