/*
 * Reads and writes SummaryArtifacts as a JSON object with a single "long" key, using Moshi's
 * string adapter. When the key is absent, fromJson goes through the reflectively found
 * default-argument constructor, cached in constructorRef, so the field takes its declared default
 * of null.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SummaryArtifactsJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryArtifacts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("long")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "long")

    @Volatile
    private var constructorRef: Constructor<SummaryArtifacts>? = null

    override fun fromJson(reader: JsonReader): SummaryArtifacts {
        var long: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    long = nullableStringAdapter.fromJson(reader)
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
        // Only bit 0 is tracked, so reading "long" turns -1 into 0xfffffffe. An object without a
        // "long" key leaves mask0 at -1 and takes the else branch.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters are present
            return SummaryArtifacts(
                    long
            )
        } else {
            // Missing parameters fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<SummaryArtifacts> = this.constructorRef
                    ?: SummaryArtifacts::class.java.getDeclaredConstructor(
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Bit 0 still set in the mask makes the constructor use the default for long; the
            // final null fills the marker parameter.
            return localConstructor.newInstance(
                    long,
                    mask0,
                    null
            )
        }
    }

    /**
     * The "long" key is written even for a null value, subject to the writer's serializeNulls
     * setting; a null SummaryArtifacts itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: SummaryArtifacts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("long")
        nullableStringAdapter.toJson(writer, value_.long)
        writer.endObject()
    }

    /**
     * 38 is the label's exact length: 21 for the prefix, 16 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SummaryArtifacts").append(')')
        }
}
