/*
 * Converts RatingSummary to and from a JSON object with the keys average_rating and rating_count,
 * passing each value to a Float or Int adapter obtained from the Moshi instance. fromJson records
 * which keys appeared by clearing bits in an int mask. It then builds the object through the plain
 * constructor when both keys were read. Otherwise it uses a cached reflective constructor that
 * applies RatingSummary's parameter defaults for the missing keys. toJson writes both keys, in a
 * fixed order.
 */
package com.seltenex.android.sdk.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for reading a [RatingSummary] from a JSON stream.
 */
class RatingSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<RatingSummary>() {
    /**
     * The index order is what selectName returns, so 0 maps to average_rating and 1 to
     * rating_count, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("average_rating",
            "rating_count")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "averageRating")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "ratingCount")

    @Volatile
    private var constructorRef: Constructor<RatingSummary>? = null

    override fun fromJson(reader: JsonReader): RatingSummary {
        // Starts with every bit set; bit 0 tracks averageRating and bit 1 tracks ratingCount, and
        // a bit left set tells the defaults constructor to use that parameter's default.
        var mask = -1
        var averageRating: Float? = 0f
        var ratingCount: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    averageRating = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("averageRating", "average_rating", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    ratingCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ratingCount", "rating_count", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Reading both keys gives -1 & ~1 & ~2 = 0xfffffffc. If only average_rating arrives, mask
        // is 0xfffffffe, bit 1 stays set, and the branch below has the constructor supply
        // ratingCount's default instead of the local 0.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters have defaults values, so we can save this constructor call to the more
            // verbose one below
            return RatingSummary(
                    averageRating = averageRating!!,
                    ratingCount = ratingCount!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: RatingSummary::class.java.getDeclaredConstructor(Float::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ 
                this.constructorRef = it }
            // The locals start at 0f and 0 because reflection cannot pass null into the primitive
            // float and int slots, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    averageRating, 
                    ratingCount, 
                    mask, 
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RatingSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("average_rating")
        floatAdapter.toJson(writer, value_.averageRating)
        writer.name("rating_count")
        intAdapter.toJson(writer, value_.ratingCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"RatingSummary"})"
}
