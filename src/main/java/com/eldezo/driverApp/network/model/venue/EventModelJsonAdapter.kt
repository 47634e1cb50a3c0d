/*
 * Reads and writes EventModel JSON using Moshi's Long and String adapters. fromJson stores each of
 * the five known keys in a nullable local, in whatever order the keys arrive, and skips unknown
 * keys. It builds the model only after the object closes. A key present with a null value fails at
 * once, while a key never seen fails when the model is constructed. toJson writes all five keys in
 * a fixed order.
 */
package com.eldezo.driverApp.network.model.venue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EventModelJsonAdapter(moshi: Moshi) : JsonAdapter<EventModel>() {

    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "venue_id",
            "start_time",
            "end_time")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * This one String adapter is reused for name, venue_id, start_time and end_time.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): EventModel {
        // Each local stays null until its key is read, which lets the checks after endObject tell
        // a missing key apart.
        var id: Long? = null
        var name: String? = null
        var venueId: String? = null
        var startTime: String? = null
        var endTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at " + reader.path)
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at " + reader.path)
                2 -> venueId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'venueId' was null at " + reader.path)
                3 -> startTime = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'startTime' was null at " + reader.path)
                4 -> endTime = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'endTime' was null at " + reader.path)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so an object holding only id and name fails on venueId
        // first, reporting the path after the object has closed.
        return EventModel(
                id = id ?: throw JsonDataException("Required property 'id' missing at " + reader.path),
                name = name ?: throw JsonDataException("Required property 'name' missing at " + reader.path),
                venueId = venueId ?: throw JsonDataException("Required property 'venueId' missing at " + reader.path),
                startTime = startTime ?: throw JsonDataException("Required property 'startTime' missing at " + reader.path),
                endTime = endTime ?: throw JsonDataException("Required property 'endTime' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The key order written here does not depend on the order in which the keys were read.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("venue_id")
        stringAdapter.toJson(writer, value.venueId)
        writer.name("start_time")
        stringAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value.endTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventModel)"
}
