/*
 * Converts between TicketPreviewEmbedded and a JSON object with the keys "pw:location" and
 * "pw:quotes", using one Moshi adapter per property, each fetched once from the supplied Moshi.
 * fromJson accepts the keys in any order and records in the bit mask mask0 whether quotes arrived.
 * It then builds the result with the plain constructor, or with a reflected default-argument
 * constructor that is cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.seltenex.android.sdk.ticket.preview

import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.quote.Quote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A JsonAdapter for [TicketPreviewEmbedded] with Moshi.
 * @suppress
 */
public class TicketPreviewEmbeddedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TicketPreviewEmbedded>() {
    /**
     * The index order must match the when branches in fromJson: selectName returns 0 for
     * "pw:location", 1 for "pw:quotes" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pw:location",
            "pw:quotes")

    private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
            emptySet(), "location")

    private val listOfQuoteAdapter: JsonAdapter<List<Quote>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Quote::class.java),
            emptySet(), "quotes")

    /**
     * Looked up only on the first read that lacks "pw:quotes" and then reused; if two threads race
     * on that first read, each does the lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TicketPreviewEmbedded>? = null

    /**
     * The capacity of 43 is the exact length of the result: 21 characters of prefix, 21 of type
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TicketPreviewEmbedded").append(')')
    }

    override fun fromJson(reader: JsonReader): TicketPreviewEmbedded {
        // All bits start set, and a set bit tells Kotlin's default-argument constructor to use
        // that parameter's default; clearing bit 1 records that quotes was supplied.
        var mask0 = -1
        var location: Location? = null
        var quotes: List<Quote>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails at once instead of counting as absent; if the key repeats,
                    // the later value overwrites the earlier one.
                    location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "pw:location", reader)
                }
                1 -> {
                    quotes = listOfQuoteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quotes", "pw:quotes", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when "pw:quotes" was read, so quotes!! cannot meet null here; with no quotes
        // key mask0 stays -1 and the reflective path leaves quotes to its default; a missing
        // location throws in both paths.
        if (mask0 == 0xfffffffd.toInt()) {
            return TicketPreviewEmbedded(
                location = location ?: throw Util.missingProperty("location", "pw:location", reader),
                quotes = quotes!!
            )
        } else {
            val localConstructor: Constructor<TicketPreviewEmbedded> = this.constructorRef ?:
                TicketPreviewEmbedded::class.java.getDeclaredConstructor(Location::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                location ?: throw Util.missingProperty("location", "pw:location", reader),
                quotes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TicketPreviewEmbedded?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pw:location")
        locationAdapter.toJson(writer, value.location)
        writer.name("pw:quotes")
        listOfQuoteAdapter.toJson(writer, value.quotes)
        writer.endObject()
    }
}
