/*
 * Converts Summary to and from JSON with Moshi. It shares one string adapter between short and
 * long, and uses a list adapter for structured. fromJson clears one mask bit per key it finds.
 * When all three keys are present it calls the normal constructor; otherwise it calls the cached
 * synthetic defaults constructor so that absent fields take their declared defaults. toJson writes
 * all three keys, nulls included.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class SummaryJsonAdapter(moshi: Moshi) : JsonAdapter<Summary>() {
    /**
     * selectName returns the index into this list, so short is 0, long is 1 and structured is 2,
     * matching the when branches and the mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("short", "long", "structured")

    /**
     * The short label only affects Moshi's error messages; the same adapter also reads and writes
     * long.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "short")

    /**
     * The parameterized List type lets Moshi pick an adapter for Structured elements instead of
     * treating them as untyped values.
     */
    private val nullableListOfStructuredAdapter: JsonAdapter<List<Structured>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Structured::class.java),
            emptySet(), "structured")

    @Volatile
    private var constructorRef: Constructor<Summary>? = null

    override fun toString(): String {
        // 29 is 21 prefix characters plus the 7 letters of Summary plus the closing parenthesis.
        val value__ = 29
        val sb__ = StringBuilder(value__)
        sb__.append("GeneratedJsonAdapter(").append("Summary").append(')')
        return sb__.toString()
    }

    override fun fromJson(reader: JsonReader): Summary {
        var `short`: String? = null
        var `long`: String? = null
        var structured: List<Structured>? = null
        // Each bit still set marks a property absent from the JSON, filled by its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                JsonReader.Options.NAME_UNMATCHED -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    `short` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    `long` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    structured = nullableListOfStructuredAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 has bits 0 to 2 cleared, so all three keys appeared. For example, {"short":"a"}
        // leaves the mask at -2, and the reflective path fills in long and structured with their
        // defaults.
        if (mask0 == -8) {
            return Summary(
                    short = `short`,
                    long = `long`,
                    structured = structured
            )
        } else {
            var constructorRef = constructorRef
            // The constructor's parameters are the three properties followed by the int mask and
            // the marker; the order must match the newInstance arguments below.
            if (constructorRef == null) {
                constructorRef = Summary::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java)
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(`short`, `long`, structured, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Summary?) {
        if (value == null) {
            // Callers that need to write a null Summary must wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("short")
        nullableStringAdapter.toJson(writer, value.short)
        writer.name("long")
        nullableStringAdapter.toJson(writer, value.long)
        writer.name("structured")
        nullableListOfStructuredAdapter.toJson(writer, value.structured)
        writer.endObject()
    }
}
