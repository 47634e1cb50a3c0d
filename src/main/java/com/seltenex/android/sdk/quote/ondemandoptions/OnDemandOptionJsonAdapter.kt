/*
 * Converts between JSON objects with snake_case keys and OnDemandOption values using Moshi,
 * delegating each field to a sub-adapter looked up once from the Moshi instance at construction.
 * fromJson matches each key by index against a fixed options table, keeps the decoded value in a
 * local, and clears one bit of an integer mask for each of five defaulted properties it sees. When
 * the object closes, a mask showing all five present leads to a direct constructor call. Otherwise
 * a default-argument constructor, found by reflection and cached in a volatile field, receives the
 * mask and fills in the absent values. toJson writes all twenty-one keys in the same order.
 */
package com.seltenex.android.sdk.quote.ondemandoptions

import com.seltenex.android.sdk.common.Amenity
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

/**
 * Moshi adapter for [OnDemandOption].
 */
class OnDemandOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnDemandOption>() {
    /**
     * A name's position in this list is the index selectName returns, so it must stay aligned with
     * the when branches in fromJson and with the constructor parameter positions the mask bits
     * rely on; for example "early_bird" is index 8 and its branch clears bit 8.
     */
    private val options = JsonReader.Options.of(
        "id",
        "arrive_by",
        "depart_after",
        "start_time",
        "end_time",
        "min_start",
        "base_price",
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
        "min_parking_hours",
    )

    /**
     * Shared by id and price_advisory on both read and write; in fromJson a JSON null for either
     * key becomes an unexpectedNull error instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Used for the ten keys whose properties accept null, so a JSON null there is stored as null
     * rather than raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "arriveBy")
    /**
     * One adapter serves both base_price and price, decoding a JSON object into a map of string
     * keys to string values.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "basePrice",
    )
    /**
     * Looked up with the primitive boolean class, matching the primitive parameter type named in
     * the reflective constructor lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isEarlyBird")
    private val addOnsAdapter: JsonAdapter<com.seltenex.android.sdk.quote.addon.AddOns> =
        moshi.adapter(com.seltenex.android.sdk.quote.addon.AddOns::class.java, emptySet(), "addOns")
    private val spaceAvailabilityAdapter: JsonAdapter<SpaceAvailability> =
        moshi.adapter(SpaceAvailability::class.java, emptySet(), "spaceAvailability")
    /**
     * The list adapters are built from parameterized types so that Moshi picks element adapters
     * for String, PricingSegment and Amenity rather than producing untyped lists.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "disclaimers",
    )
    private val listOfPricingSegmentAdapter: JsonAdapter<List<PricingSegment>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PricingSegment::class.java),
        emptySet(),
        "pricingSegments",
    )
    private val listOfAmenityAdapter: JsonAdapter<List<Amenity>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Amenity::class.java),
        emptySet(),
        "amenities",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "minParkingHours")

    @Volatile
    private var constructorRef: Constructor<OnDemandOption>? = null

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. An explicit
     * JSON null for a non-null property fails at once with unexpectedNull, while a required key
     * that never appears fails after the loop with missingProperty.
     */
    override fun fromJson(reader: JsonReader): OnDemandOption {
        var id: String? = null
        var arriveBy: String? = null
        var departAfter: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var minStart: String? = null
        var basePrice: Map<String, String>? = null
        var maxEnd: String? = null
        // isEarlyBird and minParkingHours start non-null so their primitive constructor slots
        // always receive a value; when the key is absent, the bit left set in the mask makes the
        // constructor use its declared default instead.
        var isEarlyBird: Boolean? = false
        var price: Map<String, String>? = null
        var addOns: com.seltenex.android.sdk.quote.addon.AddOns? = null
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
        // All 32 bits start set. Each of the five defaulted keys clears the bit whose index equals
        // its constructor parameter position: 8, 10, 12, 15 and 20.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 selectName has not consumed the name, so skipName must run before
                    // skipValue or the reader would be out of step with the object.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id has no default, so a JSON null fails here and an absent key fails after
                    // the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> arriveBy = nullableStringAdapter.fromJson(reader)
                2 -> departAfter = nullableStringAdapter.fromJson(reader)
                3 -> startTime = nullableStringAdapter.fromJson(reader)
                4 -> endTime = nullableStringAdapter.fromJson(reader)
                5 -> minStart = nullableStringAdapter.fromJson(reader)
                // base_price, price, space_availability, pricing_segments and amenities clear no
                // mask bit: they have no default, so an absent key ends in missingProperty.
                6 -> basePrice = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("basePrice", "base_price", reader)
                7 -> maxEnd = nullableStringAdapter.fromJson(reader)
                8 -> {
                    isEarlyBird = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEarlyBird", "early_bird", reader)
                    // 0xfffffeff clears bit 8 (value 0x100), the position of isEarlyBird among the
                    // constructor parameters.
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> price = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                10 -> {
                    // add_ons may be absent but not null: null throws here, while absence leaves
                    // bit 10 set so the constructor default applies. disclaimers follows the same
                    // rule with bit 12.
                    addOns = addOnsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("addOns", "add_ons", reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> spaceAvailability = spaceAvailabilityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("spaceAvailability", "space_availability", reader)
                12 -> {
                    disclaimers = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disclaimers", "disclaimers", reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> pricingSegments = listOfPricingSegmentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pricingSegments", "pricing_segments", reader)
                14 -> amenities = listOfAmenityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amenities", "amenities", reader)
                15 -> {
                    priceAdvisory = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("priceAdvisory", "price_advisory", reader)
                    // priceAdvisory is read with the non-null string adapter yet is defaulted, so
                    // it clears bit 15 (0x8000).
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> openableWindowStart = nullableStringAdapter.fromJson(reader)
                17 -> openableWindowEnd = nullableStringAdapter.fromJson(reader)
                18 -> closableWindowStart = nullableStringAdapter.fromJson(reader)
                19 -> closableWindowEnd = nullableStringAdapter.fromJson(reader)
                20 -> {
                    minParkingHours = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("minParkingHours", "min_parking_hours", reader)
                    // Once all five defaulted keys are read, the mask is -1 minus 0x100, 0x400,
                    // 0x1000, 0x8000 and 0x100000, which equals 0xffef6aff, the value checked
                    // after the loop.
                    mask = mask and 0xffefffff.toInt()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing adapter.
        reader.endObject()

        // All defaulted properties were present: call the primary constructor directly.
        if (mask == 0xffef6aff.toInt()) {
            // The mask proves all five defaulted values were read, so the casts and !! cannot fail
            // here; only the properties without defaults still need missingProperty checks.
            return OnDemandOption(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                arriveBy = arriveBy,
                departAfter = departAfter,
                startTime = startTime,
                endTime = endTime,
                minStart = minStart,
                basePrice = basePrice ?: throw Util.missingProperty("basePrice", "base_price", reader),
                maxEnd = maxEnd,
                isEarlyBird = isEarlyBird!!,
                price = price ?: throw Util.missingProperty("price", "price", reader),
                addOns = addOns as com.seltenex.android.sdk.quote.addon.AddOns,
                spaceAvailability = spaceAvailability ?: throw Util.missingProperty("spaceAvailability", "space_availability", reader),
                disclaimers = disclaimers as List<String>,
                pricingSegments = pricingSegments ?: throw Util.missingProperty("pricingSegments", "pricing_segments", reader),
                amenities = amenities ?: throw Util.missingProperty("amenities", "amenities", reader),
                priceAdvisory = priceAdvisory as String,
                openableWindowStart = openableWindowStart,
                openableWindowEnd = openableWindowEnd,
                closableWindowStart = closableWindowStart,
                closableWindowEnd = closableWindowEnd,
                minParkingHours = minParkingHours!!,
            )
        } else {
            // Reached when at least one defaulted key was absent; for example, JSON without
            // early_bird keeps bit 8 set. The lookup lists the property types, then an Int for the
            // mask and the marker class, which is the shape of Kotlin's default-argument
            // constructor. The result is stored in constructorRef for later calls.
            val localConstructor: Constructor<OnDemandOption> = constructorRef ?: OnDemandOption::class.java.getDeclaredConstructor(
                String::class.java,      // id
                String::class.java,      // arriveBy
                String::class.java,      // departAfter
                String::class.java,      // startTime
                String::class.java,      // endTime
                String::class.java,      // minStart
                Map::class.java,         // basePrice
                String::class.java,      // maxEnd
                Boolean::class.javaPrimitiveType, // isEarlyBird
                Map::class.java,         // price
                com.seltenex.android.sdk.quote.addon.AddOns::class.java, // addOns
                SpaceAvailability::class.java, // spaceAvailability
                List::class.java,        // disclaimers
                List::class.java,        // pricingSegments
                List::class.java,        // amenities
                String::class.java,      // priceAdvisory
                String::class.java,      // openableWindowStart
                String::class.java,      // openableWindowEnd
                String::class.java,      // closableWindowStart
                String::class.java,      // closableWindowEnd
                Int::class.javaPrimitiveType,     // minParkingHours
                Int::class.javaPrimitiveType,     // mask0
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            // Arguments follow declaration order, then the mask and a null marker. Absent values
            // are passed as they stand, and the constructor uses its declared default for each
            // defaulted parameter whose bit is still set.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                arriveBy,
                departAfter,
                startTime,
                endTime,
                minStart,
                basePrice ?: throw Util.missingProperty("basePrice", "base_price", reader),
                maxEnd,
                isEarlyBird,
                price ?: throw Util.missingProperty("price", "price", reader),
                addOns,
                spaceAvailability ?: throw Util.missingProperty("spaceAvailability", "space_availability", reader),
                disclaimers,
                pricingSegments ?: throw Util.missingProperty("pricingSegments", "pricing_segments", reader),
                amenities ?: throw Util.missingProperty("amenities", "amenities", reader),
                priceAdvisory,
                openableWindowStart,
                openableWindowEnd,
                closableWindowStart,
                closableWindowEnd,
                minParkingHours,
                mask,
                null,
            )
        }
    }

    /**
     * Rejects a null value outright; the value is written only after this check passes.
     */
    override fun toJson(writer: JsonWriter, value_: OnDemandOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including those of null properties; whether a null-valued key
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("arrive_by")
        nullableStringAdapter.toJson(writer, value_.arriveBy)
        writer.name("depart_after")
        nullableStringAdapter.toJson(writer, value_.departAfter)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("min_start")
        nullableStringAdapter.toJson(writer, value_.minStart)
        writer.name("base_price")
        mapOfStringStringAdapter.toJson(writer, value_.basePrice)
        writer.name("max_end")
        nullableStringAdapter.toJson(writer, value_.maxEnd)
        writer.name("early_bird")
        booleanAdapter.toJson(writer, value_.isEarlyBird)
        writer.name("price")
        mapOfStringStringAdapter.toJson(writer, value_.price)
        writer.name("add_ons")
        addOnsAdapter.toJson(writer, value_.addOns)
        writer.name("space_availability")
        spaceAvailabilityAdapter.toJson(writer, value_.spaceAvailability)
        writer.name("disclaimers")
        listOfStringAdapter.toJson(writer, value_.disclaimers)
        writer.name("pricing_segments")
        listOfPricingSegmentAdapter.toJson(writer, value_.pricingSegments)
        writer.name("amenities")
        listOfAmenityAdapter.toJson(writer, value_.amenities)
        writer.name("price_advisory")
        stringAdapter.toJson(writer, value_.priceAdvisory)
        writer.name("openable_window_start")
        nullableStringAdapter.toJson(writer, value_.openableWindowStart)
        writer.name("openable_window_end")
        nullableStringAdapter.toJson(writer, value_.openableWindowEnd)
        writer.name("closable_window_start")
        nullableStringAdapter.toJson(writer, value_.closableWindowStart)
        writer.name("closable_window_end")
        nullableStringAdapter.toJson(writer, value_.closableWindowEnd)
        writer.name("min_parking_hours")
        intAdapter.toJson(writer, value_.minParkingHours)
        writer.endObject()
    }

    /**
     * Capacity 36 is exactly the length of the result: 21 characters for the prefix and opening
     * parenthesis, 14 for OnDemandOption and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OnDemandOption").append(')')
    }
}
