/*
 * Converts a TemporaryTicketEntity to and from a JSON object using one Moshi adapter per field
 * type, and these are built once when the class is constructed. fromJson reads the keys in any
 * order into nullable locals, skips keys it does not know, and builds the entity only after the
 * object closes, so a required key that is missing is reported at the end. toJson writes the six
 * keys in a fixed order. The key names in options, the when branches and the toJson calls must
 * stay in step.
 */
package com.eldezo.driverApp.data.local.store.temptickets

import com.seltenex.android.sdk.location.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TemporaryTicketEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TemporaryTicketEntity>() {
    /**
     * The position of each key in this list is the index that selectName returns, so "start_time"
     * gives 3 and selects branch 3 below; reordering the list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "integration_token", "integration_type", "start_time",
            "payment_method_id", "location")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "id")

    /**
     * A single String adapter serves integration_token, integration_type and start_time, because
     * all three are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "integrationToken")

    /**
     * Same String type as stringAdapter, but typed as nullable so that a JSON null for
     * payment_method_id is accepted instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "paymentMethodId")

    private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
            emptySet(), "location")

    override fun fromJson(reader: JsonReader): TemporaryTicketEntity {
        var id: Long? = null
        var integrationToken: String? = null
        var integrationType: String? = null
        var startTime: String? = null
        var paymentMethodId: String? = null
        var location: Location? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, so the last occurrence wins. An
            // empty object leaves every required local null, and the first missingProperty check,
            // the one for id, then throws.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key, or a name that is not matched, has both its name and its
                    // whole value skipped, so nested objects under extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> integrationToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("integrationToken",
                        "integration_token", reader)
                2 -> integrationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("integrationType",
                        "integration_type", reader)
                3 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                        "start_time", reader)
                // No null check here: both an explicit null and an absent key end up as a null
                // paymentMethodId.
                4 -> paymentMethodId = nullableStringAdapter.fromJson(reader)
                5 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
                        "location", reader)
            }
        }
        reader.endObject()
        // Each elvis operator turns a key that was never seen into a thrown exception built by
        // missingProperty, which names both the Kotlin property and the JSON key.
        return TemporaryTicketEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                integrationToken = integrationToken ?: throw Util.missingProperty("integrationToken",
                        "integration_token", reader),
                integrationType = integrationType ?: throw Util.missingProperty("integrationType", "integration_type",
                        reader),
                startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
                paymentMethodId = paymentMethodId,
                location = location ?: throw Util.missingProperty("location", "location", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TemporaryTicketEntity?) {
        // A null top-level value is rejected here; a caller that needs to write null must use the
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("integration_token")
        stringAdapter.toJson(writer, value_.integrationToken)
        writer.name("integration_type")
        stringAdapter.toJson(writer, value_.integrationType)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("payment_method_id")
        // A null payment method is passed through as a JSON null, and the writer's null
        // serialization setting decides whether the key is kept in the output.
        nullableStringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TemporaryTicketEntity)"
}
