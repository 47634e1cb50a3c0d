/*
 * Converts TicketPreviewEmbedded to and from a JSON object with the keys "pw:location" and
 * "pw:quotes", handing each value to an adapter taken from the Moshi instance. fromJson reads
 * fields into locals and tracks in a bitmask which defaultable parameters were present. It then
 * calls either the primary constructor or a reflectively found defaults constructor, so an absent
 * quotes list takes the class default. toJson always writes both keys in a fixed order.
 */
package com.ixlarix.android.sdk.ticket.preview

import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.quote.Quote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class TicketPreviewEmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<TicketPreviewEmbedded>() {
    /**
     * Each name's position here is the branch number selectName returns in fromJson, so reordering
     * these strings means renumbering the when branches.
     */
    private val options = JsonReader.Options.of("pw:location", "pw:quotes")

    private val locationAdapter = moshi.adapter<Location>(Location::class.java, emptySet(), "location")

    private val listOfQuoteAdapter =
            moshi.adapter<List<Quote>>(Types.newParameterizedType(List::class.java, Quote::class.java),
                    emptySet(), "quotes")

    @Volatile
    private var constructorRef: Constructor<TicketPreviewEmbedded>? = null

    override fun fromJson(reader: JsonReader): TicketPreviewEmbedded {
        var location: Location? = null
        var quotes: List<Quote>? = null
        // All bits start set, and a cleared bit marks a parameter that was read. Only bit 1
        // (quotes) is ever cleared, because location has no default value in the data class.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
                            "pw:location", reader)

                1 -> {
                    quotes = listOfQuoteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quotes",
                            "pw:quotes", reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with only bit 1 cleared, meaning quotes was read and the plain constructor can
        // run. Otherwise bit 1 stays set, and the defaults constructor substitutes emptyList() for
        // quotes.
        return if (mask == -3) {
            TicketPreviewEmbedded(location = location ?: throw Util.missingProperty("location",
                    "pw:location", reader), quotes = quotes!!)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            // The defaults constructor is looked up on first need and cached in the volatile
            // field. Concurrent first calls may each do the lookup, but they store the same
            // constructor.
            if (localConstructor == null) {
                localConstructor = TicketPreviewEmbedded::class.java.getDeclaredConstructor(Location::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            localConstructor.newInstance(location ?: throw Util.missingProperty("location",
                    "pw:location", reader), quotes, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TicketPreviewEmbedded?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pw:location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("pw:quotes")
        listOfQuoteAdapter.toJson(writer, value_.quotes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TicketPreviewEmbedded)"
    }
}
