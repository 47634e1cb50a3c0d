/*
 * Converts between a JSON object with snake_case keys and an OnDemandOption, using Moshi's
 * streaming reader and writer. The field adapters are resolved once from the Moshi instance when
 * the adapter is built, then reused for every read and write. fromJson matches each key by its
 * position in the options table and collects the values into locals. It tracks which of the five
 * defaulted properties appeared in a bit mask, then calls either the primary constructor or a
 * cached reflective defaults constructor. toJson writes the same keys back in table order.
 */
package com.ixlarix.android.sdk.quote.ondemandoptions

import com.ixlarix.android.sdk.common.Amenity
import com.ixlarix.android.sdk.quote.PricingSegment
import com.ixlarix.android.sdk.quote.SpaceAvailability
import com.ixlarix.android.sdk.quote.addon.AddOns
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [OnDemandOption].
 */
internal class OnDemandOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnDemandOption>() {
    /**
     * Order matters here. selectName returns a key's index in this table, and that index picks the
     * when branch in fromJson. For defaulted fields it also picks the mask bit to clear:
     * early_bird is index 7 and clears bit 7, min_parking_hours is index 19 and clears bit 19.
     * Inserting or reordering keys breaks both unless the branches and mask constants move with
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "arrive_by",
        "depart_after",
        "start_time",
        "end_time",
        "min_start",
        "max_end",
        "early_bird",
        "price",
        "add_ons",
        "space_availability",
        "disclaimers",
        "pricing_segments",
        "amenities",
        "price_advisory",
        "openable_window_start",
        "openable_window_end",
        "closable_window_start",
        "closable_window_end",
        "min_parking_hours"
    )
    /**
     * Shared by id and price_advisory. For both, a JSON null is rejected by the elvis throws in
     * fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The same String lookup typed as nullable. It serves the ten optional string fields, which
     * keep a JSON null as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "arriveBy")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEarlyBird")
    private val mapOfStringStringAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(), "price"
    )
    private val addOnsAdapter: JsonAdapter<AddOns> = moshi.adapter(AddOns::class.java, emptySet(), "addOns")
    private val spaceAvailabilityAdapter: JsonAdapter<SpaceAvailability> =
        moshi.adapter(SpaceAvailability::class.java, emptySet(), "spaceAvailability")
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "disclaimers"
    )
    private val listOfPricingSegmentAdapter = moshi.adapter<List<PricingSegment>>(
        Types.newParameterizedType(
            List::class.java,
            PricingSegment::class.java
        ),
        emptySet(),
        "pricingSegments"
    )
    private val listOfAmenityAdapter = moshi.adapter<List<Amenity>>(
        Types.newParameterizedType(List::class.java, Amenity::class.java),
        emptySet(), "amenities"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minParkingHours")

    /**
     * Caches the reflective defaults constructor so the lookup cost is paid once per adapter. It
     * is volatile so a constructor stored by one thread is seen by others. Concurrent first calls
     * may each look it up and each store it.
     */
    @Volatile
    private var constructorRef: Constructor<OnDemandOption>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OnDemandOption)"

    /**
     * A key that is absent and a key that is present but null are handled differently. An explicit
     * null for a non-null field throws unexpectedNull as soon as it is read. A missing required
     * key throws missingProperty only after the whole object is consumed. Nullable fields simply
     * stay null either way.
     */
    override fun fromJson(reader: JsonReader): OnDemandOption {
        var id: String? = null
        var arriveby: String? = null
        var departAfter: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var minStart: String? = null
        var maxEnd: String? = null
        // This false, like the 0 for minParkingHours, is only a placeholder. If the key is absent,
        // its mask bit stays set and the defaults constructor ignores the argument, using the
        // declared default instead.
        var isEarlyBird: Boolean? = false
        var price: Map<String, String>? = null
        var addOns: AddOns? = null
        var spaceAvailability: SpaceAvailability? = null
        var disclaimers: List<String>? = null
        var pricingSegments: List<PricingSegment>? = null
        var amenities: List<Amenity>? = null
        var priceAdvisory: String? = null
        var openableWindowStart: String? = null
        var openableWindowEnd: String? = null
        var closableWindowStart: String? = null
        var closableWindowEnd: String? = null
        var minParkingHours: Int? = 0
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1, so they fall to the skip branch rather than failing.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> arriveby = nullableStringAdapter.fromJson(reader)
                2 -> departAfter = nullableStringAdapter.fromJson(reader)
                3 -> startTime = nullableStringAdapter.fromJson(reader)
                4 -> endTime = nullableStringAdapter.fromJson(reader)
                5 -> minStart = nullableStringAdapter.fromJson(reader)
                6 -> maxEnd = nullableStringAdapter.fromJson(reader)
                7 -> {
                    isEarlyBird = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isEarlyBird",
                        "early_bird",
                        reader
                    )
                    // The bit is cleared only after a non-null value was stored. So a cleared bit
                    // guarantees the local is set, which the !! in the direct constructor path
                    // relies on.
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> price = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price",
                    "price",
                    reader
                )
                9 -> {
                    addOns = addOnsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "addOns",
                        "add_ons",
                        reader
                    )
                    // Clears bit 9, matching add_ons at index 9.
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> spaceAvailability =
                    spaceAvailabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "spaceAvailability",
                        "space_availability",
                        reader
                    )
                11 -> {
                    disclaimers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "disclaimers",
                        "disclaimers",
                        reader
                    )
                    // Clears bit 11, matching disclaimers at index 11.
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> pricingSegments =
                    listOfPricingSegmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pricingSegments",
                        "pricing_segments",
                        reader
                    )
                13 -> amenities = listOfAmenityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amenities", "amenities",
                    reader
                )
                14 -> {
                    priceAdvisory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "priceAdvisory",
                        "price_advisory",
                        reader
                    )
                    // Clears bit 14, matching price_advisory at index 14.
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> openableWindowStart = nullableStringAdapter.fromJson(reader)
                16 -> openableWindowEnd = nullableStringAdapter.fromJson(reader)
                17 -> closableWindowStart = nullableStringAdapter.fromJson(reader)
                18 -> closableWindowEnd = nullableStringAdapter.fromJson(reader)
                19 -> {
                    minParkingHours = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minParkingHours",
                        "min_parking_hours",
                        reader
                    )
                    // Clears bit 19, matching min_parking_hours at index 19.
                    mask = mask and 0xfff7ffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // Both skips are needed. skipValue consumes the value, including a nested
                    // object or array, so hasNext and selectName resume at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfff7b57f is -1 with bits 7, 9, 11, 14 and 19 cleared, meaning all five defaulted keys
        // were present. In that case the primary constructor runs with no reflection. If only
        // early_bird were missing, the mask would be 0xfff7b5ff and the else branch would run
        // instead.
        if (mask == 0xfff7b57f.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return OnDemandOption(
                id ?: throw Util.missingProperty("id", "id", reader),
                arriveby,
                departAfter,
                startTime,
                endTime,
                minStart,
                maxEnd,
                isEarlyBird!!,
                price ?: throw Util.missingProperty("price", "price", reader),
                addOns!!,
                spaceAvailability
                    ?: throw Util.missingProperty("spaceAvailability", "space_availability", reader),
                disclaimers!!,
                pricingSegments
                    ?: throw Util.missingProperty("pricingSegments", "pricing_segments", reader),
                amenities ?: throw Util.missingProperty("amenities", "amenities", reader),
                priceAdvisory!!,
                openableWindowStart,
                openableWindowEnd,
                closableWindowStart,
                closableWindowEnd,
                minParkingHours!!
            )
        } else {
            // Looks up Kotlin's synthetic defaults constructor: the twenty property types in
            // declaration order, then an Int bit mask, then the marker type. If OnDemandOption's
            // parameters change order or type, this list must change with them, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: OnDemandOption::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Map::class.java,
                AddOns::class.java,
                SpaceAvailability::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Required fields are still checked with missingProperty before the call. The mask
            // tells the constructor which defaulted parameters to fill itself. The trailing null
            // occupies the marker slot. Absent defaulted fields such as addOns arrive here as
            // null, and the constructor ignores them because their bits are set.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                arriveby,
                departAfter,
                startTime,
                endTime,
                minStart,
                maxEnd,
                isEarlyBird,
                price ?: throw Util.missingProperty("price", "price", reader),
                addOns,
                spaceAvailability
                    ?: throw Util.missingProperty("spaceAvailability", "space_availability", reader),
                disclaimers,
                pricingSegments
                    ?: throw Util.missingProperty("pricingSegments", "pricing_segments", reader),
                amenities ?: throw Util.missingProperty("amenities", "amenities", reader),
                priceAdvisory,
                openableWindowStart,
                openableWindowEnd,
                closableWindowStart,
                closableWindowEnd,
                minParkingHours,
                mask,
                null
            )
        }
    }

    /**
     * Nullable fields of the object are handled by the field adapters, but a null OnDemandOption
     * itself is refused. Callers that need to write one must use nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: OnDemandOption?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every one of the twenty keys is written on every call, using the same names as the
        // options table. Defaulted values are written even when they equal their defaults, so the
        // output carries no absent keys.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("arrive_by")
        nullableStringAdapter.toJson(writer, value.arriveBy)
        writer.name("depart_after")
        nullableStringAdapter.toJson(writer, value.departAfter)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("min_start")
        nullableStringAdapter.toJson(writer, value.minStart)
        writer.name("max_end")
        nullableStringAdapter.toJson(writer, value.maxEnd)
        writer.name("early_bird")
        // isEarlyBird goes through the Boolean adapter and is written as a JSON boolean.
        booleanAdapter.toJson(writer, value.isEarlyBird)
        writer.name("price")
        mapOfStringStringAdapter.toJson(writer, value.price)
        writer.name("add_ons")
        addOnsAdapter.toJson(writer, value.addOns)
        writer.name("space_availability")
        spaceAvailabilityAdapter.toJson(writer, value.spaceAvailability)
        writer.name("disclaimers")
        listOfStringAdapter.toJson(writer, value.disclaimers)
        writer.name("pricing_segments")
        listOfPricingSegmentAdapter.toJson(writer, value.pricingSegments)
        writer.name("amenities")
        listOfAmenityAdapter.toJson(writer, value.amenities)
        writer.name("price_advisory")
        // priceAdvisory uses the non-null string adapter, matching how fromJson rejects a null
        // price_advisory.
        stringAdapter.toJson(writer, value.priceAdvisory)
        writer.name("openable_window_start")
        nullableStringAdapter.toJson(writer, value.openableWindowStart)
        writer.name("openable_window_end")
        nullableStringAdapter.toJson(writer, value.openableWindowEnd)
        writer.name("closable_window_start")
        nullableStringAdapter.toJson(writer, value.closableWindowStart)
        writer.name("closable_window_end")
        nullableStringAdapter.toJson(writer, value.closableWindowEnd)
        writer.name("min_parking_hours")
        // minParkingHours is written as a JSON number through the Int adapter, the last key before
        // the object is closed.
        intAdapter.toJson(writer, value.minParkingHours)
        writer.endObject()
    }
}
