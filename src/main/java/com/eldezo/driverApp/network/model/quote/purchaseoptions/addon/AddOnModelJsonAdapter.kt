/*
 * Reads and writes AddOnModel as a JSON object with the keys "required" and "options". It matches
 * key names by index through a prebuilt options table. On read the boolean must be present and
 * non-null, while the list may be absent or null.
 */
package com.eldezo.driverApp.network.model.quote.purchaseoptions.addon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddOnModelJsonAdapter(moshi: Moshi) : JsonAdapter<AddOnModel>() {
    /**
     * Index order matters: selectName returns 0 for "required" and 1 for "options", and fromJson's
     * branches depend on that.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("required", "options")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRequired")

    private val nullableListOfOptionModelAdapter: JsonAdapter<List<OptionModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OptionModel::class.java),
            emptySet(), "options")

    override fun toString(): String = "GeneratedJsonAdapter(AddOnModel)"

    override fun fromJson(reader: JsonReader): AddOnModel {
        var isRequired: Boolean? = null
        var options: List<OptionModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for "required" fails here instead of leaving the field unset.
                0 -> isRequired = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'isRequired' was null at ${reader.path}")
                // An absent or null "options" both leave the list null; no empty-list default is
                // applied.
                1 -> options = nullableListOfOptionModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next key, so
                    // unknown fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "required" key throws here: {"options": []} fails, while {"required": true}
        // yields a model with null options.
        return AddOnModel(
                isRequired = isRequired ?:
                throw JsonDataException("Required property 'isRequired' missing at ${reader.path}"),
                options = options
        )
    }

    override fun toJson(writer: JsonWriter, value: AddOnModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("required")
        booleanAdapter.toJson(writer, value.isRequired)
        writer.name("options")
        nullableListOfOptionModelAdapter.toJson(writer, value.options)
        writer.endObject()
    }
}
