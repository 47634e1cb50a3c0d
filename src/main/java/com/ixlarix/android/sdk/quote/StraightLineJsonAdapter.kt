/*
 * Parses and writes StraightLine as a JSON object whose meters and feet members are both required,
 * non-null integers, with one Int adapter shared by the two fields. Unknown keys are skipped, so
 * extra members in the payload do not cause a failure.
 */
package com.ixlarix.android.sdk.quote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StraightLineJsonAdapter(moshi: Moshi) : JsonAdapter<StraightLine>() {
    private val options: JsonReader.Options = JsonReader.Options.of("meters", "feet")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "meters")

    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("StraightLine").append(')') }

    public override fun fromJson(reader: JsonReader): StraightLine {
        // Nullable locals let fromJson tell a key that never appeared from one that was read,
        // which a primitive default of 0 would hide.
        var meters: Int? = null
        var feet: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> meters = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meters",
                    "meters", reader)
                1 -> feet = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feet", "feet",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StraightLine(
            meters = meters ?: throw Util.missingProperty("meters", "meters", reader),
            feet = feet ?: throw Util.missingProperty("feet", "feet", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StraightLine?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meters")
        intAdapter.toJson(writer, value_.meters)
        writer.name("feet")
        intAdapter.toJson(writer, value_.feet)
        writer.endObject()
    }
}
