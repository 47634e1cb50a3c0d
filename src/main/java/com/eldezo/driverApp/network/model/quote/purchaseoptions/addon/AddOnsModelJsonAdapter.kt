/*
 * Reads and writes AddOnsModel as a JSON object keyed "vehicle_size" and "general", passing each
 * value to one shared AddOnModel adapter. An absent key falls back to the data class default, but
 * an explicit null is rejected.
 */
package com.eldezo.driverApp.network.model.quote.purchaseoptions.addon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddOnsModelJsonAdapter(moshi: Moshi) : JsonAdapter<AddOnsModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("vehicle_size", "general")

    /**
     * One adapter serves both fields because both hold AddOnModel.
     */
    private val addOnModelAdapter: JsonAdapter<AddOnModel> =
        moshi.adapter(AddOnModel::class.java, emptySet(), "vehicleSize")

    override fun fromJson(reader: JsonReader): AddOnsModel {
        var vehicleSize: AddOnModel? = null
        var general: AddOnModel? = null

        reader.beginObject() // {
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws here, unlike an absent key, which takes the default
                // below.
                0 -> vehicleSize = addOnModelAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'vehicleSize' was null at ${reader.path}")
                1 -> general = addOnModelAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'general' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped whole, so parsing resumes at the next name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject() // }

        // The default instance supplies the fallback groups: {"general": {...}} keeps the parsed
        // general group and gets a non-required vehicle-size group with an empty list.
        val defaultValue = AddOnsModel()

        return defaultValue.copy(
                vehicleSize = vehicleSize ?: defaultValue.vehicleSize,
                general = general ?: defaultValue.general)
    }
    override fun toJson(writer: JsonWriter, value: AddOnsModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, because neither field can be null.
        writer.beginObject()
        writer.name("vehicle_size")
        addOnModelAdapter.toJson(writer, value.vehicleSize)
        writer.name("general")
        addOnModelAdapter.toJson(writer, value.general)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddOnsModel)"
}
