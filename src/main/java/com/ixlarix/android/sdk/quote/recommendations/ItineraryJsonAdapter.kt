/*
 * Maps Itinerary to and from JSON with the keys oneliner, directions and structured. fromJson
 * records in a bit mask which of the two defaulted parameters it saw. If both were seen, it calls
 * the primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor by
 * reflection, so that omitted fields take their declared defaults. toJson always writes all three
 * keys, including structured when it is null.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ItineraryJsonAdapter(moshi: Moshi) : JsonAdapter<Itinerary>() {

    private val options: JsonReader.Options = JsonReader.Options.of("oneliner", "directions", "structured")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "oneLiner")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "directions")

    private val nullableStructuredItineraryAdapter: JsonAdapter<StructuredItinerary?> =
        moshi.adapter(StructuredItinerary::class.java, emptySet(), "structured")

    /**
     * Caches the defaults constructor after its first lookup; Volatile makes a value stored by one
     * thread visible to the others, and threads that race here at worst look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<Itinerary>? = null

    override fun fromJson(reader: JsonReader): Itinerary {
        reader.beginObject()
        var oneLiner: String? = null
        var directions: List<String>? = null
        var structured: StructuredItinerary? = null
        // Starts with all bits set; the value-2 bit is cleared when directions is read and the
        // value-4 bit when structured is read. oneLiner has no default, so its value-1 bit is
        // never cleared.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> oneLiner =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oneLiner", "oneliner", reader)
                1 -> {
                    directions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("directions", "directions", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // Unlike the other keys, structured accepts JSON null. Its bit is still
                    // cleared, so an explicit null is kept rather than replaced by the default.
                    structured = nullableStructuredItineraryAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All optional fields were present, so the primary constructor can be used directly.
        if (mask == -7) {
            return Itinerary(
                oneLiner = oneLiner ?: throw Util.missingProperty("oneLiner", "oneliner", reader),
                directions = directions as List<String>,
                structured = structured
            )
        }

        val localConstructor: Constructor<Itinerary>? = constructorRef
        val constructor: Constructor<Itinerary> = if (localConstructor == null) {
            // The parameter types must match the synthetic constructor: the three properties, the
            // mask as an int, and the marker type last.
            val newConstructor = Itinerary::class.java.getDeclaredConstructor(String::class.java, List::class.java, StructuredItinerary::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = newConstructor
            newConstructor
        } else {
            localConstructor
        }

        // The mask tells the constructor which arguments to replace with defaults; with -3 the
        // structured bit is still set, so structured becomes null. The trailing null fills the
        // marker slot, and oneLiner must still be present.
        return constructor.newInstance(
            oneLiner ?: throw Util.missingProperty("oneLiner", "oneliner", reader),
            directions,
            structured,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Itinerary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oneliner")
        stringAdapter.toJson(writer, value_.oneLiner)
        writer.name("directions")
        listOfStringAdapter.toJson(writer, value_.directions)
        writer.name("structured")
        nullableStructuredItineraryAdapter.toJson(writer, value_.structured)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(31)
            .append("GeneratedJsonAdapter(")
            .append("Itinerary")
            .append(')')
            .toString()
    }
}
