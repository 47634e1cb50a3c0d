/*
 * Converts VenueEntity objects to and from JSON with Moshi, handing each field to a per-type
 * adapter taken from the Moshi instance. Reading walks the object's keys, matches them against a
 * fixed name list, and records in an integer bit mask which of the seven defaulted fields
 * appeared. If all of them appeared, the primary constructor is called directly. Otherwise a
 * cached reflective constructor receives the mask, so absent fields take their Kotlin defaults.
 * Writing emits all nine fields in a fixed order and rejects a null value.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VenueEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VenueEntity>() {
    /**
     * selectName returns a position in this list, so the branches in fromJson must keep exactly
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "address1", "city", "state", "postalCode", "isEnhancedAirport",
        "coordinates", "upcomingEvents"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEnhancedAirport")

    /**
     * javaObjectType gives the boxed java.lang.Float, because list elements cannot be primitives.
     */
    private val listOfFloatAdapter: JsonAdapter<List<Float>> = moshi.adapter<List<Float>>(
        Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), "coordinates"
    )

    private val listOfEventEntityAdapter: JsonAdapter<List<EventEntity>> = moshi.adapter<List<EventEntity>>(
        Types.newParameterizedType(List::class.java, EventEntity::class.java), emptySet(), "upcomingEvents"
    )

    /**
     * Looking up the defaults constructor by reflection is costly, so the first result is kept
     * here. Volatile makes a value cached by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<VenueEntity>? = null

    override fun fromJson(reader: JsonReader): VenueEntity {
        var id: Long? = null

        var name: String? = null
        var address1: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null

        // When the key is absent this false is still passed, but its mask bit stays set, so the
        // constructor uses its own default instead.
        var isEnhancedAirport: Boolean? = false
        var coordinates: List<Float>? = null
        var upcomingEvents: List<EventEntity>? = null

        // Each set bit marks a constructor parameter that should take its default, and bit n is
        // parameter n, so address1 is 0x4 and upcomingEvents is 0x100. id and name have no bit
        // because they have no default and must be present.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once rather than being treated like a missing
                    // key.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address1", "address1", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    isEnhancedAirport = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnhancedAirport", "isEnhancedAirport", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    coordinates = listOfFloatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    upcomingEvents= listOfEventEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upcomingEvents", "upcomingEvents", reader)
                    mask = mask and 0x100.inv()
                }
            }
        }

        reader.endObject()

        // Every property with a default value was read, so the primary constructor can be used
        if (mask == -509) {
            return VenueEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),

                address1 = address1!!,
                city = city!!,
                state = state!!,
                postalCode = postalCode!!,
                isEnhancedAirport = isEnhancedAirport!!,
                coordinates = coordinates!!,
                upcomingEvents = upcomingEvents!!
            )
        } else {
            // The parameter types match the Kotlin synthetic defaults constructor: the nine
            // properties, then the Int mask, then the DefaultConstructorMarker.
            val localConstructorRef = constructorRef ?:
                VenueEntity::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // id and name are checked again here. The mask tells the constructor which of the
            // later arguments to ignore in favour of defaults, and the marker argument is null.
            return localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),

                address1,
                city,
                state,
                postalCode,
                isEnhancedAirport,
                coordinates,
                upcomingEvents,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VenueEntity?) {
        // The adapter itself never writes JSON null. Nullable values must go through a nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("address1")
        stringAdapter.toJson(writer, value.address1)

        writer.name("city")
        stringAdapter.toJson(writer, value.city)

        writer.name("state")
        stringAdapter.toJson(writer, value.state)

        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)

        writer.name("isEnhancedAirport")
        booleanAdapter.toJson(writer, value.isEnhancedAirport)

        writer.name("coordinates")
        listOfFloatAdapter.toJson(writer, value.coordinates)

        writer.name("upcomingEvents")
        listOfEventEntityAdapter.toJson(writer, value.upcomingEvents)

        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 33 equals the output length: 21 characters for "GeneratedJsonAdapter(", 11
        // for "VenueEntity" and 1 for ")".
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("VenueEntity").append(')')
        return sb.toString()
    }
}
