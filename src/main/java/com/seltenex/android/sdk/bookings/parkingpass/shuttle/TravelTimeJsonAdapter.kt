/*
 * Converts TravelTime to and from a JSON object with integer keys maximum and minimum, using one
 * shared int adapter for both. Reading records each key found in a bit mask. The plain constructor
 * is used only when both keys were present; otherwise the cached defaults constructor turns absent
 * keys into zero.
 */
package com.seltenex.android.sdk.bookings.parkingpass.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("StringLiteralDuplication")
class TravelTimeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TravelTime>() {
    private val options: JsonReader.Options = JsonReader.Options.of("maximum", "minimum")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "maximum")

    @Volatile
    private var constructorRef: Constructor<TravelTime>? = null

    override fun fromJson(reader: JsonReader): TravelTime {
        var maximum: Int? = 0
        var minimum: Int? = 0
        // Bit 0 is cleared when maximum is read and bit 1 when minimum is read; a bit that stays
        // set means the defaults constructor supplies 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws unexpectedNull rather than falling back to zero.
                    maximum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximum", "maximum",
                            reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    minimum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimum", "minimum",
                            reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys present gives -1 with the low two bits cleared; with only maximum present,
        // mask0 is 0xfffffffe, so the defaults constructor keeps maximum and sets minimum to 0.
        if (mask0 == 0xfffffffc.toInt()) {
            return TravelTime(maximum!!, minimum!!)
        } else {

            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef
                    ?: TravelTime::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructorRef.newInstance(maximum, minimum, mask0, null)
        }
    }

    /**
     * A null value throws, and both fields are always written as numbers, maximum first.
     */
    override fun toJson(writer: JsonWriter, value_: TravelTime?) {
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

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TravelTime").append(')') }
}
