/*
 * Converts TimePeriods to and from JSON objects keyed start_week_day, start_time, end_time and
 * end_days_later. fromJson collects each key into a nullable local inside the loop and builds
 * TimePeriods only after the loop, so all four keys must have appeared. toJson writes all four
 * names in a fixed order. The int and string adapters are fetched once in the constructor and
 * reused on every call.
 */
package com.ixlarix.android.sdk.location

import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import kotlin.collections.v0

@OptIn(ExperimentalStdlibApi::class)
class TimePeriodsJsonAdapter(
    moshi: t
) : h<TimePeriods>() {

    /**
     * Positions here pair with the when branches in fromJson, from index 0 for start_week_day to
     * index 3 for end_days_later, so reordering these names means renumbering the branches.
     */
    private val options: k.b_2 = k.b_2
        .a("start_week_day", "start_time", "end_time", "end_days_later")

    private val intAdapter: h<Int> = moshi.f<Int>(
        Int::class.java,
        v0.d(),
        "startWeekDay"
    )

    /**
     * Serves both startTime and endTime, though it is requested with the name startTime.
     */
    private val stringAdapter: h<String> = moshi.f<String>(
        String::class.java,
        v0.d(),
        "startTime"
    )

    override fun fromJson(reader: k): TimePeriods {
        reader.b()
        var startWeekDay: Int? = null
        var startTime: String? = null
        var endTime: String? = null
        var endDaysLater: Int? = null
        // A key that appears twice is read twice, and the later value overwrites the earlier one.
        while (reader.p()) {
            when (reader.d0(options)) {
                -1 -> {
                    // Reached for names not in options; no local is set here, so such keys do not
                    // change the result.
                    reader.j0()
                    reader.m0()
                }

                0 -> {
                    // An explicit null for a present key throws at once through c.w, while an
                    // absent key is caught only after the loop by c.o.
                    startWeekDay = this.intAdapter.fromJson(reader)
                            ?: throw c.w(
                                "startWeekDay", "start_week_day", reader
                            )
                }

                1 -> {
                    startTime = this.stringAdapter.fromJson(reader)
                            ?: throw c.w("startTime", "start_time", reader)
                }

                2 -> {
                    endTime = this.stringAdapter.fromJson(reader)
                            ?: throw c.w("endTime", "end_time", reader)
                }

                3 -> {
                    endDaysLater = this.intAdapter.fromJson(reader)
                            ?: throw c.w(
                                "endDaysLater", "end_days_later", reader
                            )
                }
            }
        }
        reader.k()
        return TimePeriods(
            startWeekDay = startWeekDay ?: throw c.o(
                "startWeekDay", "start_week_day", reader
            ),
            startTime = startTime ?: throw c.o("startTime", "start_time", reader),
            endTime = endTime ?: throw c.o("endTime", "end_time", reader),
            endDaysLater = endDaysLater ?: throw c.o(
                "endDaysLater", "end_days_later", reader
            )
        )
    }


    override fun toJson(writer: q, value: TimePeriods?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.y("start_week_day")
        this.intAdapter.toJson(writer, value.startWeekDay)
        writer.y("start_time")
        this.stringAdapter.toJson(writer, value.startTime)
        writer.y("end_time")
        this.stringAdapter.toJson(writer, value.endTime)
        writer.y("end_days_later")
        this.intAdapter.toJson(writer, value.endDaysLater)
        writer.o()
    }


    override fun toString(): String {
        // Capacity 33 is the exact length: 21 for the prefix, 11 for TimePeriods and 1 for the
        // closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("TimePeriods")
            append(')')
        }
    }
}
