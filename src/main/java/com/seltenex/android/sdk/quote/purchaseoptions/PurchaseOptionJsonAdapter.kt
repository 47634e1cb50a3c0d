/*
 * Converts between JSON objects and PurchaseOption values with Moshi, reading snake_case keys and
 * writing them back in one fixed order. fromJson matches each key through the options table and
 * hands its value to a per-type delegate adapter. It also records in mask0 which parameters that
 * have defaults were supplied. When all of them arrived it calls the constructor directly;
 * otherwise it uses a cached synthetic constructor that fills in the defaults. toJson walks the
 * same key list, and every delegate is requested once from the Moshi passed in when the adapter is
 * built.
 */
package com.seltenex.android.sdk.quote.purchaseoptions

import com.seltenex.android.sdk.bookings.parkingpass.shuttle.ShuttleTimes
import com.seltenex.android.sdk.common.Amenity
import com.seltenex.android.sdk.common.CancellableStatus
import com.seltenex.android.sdk.quote.Fee
import com.seltenex.android.sdk.quote.PricingSegment
import com.seltenex.android.sdk.quote.SpaceAvailability
import com.seltenex.android.sdk.quote.addon.AddOns
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseOption>() {
    /**
     * A name's position in this list is the index selectName returns and the when branch that
     * handles it, and also the mask bit that branch clears. Reordering or inserting a name shifts
     * every later branch and bit; an unlisted key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "start_time", "end_time", "min_start", "max_end", "base_price",
            "price", "fees", "add_ons", "pricing_segments", "space_availability",
            "amenities", "shuttle", "name", "shuttle_times", "pickup_instructions",
            "dropoff_instructions", "validation", "restrictions", "disclaimers",
            "cancellable_status")

    /**
     * One String delegate serves both id and name; the non-null rule is enforced by the ?: throw
     * at each call site, not by the delegate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The same String type requested again but typed nullable, so the five optional text fields
     * may keep a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "startTime")

    /**
     * Shared by base_price and price, both maps from String to String.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "basePrice")

    private val listOfFeeAdapter: JsonAdapter<List<Fee>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Fee::class.java),
            emptySet(), "fees")

    private val addOnsAdapter: JsonAdapter<AddOns> = moshi.adapter(AddOns::class.java, emptySet(),
            "addOns")

    private val listOfPricingSegmentAdapter: JsonAdapter<List<PricingSegment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PricingSegment::class.java),
            emptySet(), "pricingSegments")

    private val spaceAvailabilityAdapter: JsonAdapter<SpaceAvailability> =
            moshi.adapter(SpaceAvailability::class.java, emptySet(), "spaceAvailability")

    private val listOfAmenityAdapter: JsonAdapter<List<Amenity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Amenity::class.java),
            emptySet(), "amenities")

    /**
     * Requested for the primitive boolean type, matching the primitive boolean slot in the
     * reflective constructor lookup below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasShuttle")

    private val nullableShuttleTimesAdapter: JsonAdapter<ShuttleTimes?> =
            moshi.adapter(ShuttleTimes::class.java, emptySet(), "shuttleTimes")

    private val validationAdapter: JsonAdapter<Validation> =
            moshi.adapter(Validation::class.java, emptySet(), "validation")

    private val restrictionsAdapter: JsonAdapter<Restrictions> =
            moshi.adapter(Restrictions::class.java, emptySet(), "restrictions")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "disclaimers")

    private val cancellableStatusAdapter: JsonAdapter<CancellableStatus> =
            moshi.adapter(CancellableStatus::class.java, emptySet(), "cancellableStatus")

    /**
     * Caches the reflectively found default-arguments constructor. Two threads racing on the first
     * lookup both find the same constructor, so the last write only replaces it with an equal one.
     */
    @Volatile
    private var constructorRef: Constructor<PurchaseOption>? = null

    /**
     * Every local starts as null (or false), so after the loop a null means the key never
     * appeared. Keys may come in any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): PurchaseOption {
        var id: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var minStart: String? = null
        var maxEnd: String? = null
        var basePrice: Map<String, String>? = null
        var price: Map<String, String>? = null
        var fees: List<Fee>? = null
        var addOns: AddOns? = null
        var pricingSegments: List<PricingSegment>? = null
        var spaceAvailability: SpaceAvailability? = null
        var amenities: List<Amenity>? = null
        var hasShuttle = false
        var name: String? = null
        var shuttleTimes: ShuttleTimes? = null
        var pickUpInstructions: String? = null
        var dropOffInstructions: String? = null
        var validation: Validation? = null
        var restrictions: Restrictions? = null
        var disclaimers: List<String>? = null
        var cancellableStatus: CancellableStatus? = null
        // Starts with all bits set, and each field whose constructor parameter has a default
        // clears its own bit when read. For example, reading fees clears 0x80, which is bit 7 and
        // also option index 7.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id, base_price, price and space_availability carry no mask bit. A present but
                // null value throws here, and an absent key throws missingProperty at
                // construction.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                // Nullable fields carry no mask bit and no null check; if the key is absent they
                // stay null and are passed on as null.
                1 -> startTime = nullableStringAdapter.fromJson(reader)
                2 -> endTime = nullableStringAdapter.fromJson(reader)
                3 -> minStart = nullableStringAdapter.fromJson(reader)
                4 -> maxEnd = nullableStringAdapter.fromJson(reader)
                5 -> basePrice = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("basePrice",
                            "base_price", reader)

                6 -> price = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)

                7 -> {
                    fees = listOfFeeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fees", "fees", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    addOns = addOnsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("addOns", "add_ons", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    pricingSegments = listOfPricingSegmentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pricingSegments", "pricing_segments", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> spaceAvailability = spaceAvailabilityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("spaceAvailability",
                            "space_availability", reader)

                11 -> {
                    amenities = listOfAmenityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amenities", "amenities", reader)
                    mask0 = mask0 and 0x00000800.inv()
                }

                // A false hasShuttle cannot show whether the key was read, so only bit 12 tells
                // the constructor whether to keep it or use the declared default.
                12 -> {
                    hasShuttle = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasShuttle", "shuttle", reader)
                    mask0 = mask0 and 0x00001000.inv()
                }

                // name has a default (bit 13), so a missing name falls back to that default, but
                // an explicit JSON null throws here.
                13 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x00002000.inv()
                }

                // A JSON null for shuttle_times is kept as null rather than rejected.
                14 -> shuttleTimes = nullableShuttleTimesAdapter.fromJson(reader)
                15 -> pickUpInstructions = nullableStringAdapter.fromJson(reader)
                16 -> dropOffInstructions = nullableStringAdapter.fromJson(reader)
                17 -> {
                    validation = validationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("validation", "validation", reader)
                    mask0 = mask0 and 0x00020000.inv()
                }

                18 -> {
                    restrictions = restrictionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("restrictions", "restrictions", reader)
                    mask0 = mask0 and 0x00040000.inv()
                }

                19 -> {
                    disclaimers = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disclaimers", "disclaimers", reader)
                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    cancellableStatus = cancellableStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cancellableStatus", "cancellable_status",
                            reader)

                    mask0 = mask0 and 0x00100000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already dropped the unmatched key; skipValue consumes its whole
                    // value, nested arrays and objects included, so the next hasNext sees the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffe1c47f is -1 with exactly bits 7, 8, 9, 11, 12, 13, 17, 18, 19 and 20 cleared
        // (0x1e3b80 in total), so equality means every defaulted key was read. That is also why
        // the !! below cannot fail. If fees is missing, bit 7 stays set, mask0 is 0xffe1c4ff, and
        // control falls to the reflective path.
        if (mask0 == 0xffe1c47f.toInt()) {
            // All parameters with reflection default values are present and we have a complete call
            @Suppress("UNCHECKED_CAST")
            return PurchaseOption(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                startTime = startTime,
                endTime = endTime,
                minStart = minStart,
                maxEnd = maxEnd,
                basePrice = basePrice ?: throw Util.missingProperty("basePrice", "base_price",
                        reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                fees = fees!!,
                addOns = addOns!!,
                pricingSegments = pricingSegments!!,
                spaceAvailability = spaceAvailability ?: throw Util.missingProperty("spaceAvailability", "space_availability", reader),
                amenities = amenities!!,
                hasShuttle = hasShuttle,
                name = name!!,
                shuttleTimes = shuttleTimes,
                pickUpInstructions = pickUpInstructions,
                dropOffInstructions = dropOffInstructions,
                validation = validation!!,
                restrictions = restrictions!!,
                disclaimers = disclaimers!!,
                cancellableStatus = cancellableStatus!!
            )
        }
        // Reflection with all or some parameters with default values
        @Suppress("UNCHECKED_CAST")
        var constructor = this.constructorRef
        // The lookup normally runs once per adapter instance; later calls reuse the cached
        // constructor.
        if (constructor == null) {
            // This list must match PurchaseOption's synthetic default-arguments constructor: the
            // 21 property types in declaration order, then an int mask and the
            // DefaultConstructorMarker. If a property's type or order changes without this list
            // changing, the lookup throws NoSuchMethodException.
            constructor = PurchaseOption::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Map::class.java, Map::class.java, List::class.java, AddOns::class.java,
                    List::class.java, SpaceAvailability::class.java, List::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, ShuttleTimes::class.java,
                    String::class.java, String::class.java, Validation::class.java,
                    Restrictions::class.java, List::class.java, CancellableStatus::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // Unread defaulted fields go in as null (or false) with their mask bit still set, and the
        // synthetic constructor substitutes the declared default for each set bit. The required
        // fields without defaults are checked here instead, and the trailing null fills the marker
        // parameter.
        return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                startTime, 
                endTime, 
                minStart, 
                maxEnd, 
                basePrice ?: throw Util.missingProperty("basePrice", "base_price", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                fees, 
                addOns, 
                pricingSegments, 
                spaceAvailability ?: throw Util.missingProperty("spaceAvailability", "space_availability", reader),
                amenities, 
                hasShuttle, 
                name, 
                shuttleTimes, 
                pickUpInstructions, 
                dropOffInstructions, 
                validation, 
                restrictions, 
                disclaimers, 
                cancellableStatus, 
                mask0, 
                null 
        )
    }

    /**
     * Writes all 21 keys in options order, even when a value is null. Whether a null value and its
     * key actually appear is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PurchaseOption?) {
        // A null PurchaseOption is rejected outright; wrapping the adapter with nullSafe() makes
        // it write a JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("min_start")
        nullableStringAdapter.toJson(writer, value.minStart)
        writer.name("max_end")
        nullableStringAdapter.toJson(writer, value.maxEnd)
        writer.name("base_price")
        mapOfStringStringAdapter.toJson(writer, value.basePrice)
        writer.name("price")
        mapOfStringStringAdapter.toJson(writer, value.price)
        writer.name("fees")
        listOfFeeAdapter.toJson(writer, value.fees)
        writer.name("add_ons")
        addOnsAdapter.toJson(writer, value.addOns)
        writer.name("pricing_segments")
        listOfPricingSegmentAdapter.toJson(writer, value.pricingSegments)
        writer.name("space_availability")
        spaceAvailabilityAdapter.toJson(writer, value.spaceAvailability)
        writer.name("amenities")
        listOfAmenityAdapter.toJson(writer, value.amenities)
        writer.name("shuttle")
        booleanAdapter.toJson(writer, value.hasShuttle)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("shuttle_times")
        nullableShuttleTimesAdapter.toJson(writer, value.shuttleTimes)
        writer.name("pickup_instructions")
        nullableStringAdapter.toJson(writer, value.pickUpInstructions)
        writer.name("dropoff_instructions")
        nullableStringAdapter.toJson(writer, value.dropOffInstructions)
        writer.name("validation")
        validationAdapter.toJson(writer, value.validation)
        writer.name("restrictions")
        restrictionsAdapter.toJson(writer, value.restrictions)
        writer.name("disclaimers")
        listOfStringAdapter.toJson(writer, value.disclaimers)
        writer.name("cancellable_status")
        cancellableStatusAdapter.toJson(writer, value.cancellableStatus)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length of GeneratedJsonAdapter(PurchaseOption): 21 + 14 + 1 characters.
        return (36).let { capacity ->
            StringBuilder(capacity).run {
                append("GeneratedJsonAdapter(").append("PurchaseOption").append(')')
                toString()
            }
        }
    }
}
