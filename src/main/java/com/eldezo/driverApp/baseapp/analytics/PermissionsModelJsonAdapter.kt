/*
 * Reads and writes PermissionsModel as a JSON object with the keys notification and location,
 * sharing one Moshi String adapter for both. fromJson accepts the keys in any order and drops
 * unknown ones. It builds the model only after endObject, once both fields have been checked.
 * toJson writes the two keys in a fixed order and rejects a null model.
 */
package com.eldezo.driverApp.baseapp.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermissionsModelJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionsModel>()
{
    private val options = JsonReader.Options.of("notification", "location")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "notification")

    override fun fromJson(reader: JsonReader): PermissionsModel
    {
        var notification: String? = null
        var location: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value throws at once and names both the property and the JSON key.
                // This is a different error from a missing key, which missingProperty reports
                // after the loop.
                0 -> notification = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notification", "notification", reader)
                1 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
                -1 -> {
                    // skipName and skipValue consume the unknown entry, so the next hasNext call
                    // starts at a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PermissionsModel(
            notification = notification ?: throw Util.missingProperty("notification", "notification", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PermissionsModel?)
    {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification")
        stringAdapter.toJson(writer, value_.notification)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PermissionsModel").append(')') }
}
