/*
 * Converts LocationEmbedded to and from a JSON object with a single _embedded key. The nested
 * value is handled by an Embedded adapter obtained once from moshi.
 */
package com.ixlarix.android.sdk.location.internal

import com.ixlarix.android.sdk.seller.internal.Embedded
import com.squareup.moshi.h
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import kotlin.collections.v0

@Suppress("DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
internal class LocationEmbeddedJsonAdapter(moshi: t) : h<LocationEmbedded>() {
    private val options = k.b_2.a("_embedded")
    private val nullableEmbeddedAdapter: h<Embedded?> = moshi.f<Embedded?>(
        Embedded::class.java, v0.d(),
        "embedded"
    )

    override fun fromJson(reader: k): LocationEmbedded {
        reader.b()
        var embedded: Embedded? = null
        while (reader.p()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }

                // There is no null check here: a missing or null _embedded, or an empty object,
                // yields LocationEmbedded with embedded null, so absence of the key never makes
                // this read fail.
                0 -> embedded = this.nullableEmbeddedAdapter.fromJson(reader)
            }
        }
        reader.k()
        return LocationEmbedded(embedded)
    }


    override fun toJson(writer: q, value: LocationEmbedded?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // The _embedded name is always written, even when embedded is null, so the output always
        // carries the key.
        writer.y("_embedded")
        this.nullableEmbeddedAdapter.toJson(writer, value.embedded)
        writer.o()
    }


    override fun toString(): String {
        // 38 is 21 prefix characters, plus 16 for LocationEmbedded and 1 for the closing
        // parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("LocationEmbedded")
            append(')')
        }
    }
}
