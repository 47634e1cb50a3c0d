/*
 * Converts EmbeddedModel to and from JSON with Moshi. fromJson walks the object's keys against a
 * one-entry options table, reads the list through a list adapter taken from the Moshi instance,
 * and skips any other key together with its value. toJson writes that one key and hands the list
 * to the same list adapter.
 */
package com.eldezo.driverApp.network.model.authorizedservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EmbeddedModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmbeddedModel>() {
    /**
     * selectName returns 0 for the list key and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pw:authorized_services")

    private val listOfAuthorizedServiceModelAdapter: JsonAdapter<List<AuthorizedServiceModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AuthorizedServiceModel::class.java
            ),
            emptySet(), "authorizedServices"
        )

    override fun toString(): String = "GeneratedJsonAdapter(${EmbeddedModel::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): EmbeddedModel {
        // Stays null until the key is read, so a missing key is caught after the loop.
        var authorizedServices: List<AuthorizedServiceModel>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for the key throws here, and a repeated key keeps its last
                // value.
                0 -> authorizedServices =
                    listOfAuthorizedServiceModelAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'authorizedServices' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Input {} reaches here with null and throws.
        return EmbeddedModel(
            authorizedServices = authorizedServices
                ?: throw JsonDataException("Required property 'authorizedServices' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: EmbeddedModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("pw:authorized_services")
        listOfAuthorizedServiceModelAdapter.toJson(writer, value.authorizedServices)

        writer.endObject()
    }
}
