/*
 * Converts TimePeriods to and from a JSON object with four keys, sharing one Int adapter for
 * start_week_day and end_days_later and one String adapter for both times. fromJson stores values
 * in nullable locals and ignores unknown keys. After the object closes, it requires every key to
 * have appeared. No parameter has a default, so there is no mask or reflective constructor, and
 * every object is built with the plain constructor.
 */
package com.seltenex.android.sdk.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for reading a [TimePeriods] from a JSON stream.
 */
class TimePeriodsJsonAdapter(moshi: Moshi) : JsonAdapter<TimePeriods>() {
    /**
     * Positions 0 to 3 line up with the when branches in fromJson, so reordering the names without
     * reordering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_week_day", "start_time",
            "end_time", "end_days_later")

    /**
     * This one instance serves both startWeekDay and endDaysLater, even though only the first is
     * named.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "startWeekDay")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "startTime")

    override fun fromJson(reader: JsonReader): TimePeriods {
        var startWeekDay: Int? = null
        var startTime: String? = null
        var endTime: String? = null
        var endDaysLater: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> startWeekDay = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startWeekDay", "start_week_day", reader)
                1 -> startTime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startTime", "start_time", reader)
                2 -> endTime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("endTime", "end_time", reader)
                3 -> endDaysLater = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("endDaysLater", "end_days_later", reader)
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject, so a missing start_time reports a missing
        // property, while an explicit null for start_time has already failed above with
        // unexpectedNull.
        return TimePeriods(
                startWeekDay = startWeekDay ?: throw Util.missingProperty("startWeekDay", "start_week_day", reader),
                startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
                endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
                endDaysLater = endDaysLater ?: throw Util.missingProperty("endDaysLater", "end_days_later", reader)
        )
    }

    /**
     * Writes the four keys in the same order as the options list, and each value is non-null.
     */
    override fun toJson(writer: JsonWriter, value_: TimePeriods?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_week_day")
        intAdapter.toJson(writer, value_.startWeekDay)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("end_days_later")
        intAdapter.toJson(writer, value_.endDaysLater)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TimePeriods"})"
}
