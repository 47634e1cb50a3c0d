/*
 * Reads and writes Restrictions as a JSON object whose only known key, capture_plate, maps to
 * capturePlate. fromJson skips other keys and tracks in a bitmask whether capture_plate appeared.
 * It then calls either the plain constructor or a reflective defaults constructor, which is kept
 * in constructorRef. toJson writes the key back.
 */
package com.seltenex.android.sdk.quote.purchaseoptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RestrictionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Restrictions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("capture_plate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "capturePlate")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; if two threads
     * make the first call at once, each may look it up.
     */
    @Volatile
    private var constructorRef: Constructor<Restrictions>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Restrictions").append(')')
    }

    override fun fromJson(reader: JsonReader): Restrictions? {
        var capturePlate: Boolean? = false
        // All bits start set, and reading capture_plate clears bit 0. So -1 means the key was
        // absent and -2 means it was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    capturePlate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capturePlate",
                                "capture_plate", reader)
                    // Clear the default bit for capturePlate.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Equal to -2 only when capture_plate was read, so every argument is known and no default
        // is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return Restrictions(
                        capturePlate!!
                    )
        }
        // Fall back to the synthetic defaults constructor for missing properties.
        val localConstructor: Constructor<Restrictions>? = this.constructorRef
                ?: Restrictions::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Because bit 0 is still set, the constructor ignores the placeholder false and applies
        // the declared default; the trailing null fills the marker parameter.
        return localConstructor!!.newInstance(
            capturePlate,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: Restrictions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("capture_plate")
        booleanAdapter.toJson(writer, value_.capturePlate)
        writer.endObject()
    }
}
