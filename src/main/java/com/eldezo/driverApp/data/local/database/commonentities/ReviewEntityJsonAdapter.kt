/*
 * Converts ReviewEntity to and from JSON objects with Moshi. fromJson reads the five keys by index
 * into local variables and records in mask0 whether rating appeared. It then builds the object
 * either directly or through a cached defaults constructor found by reflection. toJson emits the
 * five keys in a fixed order. The JSON key for the flag is isRecommended, the property name, not
 * the Room column name recommended.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewEntity>() {
    /**
     * The index order must match the when branches in fromJson; unknown keys give -1 and are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rating", "comment", "isRecommended",
            "createdAt")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "rating")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "comment")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRecommended")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    override fun toString(): String = "GeneratedJsonAdapter(ReviewEntity)"

    @Volatile
    private var constructorRef: Constructor<ReviewEntity>? = null


    override fun fromJson(reader: JsonReader): ReviewEntity {
        var id: Long? = null
        // rating starts at 0 rather than null, so the later rating!! cannot fail even when the key
        // is absent.
        var rating: Int? = 0
        var comment: String? = null
        var isRecommended: Boolean? = null
        var createdAt: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id, rating and isRecommended use primitive adapters that reject null. An
                    // explicit null raises unexpectedNull here, while a missing key for id or
                    // isRecommended surfaces later as missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
                    // 2.inv() clears bit 1, the bit for rating, which is the second constructor
                    // parameter.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    isRecommended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRecommended", "isRecommended", reader)
                }
                4 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with bit 1 cleared, meaning rating was read. For example,
        // {"id":5,"isRecommended":true,"createdAt":"x"} leaves mask0 at -1, so the else branch
        // runs and rating takes its declared default of 0.
        if (mask0 == 0xfffffffd.toInt()) {
            return ReviewEntity(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    rating = rating!!,
                    comment = comment,
                    isRecommended= isRecommended ?: throw Util.missingProperty("isRecommended", "isRecommended", reader),
                    createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
            )

        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructorRef = this.constructorRef
            if (localConstructorRef == null) {
                // The signature is the five property types followed by the Int mask and Moshi's
                // marker type; the final null argument fills that marker slot.
                localConstructorRef = ReviewEntity::class.java.getDeclaredConstructor(Long::class.java,
                        Int::class.java, String::class.java, Boolean::class.java, String::class.java,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            val result = localConstructorRef.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    rating!!,
                    comment,
                    isRecommended ?: throw Util.missingProperty("isRecommended", "isRecommended", reader),
                    createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                    mask0,
                    null
            )
            return result
        }

    }

    override fun toJson(writer: JsonWriter, value_: ReviewEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are written every time; comment is the only one whose value may be null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("isRecommended")
        booleanAdapter.toJson(writer, value_.isRecommended)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)

        writer.endObject()
    }
}
