/*
 * Converts StreetParking objects to and from JSON objects with Moshi. The constructor gets one
 * delegate adapter per distinct property type from the given Moshi. Both fromJson and toJson send
 * each property through these adapters, so the JSON names in options and in toJson must stay in
 * step. fromJson accepts keys in any order and skips unknown ones. It rejects explicit nulls for
 * non-nullable properties and records in a bitmask which of the tracked properties were present.
 * When all of them were present it calls the primary constructor; otherwise it uses a reflective
 * defaults constructor that is looked up once and cached.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for StreetParking.
 */
class StreetParkingJsonAdapter(moshi: Moshi) : JsonAdapter<StreetParking>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson: index i is
     * handled by branch i and, for tracked properties, clears bit i of mask0, so reordering means
     * changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itinerary",
            "itineraries", "origin", "potential_spots", "probability", "segments", "stoploss",
            "streets", "timezone", "type", "walking_distance")

    /**
     * Shared by itinerary and streets; the final argument only labels the property in Moshi's
     * error messages.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, 
            String::class.java), emptySet(), "itinerary")

    private val nullableItineraryAdapter: JsonAdapter<Itinerary> =
            moshi.adapter<Itinerary>(Itinerary::class.java, emptySet(), "itineraries")
    private val nullableOriginAdapter: JsonAdapter<Origin> =
            moshi.adapter<Origin>(Origin::class.java, emptySet(), "origin")
    /**
     * Serves both potentialSpots and probability.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.java, emptySet(), "potentialSpots")

    private val listOfSegmentAdapter: JsonAdapter<List<Segment>> =
            moshi.adapter<List<Segment>>(Types.newParameterizedType(List::class.java, 
            Segment::class.java), emptySet(), "segments")

    private val nullableStoplossAdapter: JsonAdapter<Stoploss> =
            moshi.adapter<Stoploss>(Stoploss::class.java, emptySet(), "stoploss")
    /**
     * Shared by timezone and type.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "timezone")
    private val nullableWalkingDistanceAdapter: JsonAdapter<WalkingDistance> =
            moshi.adapter<WalkingDistance>(WalkingDistance::class.java, emptySet(),
            "walkingDistance")

    @Volatile
    private var constructorRef: Constructor<StreetParking>? = null

    override fun toString(): String {
        // 35 is only an initial capacity hint; the result is GeneratedJsonAdapter(StreetParking).
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("StreetParking").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): StreetParking {
        // Locals start as null, or 0 for the two Ints, so absent keys reach the constructor as
        // placeholders that the mask marks for replacement.
        var itinerary: List<String>? = null
        var itineraries: Itinerary? = null
        var origin: Origin? = null
        var potentialSpots: Int? = 0
        var probability: Int? = 0
        var segments: List<Segment>? = null
        var stoploss: Stoploss? = null
        var streets: List<String>? = null
        var timezone: String? = null
        var type: String? = null
        var walkingDistance: WalkingDistance? = null
        // All 32 bits start set; reading a tracked property clears the bit equal to its option
        // index (0, 3, 4, 5, 7, 8, 9), and any bit left set tells the defaults constructor to use
        // that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    itinerary = listOfStringAdapter.fromJson(reader)
                    if (itinerary == null) {
                        // An explicit JSON null for a non-nullable property throws here rather
                        // than falling back to a default; only an absent key gets the default.
                        throw Util.unexpectedNull("itinerary", "itinerary", reader)
                    }
                    // Clears bit 0, matching option index 0, to mark itinerary as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    itineraries = nullableItineraryAdapter.fromJson(reader)
                }
                2 -> {
                    origin = nullableOriginAdapter.fromJson(reader)
                }
                3 -> {
                    potentialSpots = intAdapter.fromJson(reader)
                    if (potentialSpots == null) {
                        throw Util.unexpectedNull("potentialSpots", "potential_spots", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    probability = intAdapter.fromJson(reader)
                    if (probability == null) {
                        throw Util.unexpectedNull("probability", "probability", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    segments = listOfSegmentAdapter.fromJson(reader)
                    if (segments == null) {
                        throw Util.unexpectedNull("segments", "segments", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // Nullable properties accept JSON null and leave mask0 unchanged.
                    stoploss = nullableStoplossAdapter.fromJson(reader)
                }
                7 -> {
                    streets = listOfStringAdapter.fromJson(reader)
                    if (streets == null) {
                        throw Util.unexpectedNull("streets", "streets", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    timezone = stringAdapter.fromJson(reader)
                    if (timezone == null) {
                        throw Util.unexpectedNull("timezone", "timezone", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    walkingDistance = nullableWalkingDistanceAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x3ba has exactly bits 0, 3, 4, 5, 7, 8 and 9 clear, so equality means all seven
        // tracked properties were read; if streets is missing, for example, bit 7 stays set, mask0
        // is -0x33a, and the else branch runs.
        if (mask0 == -0x3ba) {
            // The casts and !! cannot fail here because each tracked value was checked for null
            // when its bit was cleared.
            return StreetParking(
                    itinerary as List<String>,
                    itineraries,
                    origin,
                    potentialSpots!!,
                    probability!!,
                    segments as List<Segment>,
                    stoploss,
                    streets as List<String>,
                    timezone as String,
                    type as String,
                    walkingDistance)
        } else {
            var constructorRef =
                    this.constructorRef
            // The parameter types must match the defaults constructor exactly: the eleven
            // properties, then an Int mask and the marker type; any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            if (constructorRef == null) {
                // Synthetic constructor with the defaults mask and marker, looked up once
                constructorRef = StreetParking::class.java.getDeclaredConstructor(List::class.java,
                    Itinerary::class.java, Origin::class.java, Int::class.java, Int::class.java,
                    List::class.java, Stoploss::class.java, List::class.java, String::class.java,
                    String::class.java, WalkingDistance::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Missing properties are passed as null or 0 and replaced by their declared defaults
            // according to the set bits of mask0; the trailing null fills the marker parameter.
            return constructorRef!!.newInstance(itinerary,
                    itineraries,
                    origin,
                    potentialSpots,
                    probability,
                    segments,
                    stoploss,
                    streets,
                    timezone,
                    type,
                    walkingDistance,
                    mask0,
            /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StreetParking?) {
        // Null values must be handled by wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven names are written in the same order on every call, and nullable properties
        // are passed to their adapters even when null.
        writer.beginObject()
        writer.name("itinerary")
        listOfStringAdapter.toJson(writer, value_.itinerary)
        writer.name("itineraries")
        nullableItineraryAdapter.toJson(writer, value_.itineraries)
        writer.name("origin")
        nullableOriginAdapter.toJson(writer, value_.origin)
        writer.name("potential_spots")
        intAdapter.toJson(writer, value_.potentialSpots)
        writer.name("probability")
        intAdapter.toJson(writer, value_.probability)
        writer.name("segments")
        listOfSegmentAdapter.toJson(writer, value_.segments)
        writer.name("stoploss")
        nullableStoplossAdapter.toJson(writer, value_.stoploss)
        writer.name("streets")
        listOfStringAdapter.toJson(writer, value_.streets)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("walking_distance")
        nullableWalkingDistanceAdapter.toJson(writer, value_.walkingDistance)
        writer.endObject()
    }
}
