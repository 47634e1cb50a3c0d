/*
 * Converts Venue to and from JSON with Moshi, mapping JSON names such as postal_code and _embedded
 * to the Kotlin properties. fromJson matches each key against a fixed options list and reads its
 * value with a per-type adapter. It also records in a bitmask which defaulted fields were present.
 * If every defaulted field was present, it calls the primary constructor directly; otherwise it
 * calls Venue's default-argument constructor, which is looked up once by reflection and cached.
 * toJson writes every field, including defaulted ones, in declaration order.
 */
package com.seltenex.android.sdk.venueevent

import com.seltenex.android.sdk.venueevent.internal.VenueEmbedded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VenueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Venue>() {

    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address1",
        "city", "state", "postal_code", "enhanced_airport", "coordinates", "_embedded")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnhancedAirport")

    /**
     * Float's object type is used because the list holds boxed elements, so this describes
     * List<Float> for Moshi's adapter lookup.
     */
    private val listOfFloatAdapter: JsonAdapter<List<Float>> = moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), "coordinates")

    private val venueEmbeddedAdapter: JsonAdapter<VenueEmbedded> =
        moshi.adapter(VenueEmbedded::class.java, emptySet(), "embedded")

    /**
     * Caches the default-argument constructor lookup. It is volatile so a value set by one thread
     * is seen by others, and two threads racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Venue>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Venue").append(')')
    }

    override fun fromJson(reader: JsonReader): Venue {
        var id: Long? = null
        var name: String? = null
        var address1: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        var isEnhancedAirport = false
        // Starts with all bits set, and reading each optional field clears its bit. The bit's
        // position is the parameter index: address1 is index 2, so its bit is 0x04. A bit left set
        // tells the constructor to use that parameter's default.
        var mask0 = -1
        var coordinates: List<Float>? = null
        var embedded: VenueEmbedded? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for any field throws here rather than falling back to the default.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> {
                    address1 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address1", "address1", reader)
                    mask0 = mask0 and 0x04.inv()
                }

                3 -> {
                    city = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("city", "city", reader)
                    mask0 = mask0 and 0x08.inv()
                }

                4 -> {
                    state = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    postalCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("postalCode", "postal_code", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    isEnhancedAirport = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEnhancedAirport", "enhanced_airport", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    coordinates = listOfFloatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    embedded = venueEmbeddedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("embedded", "_embedded", reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -509 is -1 with bits 2 through 8 cleared (0x1FC = 508). It means all seven defaulted
        // fields were present, so none of the casts below can meet null.
        if (mask0 == -509) {
            @Suppress("UNCHECKED_CAST")
            return Venue(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                address1 = address1 as String,
                city = city as String,
                state = state as String,
                postalCode = postalCode as String,
                isEnhancedAirport = isEnhancedAirport,
                coordinates = coordinates as List<Float>,
                embedded = embedded as VenueEmbedded
            )
        } else {
            // The volatile field is read once into a local so it is not read again during this
            // call.
            val localConstructor = this.constructorRef
            val constructorRef = localConstructor ?: Venue::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                VenueEmbedded::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // A missing id or name still throws here. Absent optional fields are passed as null or
            // false, and the mask makes the constructor replace them with their defaults. For
            // example, JSON with only id and name leaves mask0 at -1, so all seven defaults apply.
            // The final null fills the marker parameter.
            return constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                address1,
                city,
                state,
                postalCode,
                isEnhancedAirport,
                coordinates,
                embedded,
                mask0,
                null
            )
        }
    }

    /**
     * Every property is written, so defaulted values such as empty strings and an empty
     * coordinates list also appear in the output.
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
        stringAdapter.toJson(writer, value_.address1)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("enhanced_airport")
        booleanAdapter.toJson(writer, value_.isEnhancedAirport)
        writer.name("coordinates")
        listOfFloatAdapter.toJson(writer, value_.coordinates)
        writer.name("_embedded")
        venueEmbeddedAdapter.toJson(writer, value_.embedded)
        writer.endObject()
    }
}
