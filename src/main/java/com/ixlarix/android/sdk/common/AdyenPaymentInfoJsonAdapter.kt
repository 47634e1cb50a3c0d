/*
 * Converts AdyenPaymentInfo to and from JSON with one nullable string adapter shared by all six
 * fields. fromJson reads each recognised key into a local, clearing one mask bit per key. It
 * builds the object directly when all six keys appeared, or through a cached reflective
 * constructor otherwise. toJson writes all six keys in the order of options, whether or not a
 * value is null.
 */
package com.ixlarix.android.sdk.common

import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import java.lang.reflect.Constructor

internal class AdyenPaymentInfoJsonAdapter(
    moshi: t,
    ) : h<AdyenPaymentInfo>() {
    /**
     * Position in this list is the branch number in fromJson and the mask bit each key clears.
     */
    private val options: k.b_2 = k.b_2.a("encrypted_card_number", "encrypted_expiry_month", "encrypted_expiry_year", "encrypted_security_code", "postal_code", "google_pay_token")

    private val nullableStringAdapter: h<String?> = moshi.f(String::class.java, emptySet(), "encryptedCardNumber")

    /**
     * Filled on the first fromJson that misses a key; later calls reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<AdyenPaymentInfo>? = null

    override fun fromJson(reader: k): AdyenPaymentInfo {
        var encryptedCardNumber: String? = null
        var encryptedExpiryMonth: String? = null
        var encryptedExpiryYear: String? = null
        var encryptedSecurityCode: String? = null
        var postalCode: String? = null
        var googlePayToken: String? = null
        // Bit i stays set until key i is read; reading all six leaves 0xffffffc0.
        var mask0 = -1
        reader.b()
        while (reader.p()) {
            when (reader.d0(this.options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                0 -> {
                    // No null check here, unlike the coupon adapter: an explicit null is stored
                    // and still counts as present.
                    encryptedCardNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    encryptedExpiryMonth = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    encryptedExpiryYear = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    encryptedSecurityCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    postalCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    googlePayToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.k()
        return if (mask0 == 0xffffffc0.toInt()) {
            AdyenPaymentInfo(encryptedCardNumber, encryptedExpiryMonth, encryptedExpiryYear, encryptedSecurityCode, postalCode, googlePayToken)
        } else {
            // Kotlin's default-argument constructor takes the six values, the mask and one more
            // argument; each set bit selects that field's default. Example: only postal_code
            // present leaves 0xffffffef, so the other five fields take their default null.
            val localConstructor: Constructor<AdyenPaymentInfo> = this.constructorRef ?:
            AdyenPaymentInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, c.c_3).also { this.constructorRef = it }
            localConstructor.newInstance(encryptedCardNumber, encryptedExpiryMonth, encryptedExpiryYear, encryptedSecurityCode, postalCode, googlePayToken, mask0, null)
        }
    }

    /**
     * Throws on a null value rather than writing JSON null.
     */
    override fun toJson(writer: q, value_: AdyenPaymentInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.y("encrypted_card_number")
        this.nullableStringAdapter.toJson(writer, value_.encryptedCardNumber)
        writer.y("encrypted_expiry_month")
        this.nullableStringAdapter.toJson(writer, value_.encryptedExpiryMonth)
        writer.y("encrypted_expiry_year")
        this.nullableStringAdapter.toJson(writer, value_.encryptedExpiryYear)
        writer.y("encrypted_security_code")
        this.nullableStringAdapter.toJson(writer, value_.encryptedSecurityCode)
        writer.y("postal_code")
        this.nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.y("google_pay_token")
        this.nullableStringAdapter.toJson(writer, value_.googlePayToken)
        writer.o()
    }

    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(AdyenPaymentInfo): 21 + 16 + 1.
     */
    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("AdyenPaymentInfo")
            append(')')
        }
    }
}
