/*
 * Converts AutoCompleteModel to and from JSON with Moshi. One known key is read through a list
 * adapter taken from the Moshi instance, and other keys are skipped with their values. Unlike the
 * authorized-services wrapper, a missing key here is not an error.
 */
package com.eldezo.driverApp.network.model.autocomplete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AutoCompleteModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AutoCompleteModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("autocomplete")

    private val listOfPlaceModelAdapter: JsonAdapter<List<PlaceModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PlaceModel::class.java
            ),
            emptySet(), "places"
        )

    override fun toString(): String = "GeneratedJsonAdapter(${AutoCompleteModel::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): AutoCompleteModel {
        // Starts from the constructor default, so input {} yields a model with an empty list
        // instead of throwing.
        var places: List<PlaceModel> = AutoCompleteModel().places

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the key still throws, because only absence falls back to the
                // default. A repeated key keeps its last value.
                0 -> places = listOfPlaceModelAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'places' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return AutoCompleteModel(
            places = places
        )
    }

    /**
     * A null model throws instead of being written as JSON null. An empty list is still written as
     * [].
     */
    override fun toJson(writer: JsonWriter, value: AutoCompleteModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("autocomplete")
        listOfPlaceModelAdapter.toJson(writer, value.places)
        writer.endObject()
    }
}
