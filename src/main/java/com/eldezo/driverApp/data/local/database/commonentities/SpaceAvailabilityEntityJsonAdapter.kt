/*
 * Converts SpaceAvailabilityEntity to and from a JSON object with a required string status and an
 * optional integer spacesRemaining. Keys may come in any order, and unknown keys are skipped. Only
 * status can make reading fail.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SpaceAvailabilityEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpaceAvailabilityEntity>() {
    private val options = JsonReader.Options.of(
        "status",
        "spacesRemaining",
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")
    /**
     * The boxed Integer type lets this adapter read and write JSON null as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "spacesRemaining")

    override fun fromJson(reader: JsonReader): SpaceAvailabilityEntity {
        var status: String? = null
        var spacesRemaining: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    {
                        status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )
                    }

                1 -> {
                    // Both {"spacesRemaining":null} and an absent key leave spacesRemaining null,
                    // so the result cannot tell them apart.
                    spacesRemaining = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A missing status throws missingProperty, and an explicit null status has already thrown
        // unexpectedNull above.
        return SpaceAvailabilityEntity(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            spacesRemaining = spacesRemaining,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpaceAvailabilityEntity?) {
        // A null entity is refused; wrap with nullSafe to write nulls.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("spacesRemaining")
        // Whether a null count appears as an explicit null depends on the writer's serializeNulls
        // setting.
        nullableIntAdapter.toJson(writer, value_.spacesRemaining)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact length: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SpaceAvailabilityEntity").append(')')
    }
}
