/*
 * Converts RatingSummary to and from a JSON object with the keys average_rating and rating_count,
 * handing each value to Moshi's float or int adapter. fromJson records in a bitmask which keys
 * appeared. If both appeared, it calls the primary constructor. Otherwise it calls the Kotlin
 * defaults constructor by reflection, so absent fields take their declared defaults. The reflected
 * constructor is cached in a volatile field after the first lookup, and toJson writes both keys in
 * a fixed order.
 */
package com.ixlarix.android.sdk.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RatingSummary>() {
    /**
     * The position of each name here is what selectName returns, so this order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("average_rating",
            "rating_count")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "averageRating")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "ratingCount")

    @Volatile
    private var constructorRef: Constructor<RatingSummary>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RatingSummary").append(')')
    }

    override fun fromJson(reader: JsonReader): com.ixlarix.android.sdk.location.RatingSummary {
        var averageRating: Float? = 0f
        var ratingCount: Int? = 0
        // Every bit starts set; reading average_rating clears bit 0 and reading rating_count
        // clears bit 1. For example, JSON with only average_rating ends at 0xfffffffe, which is
        // -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default.
                    averageRating = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageRating",
                            "average_rating", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    ratingCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingCount",
                            "rating_count", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 both cleared, meaning both keys were read.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            com.ixlarix.android.sdk.location.RatingSummary(
                averageRating = averageRating!!,
                ratingCount = ratingCount!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<com.ixlarix.android.sdk.location.RatingSummary> =
                this.constructorRef ?:
                    com.ixlarix.android.sdk.location.RatingSummary::class.java.getDeclaredConstructor(Float::class.java,
                    Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The set bits in mask0 tell the defaults constructor which arguments to replace with
            // defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                averageRating,
                ratingCount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: com.ixlarix.android.sdk.location.RatingSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("average_rating")
        floatAdapter.toJson(writer, value.averageRating)
        writer.name("rating_count")
        intAdapter.toJson(writer, value.ratingCount)
        writer.endObject()
    }
}
