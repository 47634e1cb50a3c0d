/*
 * Converts StepEntity to and from a JSON object with two required keys, instructions as a string
 * and icon as a nested object. The icon is read and written by the IconEntity adapter that Moshi
 * supplies. Unknown keys are skipped, and a null or absent key makes reading fail.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StepEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<StepEntity>() {
    /**
     * instructions maps to 0, icon to 1, and any other key to -1.
     */
    private val options = JsonReader.Options.of(
        "instructions",
        "icon",
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "instructions")
    private val iconEntityAdapter: JsonAdapter<IconEntity> =
        moshi.adapter(IconEntity::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): StepEntity {
        var instructions: String? = null
        var icon: IconEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    {
                        // Each required key rejects an explicit null at once, so a null value
                        // never reaches construction.
                        instructions = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "instructions",
                            "instructions",
                            reader,
                        )
                    }

                1 ->
                    {
                        // The nested object is parsed entirely by the IconEntity adapter, which
                        // also advances the reader past it.
                        icon = iconEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "icon",
                            "icon",
                            reader,
                        )
                    }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and raises missingProperty. Example:
        // {"instructions":"x"} fails here on icon.
        return StepEntity(
            instructions = instructions ?: throw Util.missingProperty(
                "instructions",
                "instructions",
                reader,
            ),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepEntity?) {
        // A null entity is refused; wrap with nullSafe to write nulls.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("instructions")
        stringAdapter.toJson(writer, value_.instructions)
        writer.name("icon")
        // The icon is written as a nested object by the same adapter that reads it.
        iconEntityAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    /**
     * The capacity 32 is the exact length: 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("StepEntity").append(')')
    }
}
