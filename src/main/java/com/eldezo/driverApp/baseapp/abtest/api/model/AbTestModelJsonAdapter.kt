/*
 * Converts AbTestModel to and from a JSON object keyed by experiment_name and option. Reading
 * walks the object's keys once, matches each against a prebuilt name table, and fills two nullable
 * locals. The model is built only after the object closes, and reading fails if either value was
 * null or absent. Writing emits both keys in a fixed order through the same String adapter.
 */
package com.eldezo.driverApp.baseapp.abtest.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AbTestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AbTestModel>() {
    /**
     * The index order matters: selectName returns 0 for experiment_name and 1 for option, and
     * fromJson maps these to name and option.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of("experiment_name", "option")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("AbTestModel").append(')')
        }

    override fun fromJson(reader: JsonReader): AbTestModel {
        var name: String? = null
        var option: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, so extra fields are
            // ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 ->
                    name =
                        this.stringAdapter
                            .fromJson(
                                reader,
                            )
                        ?: throw Util.unexpectedNull(
                            "name",
                            "experiment_name",
                            reader,
                        )
                1 ->
                    option =
                        this.stringAdapter
                            .fromJson(
                                reader,
                            )
                        ?: throw Util.unexpectedNull(
                            "option",
                            "option",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and throws with both the property and JSON
        // names; for example, {"option":"B"} fails on experiment_name.
        return AbTestModel(
            name = name ?: throw Util.missingProperty("name", "experiment_name", reader),
            option = option ?: throw Util.missingProperty("option", "option", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AbTestModel?,
    ) {
        // A null model is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("experiment_name")
        this.stringAdapter
            .toJson(
                writer,
                value_.name,
            )
        writer.name("option")
        this.stringAdapter
            .toJson(
                writer,
                value_.option,
            )
        writer.endObject()
    }
}
