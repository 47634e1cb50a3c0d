/*
 * Converts LogoEntity to and from a JSON object with the keys "alt" and "sizes" using Moshi. When
 * reading, it matches each key against a fixed options table and skips unknown keys. "alt" must be
 * present and non-null, while "sizes" is optional and may be null. When writing, it always emits
 * both keys.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LogoEntity>() {
    /**
     * The index order sets the branches in fromJson: 0 means "alt", 1 means "sizes" and -1 means
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alt", "sizes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "alt")

    private val nullableSizesEntityAdapter: JsonAdapter<SizesEntity?> = moshi.adapter(SizesEntity::class.java, emptySet(), "sizes")

    override fun fromJson(reader: JsonReader): LogoEntity {
        var alt: String? = null
        var sizes: SizesEntity? = null
        // This tells an absent "sizes" apart from "sizes": null, so a missing key keeps
        // LogoEntity's constructor default.
        var sizes_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for alt fails here, while a missing alt fails only after
                // the whole object is read.
                0 -> alt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("alt", "alt", reader)
                1 -> {
                    sizes = nullableSizesEntityAdapter.fromJson(reader)
                    sizes_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"alt":"x"} takes the else branch and keeps the default sizes, while
        // {"alt":"x","sizes":null} passes null explicitly.
        return if (sizes_set) {
            LogoEntity(
                alt = alt ?: throw Util.missingProperty("alt", "alt", reader)      ,
                sizes = sizes
            )
        } else {
            LogoEntity(
                alt = alt ?: throw Util.missingProperty("alt", "alt", reader)      )
        }
    }

    /**
     * A null LogoEntity is rejected, and sizes is written even when it holds null.
     */
    override fun toJson(writer: JsonWriter, value_: LogoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alt")
        stringAdapter.toJson(writer, value_.alt)
        writer.name("sizes")
        nullableSizesEntityAdapter.toJson(writer, value_.sizes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LogoEntity)"
    }
}
