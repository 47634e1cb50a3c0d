/*
 * Converts Restrictions to and from JSON objects keyed left_allowed, right_allowed, left and
 * right. fromJson records in a bit mask which keys appeared. When all four appear, it calls the
 * constructor directly; otherwise it calls the Kotlin defaults constructor through reflection, so
 * missing keys take the data class defaults. toJson always writes all four keys. One
 * ParkingRestriction adapter and one string-list adapter serve both sides.
 */
package com.ixlarix.android.sdk.quote.street

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RestrictionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Restrictions>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so this order
     * must match the when branches.
     */
    private val options = JsonReader.Options.of(
        "left_allowed", "right_allowed",
        "left", "right"
    )

    private val parkingRestrictionAdapter = moshi.adapter<ParkingRestriction>(
        ParkingRestriction::class.java,
        emptySet(),
        "leftAllowed"
    )

    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "leftRestrictions"
    )

    /**
     * Caches the reflective constructor after the first lookup; two threads may both look it up on
     * first use, and each stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Restrictions>? = null

    /**
     * The capacity of 34 is the length of GeneratedJsonAdapter(Restrictions): 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Restrictions").append(')')
    }

    override fun fromJson(reader: JsonReader): Restrictions {
        var leftAllowed: ParkingRestriction? = null
        var rightAllowed: ParkingRestriction? = null
        var leftRestrictions: List<String>? = null
        var rightRestrictions: List<String>? = null

        // Bit n stays set until field n is read, so -1 starts with every field counted as missing.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default.
                    leftAllowed = parkingRestrictionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("leftAllowed", "left_allowed", reader)
                    mask = mask and 1.inv() // 0b11111111_11111111_11111111_11111110
                }

                1 -> {
                    rightAllowed = parkingRestrictionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rightAllowed", "right_allowed", reader)
                    mask = mask and 2.inv() // 0b11111111_11111111_11111111_11111101
                }

                2 -> {
                    leftRestrictions = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("leftRestrictions", "left", reader)
                    mask = mask and 4.inv() // 0b11111111_11111111_11111111_11111011
                }

                3 -> {
                    rightRestrictions = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rightRestrictions", "right", reader)
                    mask = mask and 8.inv() // 0b11111111_11111111_11111111_11110111
                }

                -1 -> {
                    // Keys not in options are skipped together with their values, so unknown
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four low bits cleared means every field came from JSON, so no defaults are needed.
        if (mask == 0b1111_1111_1111_1111_1111_1111_1111_0000.toInt()) {
            return Restrictions(
                leftAllowed!!, rightAllowed!!,
                leftRestrictions!!, rightRestrictions!!,
            )
        }

        // Example: with only left present, the mask is -5 (only bit 2 clear). The defaults
        // constructor then fills leftAllowed, rightAllowed and rightRestrictions from their
        // defaults and ignores the nulls passed for them.
        val localConstructor = constructorRef ?: Restrictions::class.java.getDeclaredConstructor(
            ParkingRestriction::class.java, ParkingRestriction::class.java,
            List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(
            leftAllowed, rightAllowed,
            leftRestrictions, rightRestrictions,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Restrictions?) {
        // Nullable values need the nullSafe wrapper, which writes JSON null itself before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("left_allowed")
        parkingRestrictionAdapter.toJson(writer, value_.leftAllowed)

        writer.name("right_allowed")
        parkingRestrictionAdapter.toJson(writer, value_.rightAllowed)

        writer.name("left")
        listOfStringAdapter.toJson(writer, value_.leftRestrictions)

        writer.name("right")
        listOfStringAdapter.toJson(writer, value_.rightRestrictions)

        writer.endObject()
    }

}
