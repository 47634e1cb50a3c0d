/*
 * Maps Summary to and from a JSON object with the keys "short", "long" and "structured". One
 * string adapter handles both texts, and a list adapter hands each element to whatever adapter
 * Moshi has for Structured. fromJson clears one mask bit per key it reads and calls the primary
 * constructor when all three are present. Otherwise the reflectively found default-argument
 * constructor, cached in constructorRef, fills in the missing fields with their declared defaults
 * of null.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SummaryJsonAdapter(moshi: Moshi) : JsonAdapter<Summary>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers in fromJson and the bit numbers in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("short", "long", "structured")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "short")

    /**
     * The parameterized List<Structured> type makes Moshi resolve the Structured adapter for each
     * element.
     */
    private val nullableListOfStructuredAdapter: JsonAdapter<List<Structured>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Structured::class.java),
            emptySet(), "structured")

    @Volatile
    private var constructorRef: Constructor<Summary>? = null

    override fun fromJson(reader: JsonReader): Summary {
        var short: String? = null

        var long: String? = null

        var structured: List<Structured>? = null
        // A key present with JSON null still clears its bit, but since all defaults are null, the
        // result is the same as leaving the key out.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    short = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    long = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    structured = nullableListOfStructuredAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 2 from -1 leaves 0xfffffff8. With "structured" missing, bit 2
        // remains and mask0 is 0xfffffffc, so the reflective path runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters are present
            return Summary(
                    short,
                    long,
                    structured
            )
        } else {
            // Missing parameters fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<Summary> = this.constructorRef
                    ?: Summary::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Set bits in mask0 select the defaults, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                    short,
                    long,
                    structured,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all three keys in fixed order, delegating the list to
     * nullableListOfStructuredAdapter; a null Summary is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: Summary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("short")
        nullableStringAdapter.toJson(writer, value_.short)
        writer.name("long")
        nullableStringAdapter.toJson(writer, value_.long)
        writer.name("structured")
        nullableListOfStructuredAdapter.toJson(writer, value_.structured)
        writer.endObject()
    }

    /**
     * 29 is the label's exact length: 21 for the prefix, 7 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Summary").append(')')
        }
}
