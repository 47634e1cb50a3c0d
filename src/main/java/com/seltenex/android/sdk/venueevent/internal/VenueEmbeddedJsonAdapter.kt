/*
 * Converts VenueEmbedded to and from JSON with Moshi by mapping the pw:upcoming_events key onto
 * upcomingEvents and handing the list itself to a List<Event> adapter.
 */
package com.seltenex.android.sdk.venueevent.internal

import com.seltenex.android.sdk.venueevent.Event
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VenueEmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<VenueEmbedded>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pw:upcoming_events")

    private val listOfEventAdapter: JsonAdapter<List<Event>> = moshi.adapter<List<Event>>(Types.newParameterizedType(
            List::class.java, Event::class.java), emptySet(), "upcomingEvents")

    /**
     * The reflective constructor is cached here, and volatile lets other threads see it once it is
     * set, so two threads racing only look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<VenueEmbedded>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VenueEmbedded)"

    override fun fromJson(reader: JsonReader): VenueEmbedded {
        var upcomingEvents: List<Event>? = null
        // Each set bit in mask0 marks a constructor parameter that still takes its default.
        // Starting at -1 sets them all, and reading the list clears bit 0, which leaves -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    upcomingEvents = listOfEventAdapter.fromJson(reader)
                    // An explicit JSON null for the list is rejected instead of being replaced by
                    // the default.
                    if (upcomingEvents == null) {
                        throw Util.unexpectedNull("upcomingEvents", "pw:upcoming_events", reader)
                    }
                    mask0 = mask0 and (0x1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the list was present, so the plain constructor is enough. If the key was
        // absent, mask0 stays -1 with bit 0 still set, and the synthetic constructor puts
        // emptyList() in place of the null upcomingEvents.
        return if (mask0 == -2) {
            VenueEmbedded(
                upcomingEvents = upcomingEvents as List<Event>
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<VenueEmbedded> = this.constructorRef
                ?: VenueEmbedded::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(upcomingEvents, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VenueEmbedded?) {
        // Null values are refused here, and wrapping this adapter with nullSafe() writes JSON null
        // for them instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pw:upcoming_events")
        listOfEventAdapter.toJson(writer, value_.upcomingEvents)
        writer.endObject()
    }
}
