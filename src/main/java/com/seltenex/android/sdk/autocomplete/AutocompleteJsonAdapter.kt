/*
 * Converts Autocomplete to and from JSON with Moshi, where both keys are optional and fall back to
 * the data class defaults. fromJson records which keys it saw as cleared bits in a mask. It then
 * calls the normal constructor when both keys were present, or a reflective constructor that
 * applies the defaults for the rest. toJson always writes both keys.
 */
package com.seltenex.android.sdk.autocomplete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutocompleteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Autocomplete>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "autocomplete",
        "events",
    )

    private val listOfPlaceAdapter: JsonAdapter<List<Place>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Place::class.java), emptySet(), "places")

    private val listOfAutocompleteEventAdapter: JsonAdapter<List<AutocompleteEvent>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AutocompleteEvent::class.java),
            emptySet(),
            "events",
        )

    @Volatile
    private var constructorRef: Constructor<Autocomplete>? = null

    override fun fromJson(reader: JsonReader): Autocomplete {
        var places: List<Place>? = null
        var events: List<AutocompleteEvent>? = null
        // All bits start set, meaning every default still applies; bit 0 stands for places and bit
        // 1 for events, and each is cleared once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    places = listOfPlaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "places",
                        "autocomplete",
                        reader,
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    events = listOfAutocompleteEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "events",
                        "events",
                        reader,
                    )
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, so this holds only when both keys were read. If only
        // autocomplete was present, the mask is -3 and bit 1 stays set, so the defaults
        // constructor fills events with an empty list and the null passed for it is not used.
        if (mask0 == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return Autocomplete(
                @Suppress("UNCHECKED_CAST")
                (places as List<Place>),
                events as List<AutocompleteEvent>,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Autocomplete> = this.constructorRef ?: Autocomplete::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                places,
                events,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Autocomplete?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autocomplete")
        listOfPlaceAdapter.toJson(writer, value_.places)
        writer.name("events")
        listOfAutocompleteEventAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    /**
     * 34 is the exact length of the result: 21 for the prefix, 12 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("Autocomplete")
        append(')')
    }
}
