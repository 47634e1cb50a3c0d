/*
 * Converts ParkingPass objects to and from JSON objects with eighteen snake_case keys, using one
 * Moshi adapter per value type, each resolved once in the constructor. fromJson reads the keys in
 * any order into nullable locals and skips unknown ones. It records in a bitmask which of the four
 * defaulted parameters (end time, minimum parking hours, pricing codes, validation) were present.
 * If all four were present it calls the ordinary constructor; otherwise it calls a cached
 * reflective constructor that receives the mask and fills in the defaults. toJson writes every key
 * in a fixed order.
 */
package com.ixlarix.android.sdk.bookings.parkingpass

import com.ixlarix.android.sdk.bookings.internal.ParkingPassEmbedded
import com.ixlarix.android.sdk.bookings.parkingpass.shuttle.ShuttleTimes
import com.ixlarix.android.sdk.common.Amenity
import com.ixlarix.android.sdk.validation.Validation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ParkingPassJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingPass>() {

    /**
     * Positions 0 to 17 in this list are the branch numbers in fromJson; reordering or inserting a
     * name without renumbering the branches would store values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "location_id",
        "start_time",
        "end_time",
        "arrive_by",
        "depart_after",
        "min_parking_hours",
        "price_paid",
        "amenities",
        "pricing_codes",
        "validation",
        "disclaimers",
        "active",
        "pickup_instructions",
        "dropoff_instructions",
        "shuttle_times",
        "web_url",
        "_embedded"
    )

    /**
     * One adapter per distinct type is resolved and shared by every property of that type, as this
     * one serves both id and min_parking_hours.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    /**
     * Serves location_id, arrive_by, depart_after, disclaimers, both instruction keys and web_url;
     * a JSON null is stored as null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "locationId")

    /**
     * Non-null string adapter shared by start_time and end_time, so a null for either throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "startTime")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "pricePaid")

    private val listOfAmenityAdapter: JsonAdapter<List<Amenity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Amenity::class.java), emptySet(),
            "amenities")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "pricingCodes")

    private val nullableValidationAdapter: JsonAdapter<Validation?> =
        moshi.adapter(Validation::class.java, emptySet(), "validation")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActive")

    private val nullableShuttleTimesAdapter: JsonAdapter<ShuttleTimes?> =
        moshi.adapter(ShuttleTimes::class.java, emptySet(), "shuttleTimes")

    private val parkingPassEmbeddedAdapter: JsonAdapter<ParkingPassEmbedded> =
        moshi.adapter(ParkingPassEmbedded::class.java, emptySet(), "embedded")

    /**
     * Holds the defaults constructor once the first read lacking a defaulted key has looked it up;
     * volatile so a stored value is visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ParkingPass>? = null

    /**
     * The capacity of 33 matches the output length: 21 prefix characters, 11 for the type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ParkingPass").append(')')
    }

    override fun fromJson(reader: JsonReader): ParkingPass {
        var id: Int? = null
        var locationId: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var arriveBy: String? = null
        var departAfter: String? = null
        // Starts at 0 rather than null because the reflective constructor takes a primitive int,
        // and Constructor.newInstance rejects null for a primitive parameter; when the key is
        // absent bit 6 stays set and this 0 is replaced by the default.
        var minimumParkingHours: Int? = 0
        var pricePaid: Map<String, String>? = null
        var amenities: List<Amenity>? = null
        var pricingCodes: List<String>? = null
        var validation: Validation? = null
        var disclaimers: String? = null
        var isActive: Boolean? = null
        var pickUpInstructions: String? = null
        var dropOffInstructions: String? = null
        var shuttleTimes: ShuttleTimes? = null
        var webUrl: String? = null
        var embedded: ParkingPassEmbedded? = null
        // Bits 3, 6, 9 and 10 match the parameter positions of endTime, minimumParkingHours,
        // pricingCodes and validation; a bit still set means that value was absent and its default
        // must be used. No other bit is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an unknown key is skipped together with
            // its whole value, however deeply nested.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Here and in every other non-null branch an explicit JSON null throws at
                    // once, whereas an absent key is detected only after the loop.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    locationId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startTime", "start_time", reader)
                }
                3 -> {
                    endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                        "end_time", reader)
                    // Clearing bit 3 (mask 0xfffffff7) marks endTime as supplied.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    arriveBy = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    departAfter = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    minimumParkingHours = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minimumParkingHours", "min_parking_hours", reader)
                    // Clearing bit 6 (mask 0xffffffbf) marks minimumParkingHours as supplied.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    pricePaid = mapOfStringStringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("pricePaid", "price_paid", reader)
                }
                8 -> {
                    amenities = listOfAmenityAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("amenities", "amenities", reader)
                }
                9 -> {
                    pricingCodes = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("pricingCodes", "pricing_codes", reader)
                    // Clearing bit 9 (mask 0xfffffdff) marks pricingCodes as supplied.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    validation = nullableValidationAdapter.fromJson(reader)
                    // validation is nullable, yet bit 10 is cleared anyway, so an explicit JSON
                    // null is passed through as null instead of being replaced by the default.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    disclaimers = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                        "active", reader)
                }
                13 -> {
                    pickUpInstructions = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    dropOffInstructions = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    shuttleTimes = nullableShuttleTimesAdapter.fromJson(reader)
                }
                16 -> {
                    webUrl = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    // _embedded has no default and must be a non-null object, or the read fails.
                    embedded = parkingPassEmbeddedAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("embedded", "_embedded", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffff9b7 is -1 with bits 3, 6, 9 and 10 cleared (0x8 + 0x40 + 0x200 + 0x400 = 0x648).
        // For JSON holding every key except validation the mask ends as 0xfffffbb7, so the
        // reflective branch runs with bit 10 set. In this branch the !! uses cannot fail, because
        // each bit is cleared only after a non-null value was stored.
        if (mask0 == 0xfffff9b7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ParkingPass(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                locationId = locationId,
                startTime = startTime ?: throw Util.missingProperty("startTime", "start_time",
                    reader),
                endTime = endTime!!,
                arriveBy = arriveBy,
                departAfter = departAfter,
                minimumParkingHours = minimumParkingHours!!,
                pricePaid = pricePaid ?: throw Util.missingProperty("pricePaid", "price_paid",
                    reader),
                amenities = amenities ?: throw Util.missingProperty("amenities", "amenities",
                    reader),
                pricingCodes = pricingCodes!!,
                validation = validation,
                disclaimers = disclaimers,
                isActive = isActive ?: throw Util.missingProperty("isActive", "active", reader),
                pickUpInstructions = pickUpInstructions,
                dropOffInstructions = dropOffInstructions,
                shuttleTimes = shuttleTimes,
                webUrl = webUrl,
                embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ParkingPass> = this.constructorRef ?:
            ParkingPass::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Map::class.java, List::class.java, List::class.java, Validation::class.java,
                String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, ShuttleTimes::class.java, String::class.java,
                ParkingPassEmbedded::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Arguments follow the same order as the types given to getDeclaredConstructor:
            // eighteen property values, then mask0 and null for the marker. Absent defaulted
            // values go in as null, or 0 for minimumParkingHours, and are replaced because their
            // bits are set; required values are still checked first and throw if missing.
            val localResult = localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                locationId,
                startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
                endTime,
                arriveBy,
                departAfter,
                minimumParkingHours,
                pricePaid ?: throw Util.missingProperty("pricePaid", "price_paid", reader),
                amenities ?: throw Util.missingProperty("amenities", "amenities", reader),
                pricingCodes,
                validation,
                disclaimers,
                isActive ?: throw Util.missingProperty("isActive", "active", reader),
                pickUpInstructions,
                dropOffInstructions,
                shuttleTimes,
                webUrl,
                embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
                mask0,
                null)
            return localResult
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParkingPass?) {
        // Null is rejected; an adapter wrapped with nullSafe() handles null before this method is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the order of options, including nullable ones holding null;
        // whether such a null entry appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("location_id")
        nullableStringAdapter.toJson(writer, value_.locationId)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("arrive_by")
        nullableStringAdapter.toJson(writer, value_.arriveBy)
        writer.name("depart_after")
        nullableStringAdapter.toJson(writer, value_.departAfter)
        writer.name("min_parking_hours")
        intAdapter.toJson(writer, value_.minimumParkingHours)
        writer.name("price_paid")
        mapOfStringStringAdapter.toJson(writer, value_.pricePaid)
        writer.name("amenities")
        listOfAmenityAdapter.toJson(writer, value_.amenities)
        writer.name("pricing_codes")
        listOfStringAdapter.toJson(writer, value_.pricingCodes)
        writer.name("validation")
        nullableValidationAdapter.toJson(writer, value_.validation)
        writer.name("disclaimers")
        nullableStringAdapter.toJson(writer, value_.disclaimers)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("pickup_instructions")
        nullableStringAdapter.toJson(writer, value_.pickUpInstructions)
        writer.name("dropoff_instructions")
        nullableStringAdapter.toJson(writer, value_.dropOffInstructions)
        writer.name("shuttle_times")
        nullableShuttleTimesAdapter.toJson(writer, value_.shuttleTimes)
        writer.name("web_url")
        nullableStringAdapter.toJson(writer, value_.webUrl)
        writer.name("_embedded")
        // The non-null adapter is used here, matching the read side, where _embedded is required.
        parkingPassEmbeddedAdapter.toJson(writer, value_.embedded)
        writer.endObject()
    }
}
