/*
 * Converts Frequency to and from JSON objects with the keys maximum and minimum. fromJson reads
 * each known key through one shared Int adapter, skips unknown keys and records in a bit mask
 * which fields appeared. toJson always writes both keys. When a key is missing, the object is
 * built through Kotlin's defaults-aware constructor, which is looked up by reflection once and
 * then cached.
 */
package com.ixlarix.android.sdk.bookings.parkingpass.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FrequencyJsonAdapter(moshi: Moshi) : JsonAdapter<Frequency>() {
    private val options: JsonReader.Options = JsonReader.Options.of("maximum", "minimum")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maximum")

    @Volatile
    private var constructorRef: Constructor<Frequency>? = null
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Frequency").append(')')
    }

    override fun fromJson(reader: JsonReader): Frequency {
        var maximum = 0
        var minimum = 0
        // Every bit starts set. Reading maximum clears bit 0 and reading minimum clears bit 1, so
        // a bit still set marks a field that takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws an error naming the field; it does not fall
                    // back to the default.
                    maximum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maximum",
                        "maximum",
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    minimum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minimum",
                        "minimum",
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // Reading both keys leaves 0xFFFFFFFC. With only maximum present the mask stays
        // 0xFFFFFFFE, bit 1 is still set, and the reflective path fills minimum with its default
        // 0.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            Frequency(
                maximum = maximum,
                minimum = minimum
            )
        } else {
            val localConstructor: Constructor<Frequency> = this.constructorRef ?:
                Frequency::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                maximum,
                minimum,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Frequency?) {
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
}
