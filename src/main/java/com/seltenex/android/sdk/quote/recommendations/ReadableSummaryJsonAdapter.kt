/*
 * Converts ReadableSummary to and from JSON. fromJson records in a bitmask which of the two keys
 * appeared. If both keys appeared it calls the constructor directly. Otherwise it calls the Kotlin
 * default-argument constructor through reflection, so absent fields take their declared defaults.
 * The reflected constructor is cached in constructorRef after the first lookup.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReadableSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReadableSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("short", "long")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "short")

    /**
     * Volatile makes a cached constructor visible across threads. Two racing threads may each look
     * it up, but they store equal constructors, so the race does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<ReadableSummary>? = null

    override fun fromJson(reader: JsonReader): ReadableSummary {
        var short: String? = null
        var long: String? = null
        // All bits start set. Bit 0 stands for short and bit 1 for long, and each bit is cleared
        // once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted and still clears the bit, so it counts as
                    // a given value rather than as a missing one.
                    short = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    long = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared, so every parameter was supplied.
        return if (mask0 == 0xfffffffc.toInt()) {
            ReadableSummary(
                    short = short,
                    long = long
            )
        } else {
            // The looked-up constructor takes the two strings, the int mask and a marker. A set
            // bit tells it to use that parameter's default value.
            val localConstructor = constructorRef ?:
                    ReadableSummary::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // For input {"short": "x"} the mask is 0xfffffffe, so bit 1 stays set and long takes
            // its default.
            localConstructor.newInstance(
                    short,
                    long,
                    mask0,
                    null
            )
        }
    }

    /**
     * Both keys are always written, and a null field is written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ReadableSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("short")
        nullableStringAdapter.toJson(writer, value.short)
        writer.name("long")
        nullableStringAdapter.toJson(writer, value.long)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of "GeneratedJsonAdapter(ReadableSummary)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReadableSummary")
                .append(')')
    }
}
