/*
 * Converts PurchaseOption objects to and from JSON with Moshi, handing each property to an adapter
 * for its type that is fetched once when this adapter is built. fromJson reads keys in any order,
 * matches them by index against a fixed name table and keeps each value in a local. For properties
 * that have a constructor default, it also clears a bit in a mask. If every defaulted key was
 * seen, it calls the primary constructor; otherwise it reflectively calls the synthetic defaults
 * constructor, cached in constructorRef. toJson writes all 21 properties under the same snake_case
 * keys in table order.
 */
package com.ixlarix.android.sdk.quote.purchaseoptions

import com.ixlarix.android.sdk.bookings.parkingpass.shuttle.ShuttleTimes
import com.ixlarix.android.sdk.common.Amenity
import com.ixlarix.android.sdk.common.CancellableStatus
import com.ixlarix.android.sdk.quote.Fee
import com.ixlarix.android.sdk.quote.PricingSegment
import com.ixlarix.android.sdk.quote.SpaceAvailability
import com.ixlarix.android.sdk.quote.addon.AddOns
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All child adapters are requested in property initializers, so a type Moshi cannot adapt makes
 * construction of this adapter fail rather than the first read.
 */
class PurchaseOptionJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseOption>() {
    @Volatile
    private var constructorRef: Constructor<PurchaseOption>? = null

    /**
     * A key's position here is the index selectName returns, so this order and the when branches
     * in fromJson must change together; note "shuttle" feeds hasShuttle and
     * "pickup_instructions"/"dropoff_instructions" feed the camel-cased instruction fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "start_time", "end_time",
            "min_start", "max_end", "base_price", "price", "fees", "add_ons", "pricing_segments",
            "space_availability", "amenities", "shuttle", "name", "shuttle_times",
            "pickup_instructions", "dropoff_instructions", "validation", "restrictions",
            "disclaimers", "cancellable_status")
    /**
     * Shared by id and name; explicit JSON nulls are rejected by the callers' ?: throw, not by
     * this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    /**
     * Shared by the four time strings and the two instruction strings, all of which may hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "startTime")
    /**
     * Shared by base_price and price, both read as string-to-string maps.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "basePrice")
    private val listOfFeeAdapter: JsonAdapter<List<Fee>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Fee::class.java), emptySet(), "fees")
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
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasShuttle")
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
     * Capacity 36 is the exact length of the result: 20 characters of prefix, one parenthesis, 14
     * of the type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PurchaseOption").append(')')
    }

    /**
     * Absent required keys (id, base_price, price, space_availability) throw via missingProperty;
     * explicit null on any non-nullable key throws via unexpectedNull; a repeated key keeps its
     * last value.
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
        // Starts as false, not null, because the reflective path passes it to a primitive boolean
        // parameter; when "shuttle" is absent its mask bit stays set, so the constructor's default
        // replaces this false.
        var hasShuttle: Boolean? = false
        var name: String? = null
        var shuttleTimes: ShuttleTimes? = null
        var pickUpInstructions: String? = null
        var dropOffInstructions: String? = null
        var validation: Validation? = null
        var restrictions: Restrictions? = null
        var disclaimers: List<String>? = null
        var cancellableStatus: CancellableStatus? = null
        // Bit i set tells the synthetic constructor to use the default for parameter i; each
        // defaulted property clears its own bit when read, e.g. fees is parameter 7, so 0xFFFFFF7F
        // clears 0x80.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id has no default, so it clears no bit; its absence is caught later by
                    // missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                // Nullable properties clear no bit: the value, null or not, reaches the
                // constructor as read, and an absent key leaves it null.
                1 -> startTime = nullableStringAdapter.fromJson(reader)
                2 -> endTime = nullableStringAdapter.fromJson(reader)
                3 -> minStart = nullableStringAdapter.fromJson(reader)
                4 -> maxEnd = nullableStringAdapter.fromJson(reader)
                5 -> {
                    basePrice = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePrice", "base_price", reader)
                }
                6 -> {
                    price = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }
                7 -> {
                    fees = listOfFeeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fees", "fees", reader)
                    // Clearing happens only after a non-null value is stored, so a clear bit
                    // always pairs with a non-null local, which the !! calls on the direct path
                    // rely on.
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    addOns = addOnsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addOns", "add_ons", reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    pricingSegments = listOfPricingSegmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricingSegments", "pricing_segments", reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    spaceAvailability = spaceAvailabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spaceAvailability", "space_availability", reader)
                }
                11 -> {
                    amenities = listOfAmenityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amenities", "amenities", reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    // JSON key "shuttle" carries the hasShuttle flag; 0xFFFFEFFF clears bit 12,
                    // its parameter position.
                    hasShuttle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasShuttle", "shuttle", reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    // name has a default yet goes through the non-null adapter, so an explicit
                    // null throws instead of falling back to the default.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                // ShuttleTimes is nullable, so JSON null is stored as is and no bit changes.
                14 -> shuttleTimes = nullableShuttleTimesAdapter.fromJson(reader)
                15 -> pickUpInstructions = nullableStringAdapter.fromJson(reader)
                16 -> dropOffInstructions = nullableStringAdapter.fromJson(reader)
                17 -> {
                    validation = validationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validation", "validation", reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    restrictions = restrictionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restrictions", "restrictions", reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    disclaimers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclaimers", "disclaimers", reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    cancellableStatus = cancellableStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancellableStatus", "cancellable_status", reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops an unrecognized key together with its whole value, nested objects and
                    // arrays included, so unknown fields never fail the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFE1C47F is all ones with bits 7, 8, 9, 11, 12, 13, 17, 18, 19 and 20 cleared, the ten
        // defaulted parameters, so equality means every defaulted key was read.
        if (mask0 == 0xFFE1C47F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PurchaseOption(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    startTime = startTime,
                    endTime = endTime,
                    minStart = minStart,
                    maxEnd = maxEnd,
                    basePrice = basePrice ?: throw Util.missingProperty("basePrice", "base_price", reader),
                    price = price ?: throw Util.missingProperty("price", "price", reader),
                    fees = fees!!,
                    addOns = addOns!!,
                    pricingSegments = pricingSegments!!,
                    spaceAvailability = spaceAvailability ?: throw Util.missingProperty("spaceAvailability", "space_availability", reader),
                    amenities = amenities!!,
                    hasShuttle = hasShuttle!!,
                    name = name!!,
                    shuttleTimes = shuttleTimes,
                    pickUpInstructions = pickUpInstructions,
                    dropOffInstructions = dropOffInstructions,
                    validation = validation!!,
                    restrictions = restrictions!!,
                    disclaimers = disclaimers!!,
                    cancellableStatus = cancellableStatus!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PurchaseOption> = this.constructorRef ?:
            PurchaseOption::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Map::class.java, Map::class.java, List::class.java, AddOns::class.java, List::class.java, SpaceAvailability::class.java, List::class.java, Boolean::class.javaPrimitiveType, String::class.java, ShuttleTimes::class.java, String::class.java, String::class.java, Validation::class.java, Restrictions::class.java, List::class.java, CancellableStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the looked-up constructor so later reads with missing defaulted keys skip
                // the reflective search.
                this.constructorRef = it }
            // Arguments must follow the parameter types given to getDeclaredConstructor, then
            // mask0 and a null marker; defaulted locals may be null here and are replaced because
            // their bits are set, e.g. JSON missing only "fees" yields 0xFFE1C4FF, so only fees
            // takes its default. Any exception the constructor throws arrives wrapped in
            // InvocationTargetException, unlike on the direct path.
            return localConstructor.newInstance(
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
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseOption?) {
        if (value_ == null) {
            // Null PurchaseOption values are refused; callers needing them wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, the nullable ones too, under the same keys fromJson reads, so
        // output read back yields equal field values.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("min_start")
        nullableStringAdapter.toJson(writer, value_.minStart)
        writer.name("max_end")
        nullableStringAdapter.toJson(writer, value_.maxEnd)
        writer.name("base_price")
        mapOfStringStringAdapter.toJson(writer, value_.basePrice)
        writer.name("price")
        mapOfStringStringAdapter.toJson(writer, value_.price)
        writer.name("fees")
        listOfFeeAdapter.toJson(writer, value_.fees)
        writer.name("add_ons")
        addOnsAdapter.toJson(writer, value_.addOns)
        writer.name("pricing_segments")
        listOfPricingSegmentAdapter.toJson(writer, value_.pricingSegments)
        writer.name("space_availability")
        spaceAvailabilityAdapter.toJson(writer, value_.spaceAvailability)
        writer.name("amenities")
        listOfAmenityAdapter.toJson(writer, value_.amenities)
        writer.name("shuttle")
        // hasShuttle goes out under "shuttle", matching the key fromJson reads it from.
        booleanAdapter.toJson(writer, value_.hasShuttle)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("shuttle_times")
        nullableShuttleTimesAdapter.toJson(writer, value_.shuttleTimes)
        writer.name("pickup_instructions")
        nullableStringAdapter.toJson(writer, value_.pickUpInstructions)
        writer.name("dropoff_instructions")
        nullableStringAdapter.toJson(writer, value_.dropOffInstructions)
        writer.name("validation")
        validationAdapter.toJson(writer, value_.validation)
        writer.name("restrictions")
        restrictionsAdapter.toJson(writer, value_.restrictions)
        writer.name("disclaimers")
        listOfStringAdapter.toJson(writer, value_.disclaimers)
        writer.name("cancellable_status")
        cancellableStatusAdapter.toJson(writer, value_.cancellableStatus)
        // Closes the object opened at beginObject; properties are always written in the fixed
        // options order, whatever order they had when read.
        writer.endObject()
    }
}
