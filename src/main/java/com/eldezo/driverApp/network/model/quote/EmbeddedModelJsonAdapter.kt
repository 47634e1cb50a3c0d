/*
 * Reads and writes EmbeddedModel as a JSON object keyed pw:location, pw:event and pw:venue,
 * handing each field to a sub-adapter that Moshi resolves once, at construction. Reading walks the
 * object's names, keeps the last value seen for each key and skips unknown keys. Writing emits all
 * three keys in that order.
 */
package com.eldezo.driverApp.network.model.quote

import com.eldezo.driverApp.network.model.location.LocationModel
import com.eldezo.driverApp.network.model.venue.VenueModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EmbeddedModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmbeddedModel>() {

    /**
     * The order here fixes the indexes that selectName returns below: 0 is location, 1 is event, 2
     * is venue, and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pw:location", "pw:event", "pw:venue")

    private val locationModelAdapter: JsonAdapter<LocationModel> = moshi.adapter(LocationModel::class.java, emptySet(), "location")

    private val nullableEventModelAdapter: JsonAdapter<EventModel?> = moshi.adapter(EventModel::class.java, emptySet(), "event")

    private val nullableVenueModelAdapter: JsonAdapter<VenueModel?> = moshi.adapter(VenueModel::class.java, emptySet(), "venue")

    override fun toString(): String = "GeneratedJsonAdapter(EmbeddedModel)"

    override fun fromJson(reader: JsonReader): EmbeddedModel {
        var location: LocationModel? = null
        var event: EventModel? = null
        var venue: VenueModel? = null
        // These flags record whether event or venue appeared, yet a key given as JSON null and a
        // key that is absent both end as null.
        var eventSet = false
        var venueSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null location throws at once rather than being stored, so location is still
                // null after the loop only when the key never appeared.
                0 -> location = locationModelAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'location' was null at ${reader.path}")
                1 -> {
                    event = nullableEventModelAdapter.fromJson(reader)
                    eventSet = true
                }
                2 -> {
                    venue = nullableVenueModelAdapter.fromJson(reader)
                    venueSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor needs location, so a missing key throws here; event and venue are then
        // set through copy.
        return EmbeddedModel(
            location = location ?: throw JsonDataException("Required property 'location' missing at ${reader.path}")
        ).copy(event = if (eventSet) event else null,
                venue = if (venueSet) venue else null)
    }

    override fun toJson(writer: JsonWriter, value: EmbeddedModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pw:location")
        locationModelAdapter.toJson(writer, value.location)
        writer.name("pw:event")
        nullableEventModelAdapter.toJson(writer, value.event)
        writer.name("pw:venue")
        nullableVenueModelAdapter.toJson(writer, value.venue)
        writer.endObject()
    }
}
