/*
 * Converts SpaceAvailability to and from a JSON object with the keys status and spaces_remaining.
 * The status adapter is looked up with the AvailabilityStatusQualifier annotation, so the
 * qualifier adapter registered with Moshi decides how the JSON status maps to the enum. The count
 * uses Moshi's boxed Int adapter, which allows null.
 */
package com.ixlarix.android.sdk.quote

import com.ixlarix.android.sdk.internal.adapters.AvailabilityStatusQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpaceAvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<SpaceAvailability>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "spaces_remaining")

    private val availabilityStatusAdapter: JsonAdapter<AvailabilityStatus> =
            moshi.adapter<AvailabilityStatus>(AvailabilityStatus::class.java,
            setOf(AvailabilityStatusQualifier()), "status")

    /**
     * javaObjectType is java.lang.Integer rather than the primitive int, so this adapter can yield
     * null for an absent or null count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "spacesRemaining")

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SpaceAvailability").append(')') }

    public override fun fromJson(reader: JsonReader): SpaceAvailability {
        var status: AvailabilityStatus? = null
        var spacesRemaining: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A status key that is present but null fails here at once with unexpectedNull,
                // unlike spaces_remaining, where null is accepted.
                0 -> status = availabilityStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> spacesRemaining = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpaceAvailability(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            spacesRemaining = spacesRemaining
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SpaceAvailability?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        availabilityStatusAdapter.toJson(writer, value_.status)
        writer.name("spaces_remaining")
        nullableIntAdapter.toJson(writer, value_.spacesRemaining)
        writer.endObject()
    }
}
