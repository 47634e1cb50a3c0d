/*
 * Converts shuttle Time objects to and from JSON objects with snake_case keys. fromJson reads the
 * keys in any order into locals and uses a bit mask to record whether on_demand appeared. It then
 * builds the Time either directly or through the Kotlin defaults constructor, which is looked up
 * once by reflection and cached. toJson always writes all six keys in a fixed order.
 */
package com.seltenex.android.sdk.bookings.parkingpass.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("StringLiteralDuplication")
class TimeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Time>() {
    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * numbered branches in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time", "on_demand",
            "travel_time", "frequency", "phone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "startTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "onDemand")

    private val nullableTravelTimeAdapter: JsonAdapter<TravelTime?> =
            moshi.adapter(TravelTime::class.java, emptySet(), "travelTime")

    private val nullableFrequencyAdapter: JsonAdapter<Frequency?> =
            moshi.adapter(Frequency::class.java, emptySet(), "frequency")

    private val nullablePhoneAdapter: JsonAdapter<Phone?> = moshi.adapter(Phone::class.java,
            emptySet(), "phone")

    /**
     * Cached defaults constructor; concurrent first calls may each look it up, and whichever
     * stores last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Time>? = null

    override fun fromJson(reader: JsonReader): Time {
        var startTime: String? = null
        var endTime: String? = null
        var onDemand: Boolean? = false
        var travelTime: TravelTime? = null
        var frequency: Frequency? = null
        var phone: Phone? = null
        // All bits set means every defaultable parameter keeps its default; only bit 2, for
        // onDemand as the third parameter, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string throws unexpectedNull here, while an
                // absent key throws missingProperty only after the object ends.
                0 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                        "start_time", reader)
                1 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                        "end_time", reader)
                2 -> {
                    onDemand = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onDemand",
                            "on_demand", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    travelTime = nullableTravelTimeAdapter.fromJson(reader)
                }
                4 -> {
                    frequency = nullableFrequencyAdapter.fromJson(reader)
                }
                5 -> {
                    phone = nullablePhoneAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra fields never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is -1 with only bit 2 cleared, meaning on_demand was present, so the value read
        // goes straight to the primary constructor; with no on_demand key, mask0 stays -1 and the
        // defaults constructor supplies false.
        if (mask0 == 0xfffffffb.toInt()) {
            return Time(startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
                    endTime ?: throw Util.missingProperty("endTime", "end_time", reader), onDemand!!,
                    travelTime, frequency, phone)
        } else {

            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef
                    ?: Time::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, TravelTime::class.java, Frequency::class.java,
                            Phone::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // The trailing mask tells the defaults constructor which parameters to replace with
            // defaults, and the null fills the marker parameter.
            return localConstructorRef.newInstance(startTime ?: throw Util.missingProperty("startTime",
                    "start_time", reader), endTime ?: throw Util.missingProperty("endTime",
                    "end_time", reader), onDemand, travelTime, frequency, phone, mask0, null)
        }
    }

    /**
     * A null Time is rejected, but null nested values are still passed to their adapters, so those
     * keys are always written.
     */
    override fun toJson(writer: JsonWriter, value_: Time?) {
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

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Time").append(')') }
}
