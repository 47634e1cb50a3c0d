/*
 * Converts Amenity to and from a JSON object whose keys are name, key, description, enabled and
 * visible. fromJson collects each field into a nullable local while walking the object and builds
 * the Amenity only after endObject, so keys may come in any order. toJson always writes all five
 * keys in that fixed order. The string and boolean adapters are each reused for every field of
 * their type.
 */
package com.seltenex.android.sdk.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AmenityJsonAdapter(moshi: Moshi) : JsonAdapter<Amenity>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the 0 to 4
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("name", "key", "description", "enabled", "visible")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isEnabled")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Amenity)"
    }

    override fun fromJson(reader: JsonReader): Amenity {
        var `name`: String? = null
        var `key`: String? = null
        var `description`: String? = null
        var `isEnabled`: Boolean? = null
        var `isVisible`: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key given twice is simply reassigned, so the last value wins. An explicit JSON
            // null for any field throws at once rather than waiting for the missing-property
            // check.
            when (reader.selectName(options)) {
                0 -> `name` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                1 -> `key` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                        "key", reader)

                2 -> `description` = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)

                3 -> `isEnabled` = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isEnabled", "enabled", reader)

                4 -> `isVisible` = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isVisible", "visible", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required: a key that never appeared leaves its local null and throws
        // here. For example, an object holding only name and key fails on description.
        return Amenity(
                name = `name` ?: throw Util.missingProperty("name", "name", reader),
                key = `key` ?: throw Util.missingProperty("key", "key", reader),
                description = `description` ?: throw Util.missingProperty("description",
                        "description", reader),
                isEnabled = `isEnabled` ?: throw Util.missingProperty("isEnabled", "enabled",
                        reader),
                isVisible = `isVisible` ?: throw Util.missingProperty("isVisible", "visible",
                        reader)
        )
    }

    /**
     * Output keys use the JSON names enabled and visible, not the property names.
     */
    override fun toJson(writer: JsonWriter, value_: Amenity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("visible")
        booleanAdapter.toJson(writer, value_.isVisible)
        writer.endObject()
    }
}
