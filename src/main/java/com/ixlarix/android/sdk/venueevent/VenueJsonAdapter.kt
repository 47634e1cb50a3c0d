/*
 * VenueJsonAdapter is a Moshi adapter that reads a Venue from JSON and writes one back. Each JSON
 * name is matched to an index in options, then decoded by the adapter for that field type. The
 * parameters that have defaults (positions 2 to 8) are tracked in a bit mask. When all of them are
 * present, the adapter calls the primary constructor. Otherwise it calls Kotlin's synthetic
 * default-argument constructor through reflection, passing the mask so that missing fields take
 * their declared defaults. toJson always writes all nine fields.
 */
package com.ixlarix.android.sdk.venueevent

import com.ixlarix.android.sdk.venueevent.internal.VenueEmbedded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Venue].
 */
class VenueJsonAdapter(moshi: Moshi) : JsonAdapter<Venue>() {

    /**
     * selectName returns positions in this list, so the order must match branches 0 to 8 in
     * fromJson and the Venue constructor parameter order used for the mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id",
                "name",
                "address1",
                "city",
                "state",
                "postal_code",
                "enhanced_airport",
                "coordinates",
                "_embedded")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isEnhancedAirport")

    private val listOfFloatAdapter: JsonAdapter<List<Float>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.java),
            emptySet(),
        "coordinates")

    private val venueEmbeddedAdapter: JsonAdapter<VenueEmbedded> =
        moshi.adapter(VenueEmbedded::class.java, emptySet(), "embedded")

    /**
     * The reflective lookup runs once and is cached. Volatile makes the stored reference visible
     * to other threads. Two threads may both perform the lookup, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<Venue>? = null

    override fun fromJson(reader: JsonReader): Venue {
        var id: Long? = null
        var name: String? = null
        var address1: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        // This starts as false rather than null, so the later !! cannot fail on a missing
        // enhanced_airport.
        var enhancedAirport: Boolean? = false
        var coordinates: List<Float>? = null
        var embeddedAdapter: VenueEmbedded? = null

        // All bits start set; bit i is cleared when the field for constructor parameter i is read.
        // A set bit tells the synthetic constructor to use that parameter's default.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)

                2 -> {
                    address1 = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("address1", "address1", reader)
                    // Clearing bit 2 marks address1 as supplied, so its default "" is not applied.
                    mask1 = mask1 and (1 shl 2).inv()
                }

                3 -> {
                    city = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("city", "city", reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }

                4 -> {
                    state = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("state", "state", reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }

                5 -> {
                    postalCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("postalCode", "postal_code", reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }

                6 -> {
                    enhancedAirport = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isEnhancedAirport", "enhanced_airport", reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }

                7 -> {
                    coordinates = listOfFloatAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("coordinates", "coordinates", reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }

                8 -> {
                    // The bit is cleared before the null check, but an explicit null still throws
                    // on the next lines.
                    embeddedAdapter = venueEmbeddedAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                    if (embeddedAdapter == null)
                        throw Util.unexpectedNull("embedded", "_embedded", reader)
                }

                -1 -> {
                    // Unknown keys are skipped, both name and value, so the reader stays
                    // positioned on the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted properties (bits 2..8) were present in the JSON
        if (mask1 == 0x000001fc.inv()) {
            // 0x1fc has bits 2 to 8 set, so the mask equals its inverse only when all seven
            // defaulted fields were read. That makes each !! below non-null. id and name have no
            // defaults and are still checked.
            return Venue(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                address1!!,
                city!!,
                state!!,
                postalCode!!,
                enhancedAirport!!,
                coordinates!!,
                embeddedAdapter!!
            )
        } else {
            // At least one defaulted field is missing. For example, with no "city", bit 3 stays
            // set and Venue gets city = "".
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The synthetic constructor takes the nine properties plus an Int mask and a
                // DefaultConstructorMarker.
                localConstructor = Venue::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    VenueEmbedded::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Nulls passed for missing fields are ignored, because their mask bits tell the
            // constructor to use the defaults.
            return localConstructor!!.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                address1,
                city,
                state,
                postalCode,
                enhancedAirport,
                coordinates,
                embeddedAdapter, mask1, null)
        }
    }

    /**
     * Null is rejected instead of written; callers needing nulls wrap the adapter with nullSafe().
     * Fields are written in a fixed order, even when they hold their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: Venue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("address1")
        stringAdapter.toJson(writer,value_.address1)
        writer.name("city")
        stringAdapter.toJson(writer,value_.city)
        writer.name("state")
        stringAdapter.toJson(writer,value_.state)
        writer.name("postal_code")
        stringAdapter.toJson(writer,value_.postalCode)
        writer.name("enhanced_airport")
        booleanAdapter.toJson(writer,value_.isEnhancedAirport)
        writer.name("coordinates")
        listOfFloatAdapter.toJson(writer,value_.coordinates)
        writer.name("_embedded")
        venueEmbeddedAdapter.toJson(writer,value_.embedded)
        writer.endObject()
    }

    /**
     * Returns the fixed label GeneratedJsonAdapter(Venue); 27 is only the builder's starting
     * capacity.
     */
    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Venue").append(')')
        }
    }
}
