/*
 * Converts Review to and from a JSON object keyed id, rating, comment, recommended and created_at,
 * using Long, Int, nullable String, Boolean and String adapters from the Moshi instance. fromJson
 * collects each value into a nullable local and skips unknown keys. It then requires id,
 * recommended and created_at, throwing a missing-property error if any is absent. Only rating has
 * a default, so one mask bit decides between the plain constructor and a cached reflective
 * constructor that fills that default. toJson writes every field, including a null comment.
 */
package com.seltenex.android.sdk.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for reading a [Review] from a JSON stream.
 */
class ReviewJsonAdapter(moshi: Moshi) : JsonAdapter<Review>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rating", "comment",
            "recommended", "created_at")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rating")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "comment")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isRecommended")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "createdAt")

    @Volatile
    private var constructorRef: Constructor<Review>? = null

    override fun fromJson(reader: JsonReader): Review {
        // Only bit 1, matching rating's place as the second constructor parameter, is ever
        // cleared; the defaults constructor reads only the bits of parameters that declare
        // defaults.
        var mask = -1
        var id: Long? = null
        // rating starts at 0 rather than null because reflection cannot pass null into the
        // primitive int parameter when the key is absent.
        var rating: Int? = 0
        var comment: String? = null
        var isRecommended: Boolean? = null
        var createdAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-null field throws here, while an absent key is
                // caught after the loop by missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> {
                    rating = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rating", "rating", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                // comment accepts both a JSON null and an absent key, and either one leaves the
                // local null.
                2 -> comment = nullableStringAdapter.fromJson(reader)
                3 -> isRecommended = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isRecommended", "recommended", reader)
                4 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
            }
        }
        reader.endObject()
        // With rating read, mask is -1 & ~2 = 0xfffffffd. An object holding only id, recommended
        // and created_at leaves mask at -1, so the reflective branch runs.
        if (mask == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Review(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    isRecommended = isRecommended ?: throw Util.missingProperty("isRecommended", "recommended", reader),
                    createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                    rating = rating!!,
                    comment = comment
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Review::class.java.getDeclaredConstructor(Long::class.java, Int::class.java, String::class.java, Boolean::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ 
                // The constructor is stored so that later objects lacking rating skip
                // getDeclaredConstructor; its parameter list is Review's five properties followed
                // by the int mask and the marker type.
                this.constructorRef = it }
            // The required fields are still checked for absence on this path, and mask bit 1 makes
            // the constructor ignore the 0 passed for an unread rating.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    rating,
                    comment,
                    isRecommended ?: throw Util.missingProperty("isRecommended", "recommended", reader),
                    createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                    mask, 
                    null
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null; wrapping the adapter with
     * nullSafe handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: Review?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("recommended")
        booleanAdapter.toJson(writer, value_.isRecommended)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Review"})"
}
