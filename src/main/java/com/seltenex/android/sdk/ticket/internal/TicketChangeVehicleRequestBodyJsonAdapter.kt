/*
 * Maps TicketChangeVehicleRequestBody to and from a JSON object with a single field. fromJson
 * scans the keys, keeps the last vehicle_id it sees and skips every other key. The body is built
 * after endObject and fails if the id never appeared.
 */
package com.seltenex.android.sdk.ticket.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TicketChangeVehicleRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketChangeVehicleRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vehicle_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "vehicleId")

    override fun fromJson(reader: JsonReader): TicketChangeVehicleRequestBody {
        // The local is a boxed Long so that an absent key can be told apart from any real value,
        // including 0.
        var vehicleId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for vehicle_id is rejected immediately, because the constructor
                // parameter is a non-null Long.
                0 -> vehicleId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleId",
                    "vehicle_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TicketChangeVehicleRequestBody(
            vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicle_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketChangeVehicleRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicle_id")
        longAdapter.toJson(writer, value.vehicleId)
        writer.endObject()
    }

    /**
     * 52 is the length of the result: 21 characters for "GeneratedJsonAdapter(", 30 for
     * "TicketChangeVehicleRequestBody" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("TicketChangeVehicleRequestBody").append(')')
    }
}
