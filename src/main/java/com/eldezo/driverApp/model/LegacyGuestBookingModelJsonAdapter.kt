/*
 * Converts a LegacyGuestBookingModel to and from a JSON object with the keys id,
 * authorization_code and duration, handing each value to an adapter taken from the given Moshi
 * instance. fromJson matches key names against a prebuilt options table and keeps each recognised
 * value in a local nullable. It skips unknown keys and builds the model only after the object
 * closes, so all three keys must be present and non-null. toJson writes the same three keys in a
 * fixed order and rejects a null model.
 */
package com.eldezo.driverApp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LegacyGuestBookingModelJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyGuestBookingModel>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it, so reordering these names would mix up the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "authorization_code",
            "duration")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            setOf(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "authorizationCode")

    private val durationModelAdapter: JsonAdapter<DurationModel> =
            moshi.adapter(DurationModel::class.java, setOf(), "duration")

    override fun fromJson(reader: JsonReader): LegacyGuestBookingModel {
        var id: Long? = null
        var authorizationCode: String? = null
        var duration: DurationModel? = null

        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once; a key that is absent is caught later,
                // when the model is built.
                0 ->
                    id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")

                1 ->
                    authorizationCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'authorizationCode' was null at ${reader.path}")

                2 ->
                    duration = durationModelAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'duration' was null at ${reader.path}")

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each missing key throws. For example, {"id":5,"duration":{}} fails with "Required
        // property 'authorizationCode' missing".
        return LegacyGuestBookingModel(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                authorizationCode = authorizationCode ?: throw JsonDataException("Required property 'authorizationCode' missing at ${reader.path}"),
                duration = duration ?: throw JsonDataException("Required property 'duration' missing at ${reader.path}")
        )
    }

    /**
     * A null model throws instead of writing JSON null, so callers that need nulls must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LegacyGuestBookingModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("authorization_code")
        stringAdapter.toJson(writer, value.authorizationCode)

        writer.name("duration")
        durationModelAdapter.toJson(writer, value.duration)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("LegacyGuestBookingModel")
                    .append(')')
        }
    }
}
