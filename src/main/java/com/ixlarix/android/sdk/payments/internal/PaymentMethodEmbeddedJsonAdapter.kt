/*
 * Converts between PaymentMethodEmbedded and a JSON object whose only known key is
 * pw:business_profiles. Reading walks the object's names, hands the matching value to a list
 * adapter obtained from Moshi, and skips every other name. The class is built only after the
 * object is closed, and it fails if the list never appeared. Writing emits that one key through
 * the same list adapter.
 */
package com.ixlarix.android.sdk.payments.internal

import com.ixlarix.android.sdk.payments.paymentmethod.BusinessProfile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PaymentMethodEmbeddedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodEmbedded>() {

    // JSON keys this adapter reads
    private val options: JsonReader.Options =
        JsonReader.Options.of("pw:business_profiles")

    /**
     * Obtained from Moshi for java.util.List of BusinessProfile, so each element is decoded and
     * encoded by whatever adapter Moshi holds for BusinessProfile.
     */
    private val listOfBusinessProfileAdapter: JsonAdapter<List<BusinessProfile>> =
        moshi.adapter<List<BusinessProfile>>(
            Types.newParameterizedType(
                MutableList::class.java,
                BusinessProfile::class.java
            ), emptySet(), "businessProfiles"
        )

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodEmbedded)"

    override fun fromJson(reader: JsonReader): PaymentMethodEmbedded {
        reader.beginObject()
        var businessProfiles: List<BusinessProfile>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once; if the key repeats, the later value replaces the
                // earlier one.
                0 -> businessProfiles =
                    listOfBusinessProfileAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "businessProfiles",
                        "pw:business_profiles",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared, so an object such as {} fails instead of yielding
        // an empty list.
        return PaymentMethodEmbedded(businessProfiles ?: throw missingProperty(
            "businessProfiles",
            "pw:business_profiles",
            reader
        ))
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethodEmbedded?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("pw:business_profiles")
        listOfBusinessProfileAdapter.toJson(writer, value.businessProfiles)
        writer.endObject()
    }
}
