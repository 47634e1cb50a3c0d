/*
 * Converts Event to and from JSON using Moshi's streaming API. fromJson walks the object once,
 * stores each known key into a nullable local, and builds the Event after endObject. Required
 * fields are therefore checked in two places: an explicit JSON null fails at once through
 * unexpectedNull, and a key that never appeared fails at construction through missingProperty. The
 * nested availability object goes through the Availability adapter that Moshi resolves, and toJson
 * writes all six keys in declared order.
 */
package com.seltenex.android.sdk.venueevent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Event>() {
    /**
     * The when branches in fromJson use indexes 0 to 5 in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "venue_id", "start_time", "end_time", "availability")

    /**
     * One adapter serves both id and venue_id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    /**
     * One adapter serves name, start_time and end_time.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * availability is optional, so a missing key and a JSON null both leave it null.
     */
    private val nullableAvailabilityAdapter: JsonAdapter<Availability?> =
            moshi.adapter(Availability::class.java, emptySet(), "availability")

    override fun fromJson(reader: JsonReader): Event {
        var id: Long? = null
        var name: String? = null
        var venueId: Long? = null
        var startTime: String? = null
        var endTime: String? = null
        var availability: Availability? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"id": null, ...} throws here at the id key, and the error carries
                // the reader's path to where the null was found.
                0 -> id = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                2 -> venueId = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("venueId", "venue_id", reader)
                3 -> startTime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startTime", "start_time", reader)
                4 -> endTime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("endTime", "end_time", reader)
                5 -> availability = nullableAvailabilityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A required local that is still null here means its key never appeared. The locals are
        // checked in declaration order, so when both id and name are absent, the error names id.
        reader.endObject()
        return Event(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            venueId = venueId ?: throw Util.missingProperty("venueId", "venue_id", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
            availability = availability)
    }

    /**
     * Each name call is paired with exactly one value write, and the time fields are written back
     * as the raw strings held, without parsing.
     */
    override fun toJson(writer: JsonWriter, value_: Event?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("venue_id")
        longAdapter.toJson(writer, value_.venueId)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("availability")
        nullableAvailabilityAdapter.toJson(writer, value_.availability)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Event").append(')') }
}
