/*
 * Converts Pricing to and from JSON objects keyed by the names in its @Json annotations. fromJson
 * reads keys in any order into locals and clears a mask bit whenever early_bird or
 * min_parking_hours appears. It then calls the constructor directly if both keys appeared;
 * otherwise it uses a cached reflective constructor that applies the declared defaults. toJson
 * writes all five keys back in a fixed order.
 */
package com.ixlarix.android.sdk.pricing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PricingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Pricing>() {
    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Pricing" + ')'
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "early_bird", "arrive_by", "depart_after",
            "min_parking_hours")


    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isEarlyBird")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "arriveBy")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "minParkingHours")

    @Volatile
    private var constructorRef: Constructor<Pricing>? = null

    public override fun fromJson(reader: JsonReader): Pricing {
        var id: Long? = null
        // Seeded with false and 0 so these stay non-null when their keys are absent. In that case
        // the mask bit stays set, and the reflective constructor substitutes the declared
        // defaults, which are the same values.
        var isEarlyBird: Boolean? = false
        var arriveBy: String? = null
        var departAfter: String? = null
        var minParkingHours: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> {
                    isEarlyBird = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isEarlyBird", "early_bird", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                // arriveBy and departAfter have no default, so they get no mask bit: an absent key
                // and a JSON null both give null.
                2 -> arriveBy = nullableStringAdapter.fromJson(reader)
                3 -> departAfter = nullableStringAdapter.fromJson(reader)
                4 -> {
                    minParkingHours = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("minParkingHours", "min_parking_hours", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffed has only bit 1 (isEarlyBird) and bit 4 (minParkingHours) cleared. For
        // {"id":7,"early_bird":true}, bit 4 stays set and the mask is 0xfffffffd, so the object is
        // built through reflection and minParkingHours takes its default.
        if (mask0 == 0xffffffed.toInt()) {
            // All parameters with reflection defaults are present, invoke the constructor directly
            return Pricing(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isEarlyBird = isEarlyBird!!,
                arriveBy = arriveBy,
                departAfter = departAfter,
                minParkingHours = minParkingHours!!
            )
        }
        // Reflection with all parameter default values
        val localConstructor: Constructor<Pricing> = this.constructorRef ?: Pricing::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The second Int passed is the mask. id is still checked here because it has no default
        // and its bit is never cleared.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            isEarlyBird,
            arriveBy,
            departAfter,
            minParkingHours,
            mask0,
            null
        )
    }

    /**
     * Throws on a null Pricing; writing a nullable value requires wrapping this adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: Pricing?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("early_bird")
        booleanAdapter.toJson(writer, value.isEarlyBird)
        writer.name("arrive_by")
        nullableStringAdapter.toJson(writer, value.arriveBy)
        writer.name("depart_after")
        nullableStringAdapter.toJson(writer, value.departAfter)
        writer.name("min_parking_hours")
        intAdapter.toJson(writer, value.minParkingHours)
        writer.endObject()
    }
}
