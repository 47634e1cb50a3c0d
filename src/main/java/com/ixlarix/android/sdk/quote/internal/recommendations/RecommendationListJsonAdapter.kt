/*
 * Converts RecommendationList to and from JSON with the keys data and meta, handing each value to
 * a list adapter or a nullable Meta adapter taken from the moshi instance. While reading, a
 * bitmask records which keys appeared, so that absent ones fall back to the constructor defaults.
 * Writing emits both keys in a fixed order.
 */
package com.ixlarix.android.sdk.quote.internal.recommendations

import com.ixlarix.android.sdk.quote.recommendations.Recommendation
import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import com.squareup.moshi.x

import java.lang.reflect.Constructor

class RecommendationListJsonAdapter(
  moshi: t
) : h<RecommendationList>() {
    private val options: k.b = k.b.a("data", "meta")

    private val listOfRecommendationAdapter: h<List<Recommendation>> =
            moshi.f(x.j(List::class.java, Recommendation::class.java), emptySet(), "data")

    private val nullableMetaAdapter: h<Meta?> = moshi.f(Meta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<RecommendationList>? = null

    override fun fromJson(reader: k): RecommendationList {
        var data: List<Recommendation>? = null
        var meta: Meta? = null
        // Each bit that is still set marks a property not yet read; starting at -1 means every bit
        // is set.
        var mask0 = -1
        reader.b()
        while (reader.p()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                0 -> {
                    // A JSON null for data throws here instead of being defaulted, so data is
                    // non-null whenever bit 0 is cleared.
                    data = listOfRecommendationAdapter.fromJson(reader) ?: throw c.w("data_", "data", reader)
                    // Clearing bit 0 takes -1 to -2; clearing bit 1 for meta as well gives -4, the
                    // value checked below.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    meta = nullableMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.k()
        // Every property was read, so no defaults have to be filled in
        return if (mask0 == -4) {
            RecommendationList(data as List<Recommendation>, meta)
        } else {
            // Otherwise Kotlin's synthetic default-argument constructor receives the mask and
            // applies the defaults for bits still set. For example, when only meta is present
            // mask0 is -3, so data becomes an empty list. The constructor is cached after the
            // first lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RecommendationList> = this.constructorRef ?:
                RecommendationList::class.java.getDeclaredConstructor(List::class.java,
                    Meta::class.java, Int::class.javaPrimitiveType, c.c)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(data, meta, mask0, null)
        }
    }

    /**
     * Both keys are written on every call, including meta when it is null.
     */
    override fun toJson(writer: q, value_: RecommendationList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.y("data")
        listOfRecommendationAdapter.toJson(writer, value_.data)
        writer.y("meta")
        nullableMetaAdapter.toJson(writer, value_.meta)
        writer.o()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RecommendationList").append(')')
    }
}
