/*
 * Reads and writes AutocompleteVenue as a JSON object. It matches keys by index in one options
 * table and hands each value to a String, primitive Boolean or List<Float> adapter obtained from
 * Moshi. fromJson records in a bit mask which defaulted properties appeared. When all four appear,
 * it calls the primary constructor; otherwise it calls the Kotlin default-argument constructor,
 * found by reflection and cached in constructorRef. toJson writes all six keys for every value.
 */
package com.seltenex.android.sdk.autocomplete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [AutocompleteVenue], in the shape of a generated adapter.
 */
class AutocompleteVenueJsonAdapter(moshi: Moshi) :
    JsonAdapter<AutocompleteVenue>() {

    /**
     * The order of these names fixes the indexes that selectName returns in fromJson, so
     * reordering them needs matching changes to the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "city",
        "state",
        "enhanced_airport",
        "coordinates",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnhancedAirport")

    private val listOfFloatAdapter: JsonAdapter<List<Float>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
            emptySet(),
            "coordinates",
        )

    @Volatile
    private var constructorRef: Constructor<AutocompleteVenue>? = null

    override fun fromJson(reader: JsonReader): AutocompleteVenue {
        var id: String? = null
        var name: String? = null
        var city: String? = null
        var state: String? = null
        var isEnhancedAirport = false
        var coordinates: List<Float>? = null
        // All bits start set, and each defaulted property that is present clears its own bit: name
        // 2, city 4, state 8, isEnhancedAirport 16. Bits left set tell the default-argument
        // constructor to use that property's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their whole value, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any known key throws rather than falling back to a
                // default. id and coordinates clear no bit because they have no default.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    city = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("city", "city", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    state = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    isEnhancedAirport = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isEnhancedAirport",
                            "enhanced_airport",
                            reader,
                        )
                    mask = mask and 16.inv()
                }
                5 -> coordinates = listOfFloatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
            }
        }
        reader.endObject()

        // mask == -31 means every property with a default was present in
        // the JSON. Use the primary constructor.
        if (mask == -31) {
            // On this path name, city and state were each assigned, so the non-null assertions
            // hold; a missing id or coordinates still throws.
            return AutocompleteVenue(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name!!,
                city = city!!,
                state = state!!,
                isEnhancedAirport = isEnhancedAirport,
                coordinates = coordinates
                    ?: throw Util.missingProperty("coordinates", "coordinates", reader),
            )
        }

        // Some fields used their default. Fall back to the synthetic
        // constructor variant which accepts a defaultConstructorMask.
        // Cache the reflective constructor.
        val cached = constructorRef
            ?: AutocompleteVenue::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { constructorRef = it }

        // For example, JSON without city gives mask -1 & ~2 & ~8 & ~16 = -27. Bit 4 stays set, so
        // the null passed for city is replaced by its declared default. The trailing null fills
        // the marker parameter.
        return cached.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            city,
            state,
            isEnhancedAirport,
            coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
            mask,
            /* DefaultConstructorMarker */ null,
        )
    }

    /**
     * A null value throws; callers that need to write null must use the nullSafe wrapper named in
     * the message.
     */
    override fun toJson(writer: JsonWriter, value: AutocompleteVenue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("enhanced_airport")
        booleanAdapter.toJson(writer, value.isEnhancedAirport)
        writer.name("coordinates")
        listOfFloatAdapter.toJson(writer, value.coordinates)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AutocompleteVenue)"
}
