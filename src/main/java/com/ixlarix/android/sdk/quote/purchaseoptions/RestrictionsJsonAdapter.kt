/*
 * Converts Restrictions to and from a JSON object whose one key is capture_plate, using a boolean
 * adapter from the given Moshi. Reading records in a bit mask whether the key appeared. It then
 * calls the plain constructor if it did, or the defaults constructor, found by reflection and
 * cached, if it did not. Writing always emits the key.
 */
package com.ixlarix.android.sdk.quote.purchaseoptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RestrictionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Restrictions>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("capture_plate")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, setOf(), "capturePlate")

    /**
     * 34 is the exact result length: 21 characters of prefix, 12 of name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Restrictions").append(')')
    }

    override fun fromJson(reader: JsonReader): Restrictions {
        var capturePlate: Boolean? = false

        // A set bit 0 marks capturePlate as not read; -1 starts with every bit set.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    capturePlate = booleanAdapter.fromJson(reader)
                           ?: throw Util.unexpectedNull("capturePlate", "capture_plate", reader)
                    // Clears bit 0, leaving -2; a repeated key only overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the mask stays -1, so bit 0 tells the defaults constructor to use the declared
        // default; {"capture_plate":true} gives -2 and the direct call.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Restrictions(
                capturePlate!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                Restrictions::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                capturePlate,
                mask0,
                null
            )
        }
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

    @Volatile
    private var constructorRef: Constructor<Restrictions>? = null
}
