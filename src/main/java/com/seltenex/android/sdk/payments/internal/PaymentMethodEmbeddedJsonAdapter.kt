/*
 * Reads and writes PaymentMethodEmbedded as JSON under the pw: keys, giving each field to a Moshi
 * adapter that is fetched once in the constructor. fromJson records in a bit mask which keys
 * appeared. If both appeared, it calls the primary constructor; otherwise it uses a reflected
 * constructor that fills in Kotlin defaults, cached in a volatile field.
 */
package com.seltenex.android.sdk.payments.internal

import com.seltenex.android.sdk.payments.paymentmethod.Address
import com.seltenex.android.sdk.payments.paymentmethod.BusinessProfile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaymentMethodEmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodEmbedded>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pw:business_profiles",
        "pw:geo_restricted_address")

    private val listOfBusinessProfileAdapter: JsonAdapter<List<BusinessProfile>> =
        moshi.adapter<List<BusinessProfile>>(Types.newParameterizedType(List::class.java,
            BusinessProfile::class.java), emptySet(), "businessProfiles")

    private val nullableAddressAdapter: JsonAdapter<Address?> =
        moshi.adapter<Address?>(Address::class.java, emptySet(), "address")

    @Volatile
    private var constructorRef: Constructor<PaymentMethodEmbedded>? = null

    override fun fromJson(reader: JsonReader): PaymentMethodEmbedded {
        var businessProfiles: List<BusinessProfile>? = null
        var address: Address? = null
        // All bits start set; bit 0 stands for businessProfiles and bit 1 for address, and each
        // bit is cleared once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for the list throws rather than falling back to the
                    // empty default.
                    businessProfiles = listOfBusinessProfileAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("businessProfiles", "pw:business_profiles", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    address = nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, nested objects included, leaves
                    // the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared, so both keys were present. With only the address key,
        // mask0 is -1 and ~2 = -3, so the else branch runs.
        if(mask0 == -4) {
            return PaymentMethodEmbedded(
                businessProfiles = businessProfiles!!,
                address = address
            )
        } else {
            // Two threads may both look up the constructor at once, but each gets the same
            // constructor, so the last write wins harmlessly.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                (PaymentMethodEmbedded::class.java.getDeclaredConstructor(List::class.java,
                    Address::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // Bits still set in mask0 tell this constructor which parameters take their defaults,
            // so a missing list becomes emptyList() even though null is passed.
            return localConstructor.newInstance(businessProfiles,
                address, mask0, /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodEmbedded?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pw:business_profiles")
        listOfBusinessProfileAdapter.toJson(writer, value_.businessProfiles)
        writer.name("pw:geo_restricted_address")
        nullableAddressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PaymentMethodEmbedded").append(')')
    }
}
