/*
 * Converts Time to and from a JSON object. The adapters it needs for each field are fetched from
 * the Moshi instance once, at construction. fromJson matches keys by their index in options and
 * hands each value to the matching adapter. It records in mask0 whether on_demand appeared, then
 * builds Time one of two ways: with the plain constructor, or with the constructor that takes an
 * extra bitmask and marker, through which Kotlin applies onDemand's default of false. That second
 * constructor is found by reflection and cached in constructorRef. toJson writes all six keys in a
 * fixed order, including the three nullable fields.
 */
package com.ixlarix.android.sdk.bookings.parkingpass.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class TimeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Time>() {

    /**
     * selectName returns a key's position in this list, so the cases 0 to 5 in fromJson depend on
     * this order.
     */
    private val options = JsonReader.Options.of("start_time", "end_time", "on_demand", "travel_time",
            "frequency", "phone")

    /**
     * One String adapter serves both start_time and end_time.
     */
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "startTime")

    private val booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "onDemand")

    private val nullableTravelTimeAdapter = moshi.adapter(TravelTime::class.java, emptySet(),
            "travelTime")

    private val nullableFrequencyAdapter = moshi.adapter(Frequency::class.java, emptySet(),
            "frequency")

    private val nullablePhoneAdapter = moshi.adapter(Phone::class.java, emptySet(), "phone")

    /**
     * Volatile, so a constructor looked up on one thread is visible to others; if two threads
     * race, each just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Time>? = null

    override fun fromJson(reader: JsonReader): Time? {
        var startTime: String? = null
        var endTime: String? = null
        var onDemand: Boolean? = false
        var travelTime: TravelTime? = null
        var frequency: Frequency? = null
        var phone: Phone? = null
        // Every bit starts set; bit 2 (value 4) stands for onDemand, the third constructor
        // parameter and the only one with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required string throws here instead of being treated
                // as missing.
                0 -> startTime = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("startTime", "start_time", reader)
                1 -> endTime = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("endTime", "end_time", reader)
                2 -> {
                    onDemand = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("onDemand", "on_demand", reader)
                    // Example: -1 and 4.inv() leaves 4.inv() (…11111011), which is exactly the
                    // value checked after the loop.
                    mask0 = mask0 and 4.inv()
                }
                // For the three nested objects, a JSON null and an absent key both leave the field
                // null.
                3 -> travelTime = nullableTravelTimeAdapter.fromJson(reader)
                4 -> frequency = nullableFrequencyAdapter.fromJson(reader)
                5 -> phone = nullablePhoneAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A cleared bit in mask0 marks a defaulted parameter that was present in the JSON
        if (mask0 == 4.inv()) {
            // This branch runs only when on_demand was read, so onDemand!! holds a parsed value.
            return Time(
                    startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
                    endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
                    onDemand!!,
                    travelTime,
                    frequency,
                    phone)
        } else {
            // When on_demand was absent, bit 2 is still set, so this constructor substitutes
            // false; its parameters are the six fields, the Int mask and the marker type.
            val localConstructor = this.constructorRef ?:
            Time::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.java,
                    TravelTime::class.java, Frequency::class.java, Phone::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Missing start_time or end_time still throws in this path; the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                    startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
                    endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
                    onDemand,
                    travelTime,
                    frequency,
                    phone,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Time?) {
        // Null values are rejected; callers that need null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("on_demand")
        booleanAdapter.toJson(writer, value_.onDemand)
        writer.name("travel_time")
        nullableTravelTimeAdapter.toJson(writer, value_.travelTime)
        writer.name("frequency")
        nullableFrequencyAdapter.toJson(writer, value_.frequency)
        writer.name("phone")
        nullablePhoneAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    /**
     * The capacity of 26 equals the length of the string built here.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Time").append(')')
    }
}
