/*
 * Reads and writes PermissionsModel as a JSON object with the string members notification and
 * location, using one Moshi String adapter for both. Parsing accepts the keys in any order and
 * skips unknown keys along with their values. The model is built only after endObject, and parsing
 * throws if either key is absent or holds null.
 */
package com.ixlarix.android.baseapp.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermissionsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PermissionsModel>() {
    /**
     * These positions are the indices that fromJson matches: 0 for notification and 1 for
     * location.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notification", "location")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "notification")

    /**
     * A capacity of 38 fits the label exactly: 21 characters for the prefix, 16 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PermissionsModel").append(')') }

    override fun fromJson(reader: JsonReader): PermissionsModel {
        var notification: String? = null
        var location: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> notification = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("notification", "notification", reader)
                1 -> location = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("location", "location", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PermissionsModel(
            notification = notification ?: throw Util.missingProperty("notification",
                "notification", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PermissionsModel?) {
        // A null value is rejected here instead of being written as JSON null; callers that need
        // nulls wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification")
        this.stringAdapter.toJson(writer, value_.notification)
        writer.name("location")
        this.stringAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
