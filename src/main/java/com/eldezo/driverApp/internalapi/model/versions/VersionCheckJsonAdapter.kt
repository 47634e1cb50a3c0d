/*
 * Converts between JSON and VersionCheck with Moshi. fromJson walks one JSON object, routes each
 * known key to a shared Version adapter and fails on null or missing entries. toJson writes both
 * entries back in a fixed order.
 */
package com.eldezo.driverApp.internalapi.model.versions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VersionCheckJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VersionCheck>() {
    /**
     * Position here is what selectName returns, so 0 means bestparking and 1 means eldezo;
     * reordering this list requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bestparking",
            "eldezo")

    /**
     * One adapter serves both fields, since both have type Version.
     */
    private val versionAdapter: JsonAdapter<Version> = moshi.adapter<Version>(Version::class.java,
            emptySet(), "bestparking")

    override fun toString(): String = "GeneratedJsonAdapter(" + "VersionCheck" + ")"

    override fun fromJson(reader: JsonReader): VersionCheck {
        var bestparking: Version? = null
        var eldezo: Version? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once; if a key repeats, the later value
                // overwrites the earlier one.
                0 -> bestparking = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bestparking",
                        "bestparking", reader)
                1 -> eldezo = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eldezo",
                        "eldezo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys may arrive in any order, so a missing entry can only be reported here, after the
        // whole object has been read.
        return VersionCheck(
                bestparking = bestparking ?: throw Util.missingProperty("bestparking", "bestparking",
                        reader),
                eldezo = eldezo ?: throw Util.missingProperty("eldezo", "eldezo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VersionCheck?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bestparking")
        versionAdapter.toJson(writer, value_.bestparking)
        writer.name("eldezo")
        versionAdapter.toJson(writer, value_.eldezo)
        writer.endObject()
    }
}
