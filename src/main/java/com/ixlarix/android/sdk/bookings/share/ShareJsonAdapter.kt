/*
 * Moshi adapter for Share. fromJson reads shared_over and value and rejects an explicit null for
 * either. It fails when shared_over is missing, while a missing value falls back to the property
 * default through a reflective constructor. Both fields go through one String adapter because they
 * share a type, and toJson writes the two keys in order.
 */
package com.ixlarix.android.sdk.bookings.share

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareJsonAdapter(moshi: Moshi) : JsonAdapter<Share>() {
    private val options: JsonReader.Options = JsonReader.Options.of("shared_over", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "sharedOver")

    @Volatile
    private var constructorRef: Constructor<Share>? = null

    /**
     * The capacity 27 equals the length of "GeneratedJsonAdapter(Share)".
     */
    override fun toString(): String = StringBuilder(27)
            .append("GeneratedJsonAdapter(").append("Share").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): Share {
        var result0: String? = null
        var result1: String? = null
        // A set bit marks a constructor parameter left to its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // sharedOver has no default, so no mask bit tracks it; its presence is checked
                    // only after the object ends.
                    result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedOver", "shared_over", reader)
                }

                1 -> {
                    result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    // Clears bit 1 (value 2), which stands for value, the second constructor
                    // parameter; -1 becomes 0xFFFFFFFD.
                    mask0 = mask0 and (2.inv())
                }

                -1 -> {
                    // Names outside options come back as -1 and are skipped together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when value was present; sharedOver is still checked, so {"value":"x"} fails
        // with missingProperty.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            return Share(
                    sharedOver = result0 ?: throw Util.missingProperty("sharedOver", "shared_over", reader),
                    value = result1 as String
            )
        } else {
            // For {"shared_over":"x"} the mask stays -1 and result1 stays null, so the constructor
            // that takes the mask fills value with an empty string.
            val localConstructor: Constructor<Share> = this.constructorRef ?:
                    Share::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
            return localConstructor.newInstance(result0 ?: throw Util.missingProperty("sharedOver", "shared_over", reader),
                    result1,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Share?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shared_over")
        stringAdapter.toJson(writer, value.sharedOver)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
