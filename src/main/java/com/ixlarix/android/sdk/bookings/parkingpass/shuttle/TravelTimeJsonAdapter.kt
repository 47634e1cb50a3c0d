/*
 * Reads and writes TravelTime as a JSON object with the keys maximum and minimum, both handled by
 * one Int adapter. Because both parameters have defaults, bit 0 of mask0 tracks maximum and bit 1
 * tracks minimum, and each bit is cleared when its key is read. If both keys were present, the
 * plain constructor is used. Otherwise the cached reflective constructor fills in 0 for each key
 * that is missing.
 */
package com.ixlarix.android.sdk.bookings.parkingpass.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class TravelTimeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TravelTime>() {

    private val options = JsonReader.Options.of("maximum", "minimum")

    private val intAdapter = moshi.adapter(Int::class.java, emptySet(), "maximum")

    @Volatile
    private var constructorRef: Constructor<TravelTime>? = null

    override fun fromJson(reader: JsonReader): TravelTime? {
        // These zeros reach the result only on the plain-constructor path; on the other path, a
        // still-set bit makes the constructor use its own default.
        var maximum: Int? = 0
        var minimum: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws rather than falling back to the default 0.
                    maximum = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maximum", "maximum", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    minimum = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minimum", "minimum", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit in mask0 marks a defaulted parameter that was present in the JSON
        if (mask0 == 3.inv()) {
            return TravelTime(
                    maximum!!,
                    minimum!!)
        } else {
            // The parameters are the two ints, then the Int mask, then the marker type; the lookup
            // result is cached in constructorRef.
            val localConstructor = this.constructorRef ?:
            TravelTime::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    maximum,
                    minimum,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TravelTime?) {
        // Null values are rejected; callers that need null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maximum")
        intAdapter.toJson(writer, value_.maximum)
        writer.name("minimum")
        intAdapter.toJson(writer, value_.minimum)
        writer.endObject()
    }

    /**
     * The capacity of 32 equals the length of the string built here.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TravelTime").append(')')
    }
}
