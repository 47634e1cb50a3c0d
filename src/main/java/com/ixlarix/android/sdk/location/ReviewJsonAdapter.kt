/*
 * Reads and writes Review as a JSON object, handing each field to a Moshi adapter for its type.
 * fromJson gathers values into nullable locals while walking the keys. It then throws a
 * missing-property error if id, recommended or created_at never appeared. rating is the only
 * property with a default, so a mask tracks just that key and decides between the primary
 * constructor and the reflective defaults constructor. toJson writes the five keys in a fixed
 * order.
 */
package com.ixlarix.android.sdk.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Review>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "rating", "comment", "recommended", "created_at")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rating")

    /**
     * Both string adapters come from the same lookup; null is accepted for comment and rejected
     * for createdAt only by the checks in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "comment")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isRecommended")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createdAt")

    @Volatile
    private var constructorRef: Constructor<Review>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Review").append(')')
    }

    override fun fromJson(reader: JsonReader): Review {
        var id: Long? = null
        var rating: Int? = 0
        var comment: String? = null
        var isRecommended: Boolean? = null
        var createdAt: String? = null
        // Only bit 1, for rating, is ever cleared, because the other properties have no defaults
        // to track.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                            "rating", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null or an absent key both leave comment as null.
                    comment = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    isRecommended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecommended",
                            "recommended", reader)
                }
                4 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                            "created_at", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, so this branch runs exactly when rating was
        // read. JSON without rating keeps mask0 at -1 and takes the reflective path.
        return if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Review(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                rating = rating!!,
                comment = comment,
                isRecommended = isRecommended ?: throw Util.missingProperty("isRecommended",
                        "recommended", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Review> = this.constructorRef ?:
                    Review::class.java.getDeclaredConstructor(Long::class.java, Int::class.java,
                    String::class.java, Boolean::class.java, String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // With bit 1 still set, the defaults constructor ignores the passed rating of 0 and
            // uses the declared default instead.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                rating,
                comment,
                isRecommended ?: throw Util.missingProperty("isRecommended", "recommended",
                        reader),
                createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Review?) {
        // Nullable values must go through a nullSafe() wrapper, which handles null before this
        // method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("rating")
        intAdapter.toJson(writer, value.rating)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)
        writer.name("recommended")
        booleanAdapter.toJson(writer, value.isRecommended)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }
}
