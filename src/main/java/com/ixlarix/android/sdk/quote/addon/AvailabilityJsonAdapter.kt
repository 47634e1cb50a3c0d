/*
 * Converts Availability to and from a JSON object holding one "status" entry. The value passes
 * through an AvailabilityStatus adapter requested with an AvailabilityStatusQualifier instance,
 * matching the annotation on Availability.status. Unlike the two-property adapters it keeps no
 * mask and uses no reflection, because status has no default and must be present.
 */
package com.ixlarix.android.sdk.quote.addon

import com.ixlarix.android.sdk.internal.adapters.AvailabilityStatusQualifier
import com.ixlarix.android.sdk.quote.AvailabilityStatus
import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import kotlin.collections.v0

class AvailabilityJsonAdapter(moshi: t) : h<Availability>() {
    private val options: k.b_2 = k.b_2.a("status")

    private val availabilityStatusAtAvailabilityStatusQualifierAdapter: h<AvailabilityStatus> =
        moshi.f(AvailabilityStatus::class.java, v0.c(AvailabilityStatusQualifier()), "status")

    /**
     * 21 + 12 + 1 = 34 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Availability").append(')')
    }

    override fun fromJson(reader: k): Availability {
        var status: AvailabilityStatus? = null
        reader.b()
        while (reader.p()) {
            when (reader.d0(this.options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                // A JSON null for status throws here; an absent key is caught only after the loop.
                0 -> status =
                    availabilityStatusAtAvailabilityStatusQualifierAdapter.fromJson(reader)
                        ?: throw c.w("status", "status", reader)
            }
        }
        reader.k()
        // An object without "status" throws at this point instead of building an Availability.
        return Availability(status = status ?: throw c.o("status", "status", reader))
    }

    override fun toJson(writer: q, value_: Availability?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.y("status")
        availabilityStatusAtAvailabilityStatusQualifierAdapter.toJson(writer, value_.status)
        writer.o()
    }
}
