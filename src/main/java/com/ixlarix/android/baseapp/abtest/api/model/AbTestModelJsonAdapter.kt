/*
 * Converts AbTestModel to and from a JSON object with the keys experiment_name and option. Keys
 * may come in any order, unknown keys are skipped, and both fields must be present and non-null.
 */
package com.ixlarix.android.baseapp.abtest.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AbTestModelJsonAdapter(moshi: Moshi) : JsonAdapter<AbTestModel>() {
    /**
     * These indexes match the branches in fromJson: 0 selects experiment_name and 1 selects
     * option. selectName returns -1 for any other key.
     */
    private val options: Options =
        Options.of("experiment_name", "option")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
         String::class.java, emptySet(), "name")
    /**
     * If a key appears twice, its last value wins. An explicit JSON null throws unexpectedNull at
     * once, while an absent key throws missingProperty only after the object ends.
     */
    override fun fromJson(reader: JsonReader): AbTestModel {
        var name: String? = null
        var option: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "experiment_name", reader)
                1 -> option = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option",
                    "option", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AbTestModel(
            name = name ?: throw Util.missingProperty("name", "experiment_name", reader),
            option = option ?: throw Util.missingProperty("option", "option", reader)
        )
    }

    /**
     * Always writes both keys, experiment_name first and then option.
     */
    override fun toJson(writer: JsonWriter, value_: AbTestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("experiment_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("option")
        stringAdapter.toJson(writer, value_.option)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of GeneratedJsonAdapter(AbTestModel).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AbTestModel").append(')')
    }
}
