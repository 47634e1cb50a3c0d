/*
 * Converts StreetParking to and from JSON by hand, in the form Moshi's code generator produces.
 * fromJson matches each key to an index in options and reads its value with a delegate adapter
 * built once in the constructor. For each defaulted property it reads, it clears a bit in mask.
 * After the object closes, the mask decides between calling the primary constructor directly and
 * calling the Kotlin defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes every property back under the same JSON names with the same
 * delegates.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Adapter used for parsing JSON of type [StreetParking].
 */
internal class StreetParkingJsonAdapter(moshi: Moshi) : JsonAdapter<StreetParking>() {
    /**
     * The key order fixes the index that selectName returns in fromJson: itinerary is 0 and
     * walking_distance is 10. Inserting a key here shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "itinerary",
        "itineraries",
        "origin",
        "potential_spots",
        "probability",
        "segments",
        "stoploss",
        "streets",
        "timezone",
        "type",
        "walking_distance"
    )

    /**
     * One list adapter serves both itinerary and streets; likewise intAdapter serves
     * potentialSpots and probability, and stringAdapter serves timezone and type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java,
        String::class.java
    ),
        emptySet(),
        "itinerary"
    )

    /**
     * fromJson stores whatever this adapter returns without a null check, so a JSON null leaves
     * itineraries null; the same holds for origin, stoploss and walkingDistance.
     */
    private val nullableItineraryAdapter: JsonAdapter<Itinerary?> = moshi.adapter(Itinerary::class.java,
        emptySet(),
        "itineraries"
    )

    private val nullableOriginAdapter: JsonAdapter<Origin?> = moshi.adapter(Origin::class.java, emptySet(),
        "origin"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "potentialSpots"
    )

    private val listOfSegmentAdapter: JsonAdapter<List<Segment>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java,
        Segment::class.java
    ),
        emptySet(),
        "segments"
    )

    private val nullableStoplossAdapter: JsonAdapter<Stoploss?> = moshi.adapter(Stoploss::class.java,
        emptySet(),
        "stoploss"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "timezone"
    )

    private val nullableWalkingDistanceAdapter: JsonAdapter<WalkingDistance?> =
        moshi.adapter(WalkingDistance::class.java,
            emptySet(),
            "walkingDistance"
        )

    /**
     * Holds the reflective constructor after its first lookup. Concurrent first calls may each
     * look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<StreetParking>? = null

    override fun toString(): String {
        // The capacity 35 is the exact length of "GeneratedJsonAdapter(StreetParking)": 21 + 13 +
        // 1 characters.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("StreetParking").append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StreetParking {
        // A null local means the key has not been seen yet.
        var itinerary: List<String>? = null
        var itineraries: Itinerary? = null
        var origin: Origin? = null
        var potentialSpots: Int? = null
        var probability: Int? = null
        var segments: List<Segment>? = null
        var stoploss: Stoploss? = null
        var streets: List<String>? = null
        var timezone: String? = null
        var type: String? = null
        var walkingDistance: WalkingDistance? = null
        // Starting at 0 lets these values be unboxed into the primitive int parameters of the
        // reflective call even when the keys are absent; the defaults constructor ignores them
        // when their mask bit is still set.
        potentialSpots = 0
        probability = 0
        // All bits start set, and bit n stands for constructor parameter n; a cleared bit means
        // that value was read from JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are not consumed by selectName, so both the name and its value
                    // must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itinerary = listOfStringAdapter.fromJson(reader)
                    if (itinerary == null) {
                        // An explicit null for a non-null property fails the whole parse, with an
                        // error that names both the Kotlin property and the JSON key.
                        throw Util.unexpectedNull(
                            "itinerary",
                            "itinerary",
                            reader
                        )
                    }
                    // Bit 0 matches itinerary, the first constructor parameter.
                    mask = mask and 0x1.inv()
                }
                // Nullable nested objects have no default, so they clear no mask bit; if the key
                // is missing, null is passed.
                1 -> itineraries = nullableItineraryAdapter.fromJson(reader)
                2 -> origin = nullableOriginAdapter.fromJson(reader)
                3 -> {
                    potentialSpots = intAdapter.fromJson(reader)
                    if (potentialSpots == null) {
                        throw Util.unexpectedNull(
                            "potentialSpots",
                            "potential_spots",
                            reader
                        )
                    }
                    // Bit 3 (0x8) matches potentialSpots as parameter index 3; probability,
                    // segments, streets, timezone and type use bits 4, 5, 7, 8 and 9.
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    probability = intAdapter.fromJson(reader)
                    if (probability == null) {
                        throw Util.unexpectedNull(
                            "probability",
                            "probability",
                            reader
                        )
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    segments = listOfSegmentAdapter.fromJson(reader)
                    if (segments == null) {
                        throw Util.unexpectedNull(
                            "segments",
                            "segments",
                            reader
                        )
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> stoploss = nullableStoplossAdapter.fromJson(reader)
                7 -> {
                    streets = listOfStringAdapter.fromJson(reader)
                    if (streets == null) {
                        throw Util.unexpectedNull(
                            "streets",
                            "streets",
                            reader
                        )
                    }
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    timezone = stringAdapter.fromJson(reader)
                    if (timezone == null) {
                        throw Util.unexpectedNull(
                            "timezone",
                            "timezone",
                            reader
                        )
                    }
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask = mask and 0x200.inv()
                }
                10 -> walkingDistance = nullableWalkingDistanceAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used directly
        if (mask == 0xfffffc46.toInt()) {
            // The !! assertions hold because each of these branches threw on null and the mask
            // shows every one was assigned.
            return StreetParking(
                itinerary = itinerary!!,
                itineraries = itineraries,
                origin = origin,
                potentialSpots = potentialSpots!!,
                probability = probability!!,
                segments = segments!!,
                stoploss = stoploss,
                streets = streets!!,
                timezone = timezone!!,
                type = type!!,
                walkingDistance = walkingDistance
            )
        }
        // Selects the synthetic Kotlin constructor: the eleven property types, then an int mask
        // and the default-constructor marker.
        val localConstructor: Constructor<StreetParking> = this.constructorRef
            ?: StreetParking::class.java.getDeclaredConstructor(
                MutableList::class.java,
                Itinerary::class.java,
                Origin::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                MutableList::class.java,
                Stoploss::class.java,
                MutableList::class.java,
                String::class.java,
                String::class.java,
                WalkingDistance::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                // The lookup result is stored so later parses skip getDeclaredConstructor.
                this.constructorRef = it
            }
        // Passes the mask and a null marker; for each set bit the constructor substitutes the
        // declared default, so a missing timezone becomes "" and a missing segments becomes an
        // empty list.
        return localConstructor.newInstance(itinerary, itineraries, origin, potentialSpots, probability,
            segments, stoploss, streets, timezone, type, walkingDistance, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: StreetParking?) {
        // This adapter rejects null itself; callers that need JSON null must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written in declaration order. Whether a null nested object appears
        // as null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("itinerary")
        listOfStringAdapter.toJson(writer, value.itinerary)
        writer.name("itineraries")
        nullableItineraryAdapter.toJson(writer, value.itineraries)
        writer.name("origin")
        nullableOriginAdapter.toJson(writer, value.origin)
        writer.name("potential_spots")
        intAdapter.toJson(writer, value.potentialSpots)
        writer.name("probability")
        intAdapter.toJson(writer, value.probability)
        writer.name("segments")
        listOfSegmentAdapter.toJson(writer, value.segments)
        writer.name("stoploss")
        nullableStoplossAdapter.toJson(writer, value.stoploss)
        writer.name("streets")
        listOfStringAdapter.toJson(writer, value.streets)
        writer.name("timezone")
        // timezone and type share stringAdapter, so both are written the same way.
        stringAdapter.toJson(writer, value.timezone)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("walking_distance")
        nullableWalkingDistanceAdapter.toJson(writer, value.walkingDistance)
        writer.endObject()
    }
}
