/*
 * Converts SummaryArtifacts to and from JSON with Moshi. fromJson reads the object key by key and
 * clears a bit in a mask for each property it finds. If every property was found, it calls the
 * normal constructor; otherwise it calls the synthetic defaults constructor, which it looks up by
 * reflection once and then caches. toJson always writes the long key, even when its value is null.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class SummaryArtifactsJsonAdapter(moshi: Moshi) :
        JsonAdapter<SummaryArtifacts>() {
    /**
     * selectName returns 0 for the key long, which matches the single branch in fromJson; any
     * other key returns NAME_UNMATCHED.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("long")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "long")

    /**
     * Volatile so a constructor cached on one thread is seen by the others; if two threads race,
     * both store the same constructor and the only cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SummaryArtifacts>? = null

    override fun toString(): String {
        // Capacity 38 is the built text's exact length: 21 characters of prefix, 16 of the class
        // name and 1 closing parenthesis.
        val value__ = 38
        val sb__ = StringBuilder(value__)
        sb__.append("GeneratedJsonAdapter(").append("SummaryArtifacts").append(')')
        return sb__.toString()
    }

    override fun fromJson(reader: JsonReader): SummaryArtifacts {
        var `long`: String? = null
        // Each bit still set marks a property absent from the JSON, filled by its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown keys and their values are skipped, so extra server fields never fail
                // parsing.
                JsonReader.Options.NAME_UNMATCHED -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    `long` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, so long was present, even if its value was null; for {}
        // the mask stays -1 and the else branch runs.
        if (mask0 == -2) {
            return SummaryArtifacts(
                    long = `long`
            )
        } else {
            var constructorRef = constructorRef
            if (constructorRef == null) {
                constructorRef = SummaryArtifacts::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                this.constructorRef = constructorRef
            }
            // The mask tells the constructor which arguments to replace with their declared
            // defaults; the trailing null fills the marker parameter.
            return constructorRef.newInstance(`long`, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SummaryArtifacts?) {
        // A null top-level value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("long")
        nullableStringAdapter.toJson(writer, value.long)
        writer.endObject()
    }
}
