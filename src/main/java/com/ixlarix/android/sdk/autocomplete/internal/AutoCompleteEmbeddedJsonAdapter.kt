/*
 * Converts AutoCompleteEmbedded to and from a JSON object whose only recognized key is pw:venue,
 * handing the nested value to the AutocompleteVenue adapter obtained from moshi. Other keys set
 * nothing, and the wrapper is built only after the loop over the object's pairs ends.
 */
package com.ixlarix.android.sdk.autocomplete.internal

import com.ixlarix.android.sdk.autocomplete.AutocompleteVenue
import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import kotlin.collections.v0

internal class AutoCompleteEmbeddedJsonAdapter(
    moshi: t
) : h<AutoCompleteEmbedded>() {
    private val options: k.b_2 = k.b_2.a("pw:venue")

    private val autocompleteVenueAdapter: h<AutocompleteVenue> = moshi.f<AutocompleteVenue>(AutocompleteVenue::class.java, v0.d(), "venue")

    /**
     * The capacity 42 equals 21 prefix characters, 20 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AutoCompleteEmbedded").append(')')
    }

    override fun fromJson(reader: k): AutoCompleteEmbedded {
        reader.b()
        var venue: AutocompleteVenue? = null
        while (reader.p()) {
            when (reader.d0(this.options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                0 -> {
                    venue = this.autocompleteVenueAdapter.fromJson(reader)
                    // An explicit null for pw:venue fails here, while a missing key fails only
                    // after the loop.
                    if (venue == null) {
                        val exception = c.w("venue", "pw:venue", reader)
                        throw exception
                    }
                }
            }
        }
        reader.k()
        if (venue == null) {
            val exception = c.o("venue", "pw:venue", reader)
            throw exception
        }
        return AutoCompleteEmbedded(venue)
    }

    override fun toJson(writer: q, value_: AutoCompleteEmbedded?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.y("pw:venue")
        this.autocompleteVenueAdapter.toJson(writer, value_.venue)
        writer.o()
    }
}
