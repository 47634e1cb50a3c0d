/*
 * Converts EmbeddedModel to and from JSON with Moshi. fromJson walks the object's keys and matches
 * only "pw:upcoming_events" through the options table. It hands that key's value to a
 * List<EventModel> adapter obtained from the supplied Moshi instance and skips every other key.
 * toJson writes that one key back through the same list adapter.
 */
package com.eldezo.driverApp.network.model.venue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EmbeddedModelJsonAdapter(moshi: Moshi) : JsonAdapter<EmbeddedModel>() {

    /**
     * selectName returns 0 for this single key and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pw:upcoming_events")

    private val listOfEventModelAdapter: JsonAdapter<List<EventModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EventModel::class.java),
            emptySet(),
            "upcomingEvents"
        )

    override fun fromJson(reader: JsonReader): EmbeddedModel {
        var upcomingEvents: List<EventModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws, while an absent key falls back to the empty default
                // below.
                0 -> upcomingEvents = listOfEventModelAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'upcomingEvents' was null at " + reader.path)
                -1 -> {
                    // Both skips are needed: skipName drops the unmatched key and skipValue its
                    // whole value, so the next hasNext call sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing field falls back to the model's default value
        return EmbeddedModel(
            upcomingEvents = upcomingEvents ?: EmbeddedModel().upcomingEvents
        )
    }

    override fun toJson(writer: JsonWriter, value: EmbeddedModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pw:upcoming_events")
        listOfEventModelAdapter.toJson(writer, value.upcomingEvents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmbeddedModel)"
}
