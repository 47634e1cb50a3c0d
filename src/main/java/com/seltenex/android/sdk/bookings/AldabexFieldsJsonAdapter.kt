/*
 * Converts AldabexFields to and from a JSON object with Moshi, reading and writing six string
 * properties through one shared String adapter. Decoding collects each recognised name into a
 * nullable local and skips unknown names. Only after the object closes does it build the data
 * class from the five constructor fields, then copy in source if it was present. Encoding writes
 * the same six names in a fixed order, source included. The position of each name in options is
 * the index selectName returns, so the when branches in fromJson depend on that order.
 */
package com.seltenex.android.sdk.bookings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps AldabexFields to and from the snake_case JSON names; the property names in the error
 * messages are the Kotlin names, the JSON names are the wire names.
 */
class AldabexFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<AldabexFields>() {
    /**
     * Indices follow this list, so "aldabex_mobile_uid" is 0 and "source" is 5; reordering it
     * without renumbering the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "aldabex_mobile_uid", "merchant_device_identifier", "mobile_app_version", "mobile_device_brand",
        "mobile_device_model", "source"
    )

    /**
     * One adapter serves all six fields because each is a non-null String; a JSON null still comes
     * back from it as null, which the callers turn into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "aldabexMobileUid")

    /**
     * An explicit null fails at once with unexpectedNull, while a field that never appears fails
     * only after endObject with missingProperty; source is the exception and may be absent.
     */
    override fun fromJson(reader: JsonReader): AldabexFields {
        var aldabexMobileUid: String? = null
        var merchantDeviceIdentifier: String? = null
        var mobileAppVersion: String? = null
        var mobileDeviceBrand: String? = null
        var mobileDeviceModel: String? = null
        // Kept as a local because source is not a constructor parameter and can only be assigned
        // once the object exists.
        var source: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> aldabexMobileUid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("aldabexMobileUid", "aldabex_mobile_uid", reader)

                1 -> merchantDeviceIdentifier = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "merchantDeviceIdentifier",
                        "merchant_device_identifier",
                        reader
                    )

                2 -> mobileAppVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mobileAppVersion", "mobile_app_version", reader)

                3 -> mobileDeviceBrand = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mobileDeviceBrand", "mobile_device_brand", reader)

                4 -> mobileDeviceModel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mobileDeviceModel", "mobile_device_model", reader)

                5 -> source = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("source", "source", reader)

                -1 -> { // Unknown name, skip.
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = AldabexFields(
            aldabexMobileUid = aldabexMobileUid ?: throw Util.missingProperty(
                "aldabexMobileUid",
                "aldabex_mobile_uid",
                reader
            ),
            merchantDeviceIdentifier = merchantDeviceIdentifier ?: throw Util.missingProperty(
                "merchantDeviceIdentifier",
                "merchant_device_identifier",
                reader
            ),
            mobileAppVersion = mobileAppVersion ?: throw Util.missingProperty(
                "mobileAppVersion",
                "mobile_app_version",
                reader
            ),
            mobileDeviceBrand = mobileDeviceBrand ?: throw Util.missingProperty(
                "mobileDeviceBrand",
                "mobile_device_brand",
                reader
            ),
            mobileDeviceModel = mobileDeviceModel ?: throw Util.missingProperty(
                "mobileDeviceModel",
                "mobile_device_model",
                reader
            )
        )
        // For input without "source" the local stays null and the default "ANDROID" remains; with
        // "source": "IOS" the property becomes "IOS".
        return result.apply {
            this.source = source ?: this.source
        }
    }

    /**
     * A null value is rejected; nullable AldabexFields must go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AldabexFields?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aldabex_mobile_uid")
        stringAdapter.toJson(writer, value.aldabexMobileUid)
        writer.name("merchant_device_identifier")
        stringAdapter.toJson(writer, value.merchantDeviceIdentifier)
        writer.name("mobile_app_version")
        stringAdapter.toJson(writer, value.mobileAppVersion)
        writer.name("mobile_device_brand")
        stringAdapter.toJson(writer, value.mobileDeviceBrand)
        writer.name("mobile_device_model")
        stringAdapter.toJson(writer, value.mobileDeviceModel)
        // source is always written, so every serialized AldabexFields tells the server its source,
        // "ANDROID" unless a decoded value replaced it.
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    override fun toString(): String {
        // The 34-character capacity matches the length of "GeneratedJsonAdapter(AldabexFields)".
        return StringBuilder(34)
            .append("GeneratedJsonAdapter(")
            .append("AldabexFields")
            .append(')')
            .toString()
    }
}
