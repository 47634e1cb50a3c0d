/*
 * Converts RecommendedLocation to and from a JSON object with Moshi, mapping start_time, end_time
 * and _embedded onto the three constructor properties. fromJson walks the object key by key,
 * matching each name by index against a fixed option list, and keeps values in nullable locals
 * until the closing brace. It builds the object only after that. toJson writes the same three keys
 * in a fixed order. The string and embedded adapters are obtained once from the Moshi instance at
 * construction and reused on every call.
 */
package com.ixlarix.android.sdk.account

import com.ixlarix.android.sdk.account.internal.RecommendedLocationEmbedded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendedLocationJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedLocation>() {
    /**
     * The position of each name fixes its branch in fromJson: 0 start_time, 1 end_time, 2
     * _embedded.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time",
            "_embedded")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "startTime")

    private val recommendedLocationEmbeddedAdapter: JsonAdapter<RecommendedLocationEmbedded> =
            moshi.adapter<RecommendedLocationEmbedded>(RecommendedLocationEmbedded::class.java,
            emptySet(), "embedded")

    /**
     * Capacity matches the built length: 21 characters for the prefix, plus 19 for the type name,
     * plus 1 for the parenthesis, gives 41.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("RecommendedLocation").append(')') }

    override fun fromJson(reader: JsonReader): RecommendedLocation {
        reader.beginObject()
        var startTime: String? = null
        var endTime: String? = null
        var embedded: RecommendedLocationEmbedded? = null
        while (reader.hasNext()) {
            // A key given an explicit JSON null throws at once. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    startTime = stringAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw Util.unexpectedNull("startTime", "start_time", reader)
                    }
                }
                1 -> {
                    endTime = stringAdapter.fromJson(reader)
                    if (endTime == null) {
                        throw Util.unexpectedNull("endTime", "end_time", reader)
                    }
                }
                2 -> {
                    embedded = recommendedLocationEmbeddedAdapter.fromJson(reader)
                    if (embedded == null) {
                        throw Util.unexpectedNull("embedded", "_embedded", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are consumed along with their values, so extra fields in
                    // the payload do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen throws here. For example, an object with only start_time and
        // _embedded fails, naming endTime and end_time.
        return RecommendedLocation(
                startTime = startTime ?: throw Util.missingProperty("startTime", "start_time",
                        reader),
                endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
                embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader)
        )
    }

    /**
     * Writes the keys in the same order that fromJson matches them, so its output reads back
     * through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: RecommendedLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("_embedded")
        recommendedLocationEmbeddedAdapter.toJson(writer, value_.embedded)
        writer.endObject()
    }
}
