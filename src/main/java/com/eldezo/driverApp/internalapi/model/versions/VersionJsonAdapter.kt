/*
 * Converts between JSON and Version with Moshi, mapping snake_case keys to the Kotlin property
 * names. fromJson reads one object into nullable locals, checks after the loop that all six were
 * seen, and then builds the Version. toJson writes the six keys in a fixed order through three
 * adapters, one for each value type.
 */
package com.eldezo.driverApp.internalapi.model.versions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VersionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Version>() {
    /**
     * Position in this list is the index selectName returns; for example, minimum_os_version
     * yields 4, which the when below maps to minOsVersion.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alert_title", "alert_body",
            "alert_link", "minimum_build_number", "minimum_os_version",
            "disallowed_build_numbers")

    /**
     * Shared by all three string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "messageTitle")

    /**
     * Long::class.java is the primitive long type; this adapter is shared by both numeric fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "minVersion")

    /**
     * The element type must be the boxed java.lang.Long, since a parameterized type cannot take a
     * primitive argument.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "disallowedVersions")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Version" + ")"

    /**
     * Each local starts null to mean "not seen yet", so a key absent from the JSON is caught after
     * the loop rather than silently defaulted.
     */
    override fun fromJson(reader: JsonReader): Version {
        var messageTitle: String? = null
        var messageBody: String? = null
        var messageLink: String? = null
        var minVersion: Long? = null
        var minOsVersion: Long? = null
        var disallowedVersions: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Every field rejects an explicit JSON null; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> messageTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageTitle",
                        "alert_title", reader)
                1 -> messageBody = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageBody",
                        "alert_body", reader)
                2 -> messageLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageLink",
                        "alert_link", reader)
                3 -> minVersion = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minVersion",
                        "minimum_build_number", reader)
                4 -> minOsVersion = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minOsVersion",
                        "minimum_os_version", reader)
                5 -> disallowedVersions = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disallowedVersions", "disallowed_build_numbers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value leaves the reader on the next key, so extra fields in the
                    // JSON do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in the order written, so when several fields are absent the
        // first one reported is the earliest listed; for example, alert_title is reported before
        // alert_body.
        return Version(
                messageTitle = messageTitle ?: throw Util.missingProperty("messageTitle", "alert_title",
                        reader),
                messageBody = messageBody ?: throw Util.missingProperty("messageBody", "alert_body",
                        reader),
                messageLink = messageLink ?: throw Util.missingProperty("messageLink", "alert_link",
                        reader),
                minVersion = minVersion ?: throw Util.missingProperty("minVersion",
                        "minimum_build_number", reader),
                minOsVersion = minOsVersion ?: throw Util.missingProperty("minOsVersion",
                        "minimum_os_version", reader),
                disallowedVersions = disallowedVersions ?: throw Util.missingProperty("disallowedVersions", "disallowed_build_numbers", reader)
        )
    }

    /**
     * A null Version is refused outright; its properties are non-nullable, so each adapter below
     * always receives a value.
     */
    override fun toJson(writer: JsonWriter, value_: Version?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alert_title")
        stringAdapter.toJson(writer, value_.messageTitle)
        writer.name("alert_body")
        stringAdapter.toJson(writer, value_.messageBody)
        writer.name("alert_link")
        stringAdapter.toJson(writer, value_.messageLink)
        writer.name("minimum_build_number")
        longAdapter.toJson(writer, value_.minVersion)
        writer.name("minimum_os_version")
        longAdapter.toJson(writer, value_.minOsVersion)
        writer.name("disallowed_build_numbers")
        listOfLongAdapter.toJson(writer, value_.disallowedVersions)
        writer.endObject()
    }
}
