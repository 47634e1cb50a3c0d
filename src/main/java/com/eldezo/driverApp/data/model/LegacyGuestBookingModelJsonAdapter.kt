/*
 * Converts a LegacyGuestBookingModel to and from a JSON object with keys id, authorization_code
 * and duration. Reading collects the values into nullable locals while skipping unknown keys, then
 * constructs the model once the object ends. All three fields are required, so an explicit null
 * throws at once and an absent key throws after the object ends. Writing emits the keys in a fixed
 * order, and duration is delegated to whatever adapter Moshi supplies for DurationModel.
 */
package com.eldezo.driverApp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegacyGuestBookingModelJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyGuestBookingModel>() {
    /**
     * selectName returns each key's index in this list, so "duration" maps to branch 2; the order
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "authorization_code", "duration")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "authorizationCode")

    private val durationAdapter: JsonAdapter<DurationModel> = moshi.adapter(DurationModel::class.java,
            emptySet(), "duration")

    override fun fromJson(reader: JsonReader): LegacyGuestBookingModel {
        var id: Long? = null
        var authorizationCode: String? = null
        var duration: DurationModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value. A name that is not in options returns
            // -1, which skips the key along with its entire value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> authorizationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizationCode",
                        "authorization_code", reader)
                2 -> duration = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                        "duration", reader)
            }
        }
        reader.endObject()
        // Any key that was never read leaves its local null, and missingProperty then throws; an
        // empty object fails on id first.
        return LegacyGuestBookingModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                authorizationCode = authorizationCode ?: throw Util.missingProperty("authorizationCode",
                        "authorization_code", reader),
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
        )
    }

    /**
     * A null top-level value is refused here; a caller that writes nullable values needs the
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: LegacyGuestBookingModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("authorization_code")
        stringAdapter.toJson(writer, value_.authorizationCode)
        writer.name("duration")
        durationAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LegacyGuestBookingModel)"
}
