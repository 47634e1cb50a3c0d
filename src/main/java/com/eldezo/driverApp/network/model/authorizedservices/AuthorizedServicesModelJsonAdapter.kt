/*
 * Converts AuthorizedServicesModel to and from JSON with Moshi, reading or writing a single object
 * whose only known key is _embedded. The nested value is parsed and written by an EmbeddedModel
 * adapter obtained from Moshi at construction.
 */
package com.eldezo.driverApp.network.model.authorizedservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorizedServicesModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorizedServicesModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("_embedded")

    private val embeddedModelAdapter: JsonAdapter<EmbeddedModel> =
        moshi.adapter(EmbeddedModel::class.java, emptySet(), "embedded")

    override fun fromJson(reader: JsonReader): AuthorizedServicesModel {
        var embedded: EmbeddedModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is _embedded, and any other key is skipped together with its value. A
            // repeated _embedded key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for _embedded throws at once, while an absent key throws only after
                // endObject, when the model is built.
                0 -> embedded =
                    embeddedModelAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'embedded' was null at " + reader.path
                    )
            }
        }
        reader.endObject()
        return AuthorizedServicesModel(
            embedded = embedded ?: throw JsonDataException(
                "Required property 'embedded' missing at " + reader.path
            )
        )
    }

    /**
     * A null argument throws NullPointerException instead of writing null, and a non-null model
     * always produces exactly one _embedded key.
     */
    override fun toJson(writer: JsonWriter, value: AuthorizedServicesModel?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("_embedded")
        embeddedModelAdapter.toJson(writer, value.embedded)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AuthorizedServicesModel" + ')'
    }
}
