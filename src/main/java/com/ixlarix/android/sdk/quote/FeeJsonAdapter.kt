/*
 * Converts a Fee to and from a JSON object with the keys "price" and "type", each through a nested
 * adapter looked up once in the constructor. fromJson keeps one nullable local per key, so the
 * keys may arrive in any order, and builds the Fee only after the loop. toJson writes both keys in
 * a fixed order.
 */
package com.ixlarix.android.sdk.quote

import com.ixlarix.android.sdk.internal.adapters.FeeTypeQualifier
import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import com.squareup.moshi.x

/**
 * [h] for [Fee].
 */
class FeeJsonAdapter(moshi: t) : h<Fee>() {

    /**
     * Cases 0 and 1 in fromJson follow this key order, so reordering the keys here means changing
     * those cases too.
     */
    private val options: k.b_2 = k.b_2.a("price", "type")

    private val mapOfStringStringAdapter = moshi.f<Map<String, String>>(
        x.j(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "price"
    )

    private val feeTypeAtFeeTypeQualifierAdapter: h<FeeType> =
        moshi.f<FeeType>(FeeType::class.java, setOf(FeeTypeQualifier()), "type")

    override fun toString(): String {
        // The capacity of 25 is the exact length of "GeneratedJsonAdapter(Fee)": 21 characters for
        // the prefix, 3 for the name and 1 for ')'.
        return (
            StringBuilder(25).apply {
                append("GeneratedJsonAdapter(").append("Fee")
                append(')')
            }
            ).toString()
    }

    override fun fromJson(reader: k): Fee {
        var price: Map<String, String>? = null
        var type: FeeType? = null

        reader.b()
        while (reader.p()) {
            when (reader.d0(options)) {
                // A JSON null for a key that is present throws at once, naming the field and the
                // key. A key that is missing throws only at the Fee constructor call below.
                0 -> price = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw c.w("price", "price", reader)
                1 -> type = feeTypeAtFeeTypeQualifierAdapter.fromJson(reader)
                    ?: throw c.w("type", "type", reader)
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
            }
        }
        reader.k()
        return Fee(
            price = price ?: throw c.o("price", "price", reader),
            type = type ?: throw c.o("type", "type", reader)
        )
    }

    override fun toJson(writer: q, value_: Fee?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.y("price")
        mapOfStringStringAdapter.toJson(writer, value_.price)

        writer.y("type")
        feeTypeAtFeeTypeQualifierAdapter.toJson(writer, value_.type)

        writer.o()
    }
}
