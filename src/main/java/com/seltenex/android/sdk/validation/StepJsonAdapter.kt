/*
 * Converts a Step to and from a JSON object with the keys "instructions" and "icon", handing each
 * value to an adapter taken from the Moshi instance. fromJson accepts the keys in any order, skips
 * unknown names, and requires both keys to be present and non-null. toJson writes both keys every
 * time.
 */
package com.seltenex.android.sdk.validation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StepJsonAdapter(moshi: Moshi) : JsonAdapter<Step>() {
    private val options: JsonReader.Options = JsonReader.Options.of("instructions", "icon")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "instructions")

    private val iconAdapter: JsonAdapter<Icon> = moshi.adapter(Icon::class.java, setOf(), "icon")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Step").append(')')
    }

    override fun fromJson(reader: JsonReader): Step {
        var instructions: String? = null
        var icon: Icon? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of being treated as an absent key.
                    instructions = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "instructions", "instructions", reader
                    )
                }
                1 -> {
                    icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "icon", "icon", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, so building the Step throws
        // missingProperty. If a key repeats, the last value read wins.
        return Step(
            instructions = instructions ?: throw Util.missingProperty("instructions", "instructions", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
        )
    }

    /**
     * A null Step is rejected. Callers that need null output have to wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Step?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instructions")
        stringAdapter.toJson(writer, value_.instructions)
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
