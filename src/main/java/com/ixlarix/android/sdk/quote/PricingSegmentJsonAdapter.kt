/*
 * Converts a PricingSegment to and from a JSON object with five keys, using three nested adapters
 * looked up once from moshi. fromJson gathers each key into a nullable local in whatever order the
 * keys arrive, then builds the segment, and throws if any key is missing. toJson writes all five
 * keys in the same order as options.
 */
package com.ixlarix.android.sdk.quote

import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t

class PricingSegmentJsonAdapter(moshi: t) : h<PricingSegment>() {

    /**
     * Cases 0 to 4 in fromJson follow this key order. Adding a property needs a key here, a case
     * there and a write in toJson.
     */
    private val options: k.b_2 =
        k.b_2.a("id", "start_time", "end_time", "space_availability", "pricing_type")

    private val longAdapter: h<Long> = moshi.f<Long>(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )

    /**
     * The lookup passes "startTime" as its name, but fromJson and toJson also use this one adapter
     * for end_time and pricing_type.
     */
    private val stringAdapter: h<String> = moshi.f<String>(
        String::class.java, emptySet(), "startTime"
    )

    private val spaceAvailabilityAdapter: h<SpaceAvailability> =
        moshi.f<SpaceAvailability>(SpaceAvailability::class.java, emptySet(), "spaceAvailability")

    override fun toString(): String {
        return (
            StringBuilder(36).apply {
                append("GeneratedJsonAdapter(").append("PricingSegment")
                append(')')
            }
            ).toString()
    }

    override fun fromJson(reader: k): PricingSegment {
        var id: Long? = null
        var startTime: String? = null
        var end_time: String? = null
        var spaceAvailability: SpaceAvailability? = null
        var pricingType: String? = null

        reader.b()
        while (reader.p()) {
            when (reader.d0(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw c.w("id", "id", reader)
                // Each error names both the property and the JSON key, for example startTime and
                // start_time, because the two differ here.
                1 -> startTime = stringAdapter.fromJson(reader)
                    ?: throw c.w("startTime", "start_time", reader)
                2 -> end_time = stringAdapter.fromJson(reader)
                    ?: throw c.w("end_time", "end_time", reader)
                3 -> spaceAvailability = spaceAvailabilityAdapter.fromJson(reader)
                    ?: throw c.w("spaceAvailability", "space_availability", reader)
                4 -> pricingType = stringAdapter.fromJson(reader)
                    ?: throw c.w("pricingType", "pricing_type", reader)
                -1 -> {
                    // Keys that are not in options land here and leave all five locals unchanged.
                    reader.j0()
                    reader.m0()
                }
            }
        }
        reader.k()
        // A key absent from the input leaves its local null, so that argument throws instead of
        // building a partial segment.
        return PricingSegment(
            id = id ?: throw c.o("id", "id", reader),
            startTime = startTime ?: throw c.o("startTime", "start_time", reader),
            end_time = end_time ?: throw c.o("end_time", "end_time", reader),
            spaceAvailability = spaceAvailability ?: throw c.o(
                "spaceAvailability", "space_availability", reader
            ),
            pricingType = pricingType ?: throw c.o("pricingType", "pricing_type", reader)
        )
    }

    override fun toJson(writer: q, value_: PricingSegment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.y("id")
        longAdapter.toJson(writer, value_.id)

        writer.y("start_time")
        stringAdapter.toJson(writer, value_.startTime)

        writer.y("end_time")
        stringAdapter.toJson(writer, value_.end_time)

        writer.y("space_availability")
        spaceAvailabilityAdapter.toJson(writer, value_.spaceAvailability)

        writer.y("pricing_type")
        stringAdapter.toJson(writer, value_.pricingType)

        writer.o()
    }
}
