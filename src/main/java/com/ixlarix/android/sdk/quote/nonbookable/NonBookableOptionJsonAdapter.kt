/*
 * Converts NonBookableOption to and from JSON through a single key, price, whose value a
 * string-to-string map adapter from the moshi instance reads and writes. Price has no default, so
 * reading fails when it is absent or null.
 */
package com.ixlarix.android.sdk.quote.nonbookable

import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import com.squareup.moshi.x

class NonBookableOptionJsonAdapter(
  moshi: t
) : h<NonBookableOption>() {
    private val options: k.b = k.b.a("price")

    private val mapOfStringStringAdapter: h<Map<String, String>> =
            moshi.f(x.j(Map::class.java, String::class.java, String::class.java),
                    emptySet(), "price")

    override fun fromJson(reader: k): NonBookableOption {
        var price: Map<String, String>? = null
        reader.b()
        while (reader.p()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                // An explicit JSON null for price throws here instead of being stored.
                0 -> price = mapOfStringStringAdapter.fromJson(reader) ?: throw c.w("price",
                        "price", reader)
            }
        }
        reader.k()
        // If the price key never appeared, price is still null at this point and the call throws
        // instead of building an object.
        return NonBookableOption(price = price ?: throw c.o("price", "price", reader))
    }

    override fun toJson(writer: q, value_: NonBookableOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.y("price")
        mapOfStringStringAdapter.toJson(writer, value_.price)
        writer.o()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NonBookableOption").append(')')
    }
}
