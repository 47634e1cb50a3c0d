/*
 * Converts Address to and from JSON with Moshi, mapping the key postal_code to postalCode and the
 * other keys by their own names. fromJson matches each key by its position in options and hands
 * the value to a nullable String, List<String> or List<Double> adapter. It records in a bit mask
 * which of the nine constructor parameters were seen. When all nine appear it calls the normal
 * constructor; otherwise it looks up the Kotlin default-arguments constructor once, caches it, and
 * lets the mask choose the defaults. toJson writes the nine keys in a fixed order through the same
 * adapters.
 */
package com.seltenex.android.sdk.payments.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    /**
     * selectName returns the index of a name in this list, so the order here must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address1", "address2", "types", "city", "state", "postal_code",
        "country", "coordinates", "timezone",
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address1")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "types")
    private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "coordinates")

    @Volatile private var constructorRef: Constructor<Address>? = null

    override fun fromJson(reader: JsonReader): Address {
        var address1: String? = null
        var address2: String? = null
        var types: List<String>? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        var country: String? = null
        var coordinates: List<Double>? = null
        var timezone: String? = null
        // Each property read clears its bit; set bits tell the synthetic constructor to use the default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values, so extra fields in
            // the payload do not fail parsing.
            when (reader.selectName(options)) {
                0 -> { address1 = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { address2 = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { types = nullableListOfStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { city = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
                4 -> { state = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFEF.toInt() }
                5 -> { postalCode = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
                6 -> { country = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFBF.toInt() }
                7 -> { coordinates = nullableListOfDoubleAdapter.fromJson(reader); mask = mask and 0xFFFFFF7F.toInt() }
                8 -> { timezone = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFEFF.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Clearing all of bits 0 to 8 leaves 0xFFFFFE00, which means every key appeared. For
        // example, JSON with only city and country clears bits 3 and 6, leaving 0xFFFFFFB7, so the
        // reflective path runs and the other seven parameters take their null defaults.
        if (mask == 0xFFFFFE00.toInt()) {
            return Address(address1, address2, types, city, state, postalCode, country, coordinates, timezone)
        }
        val ctor = constructorRef ?: Address::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, List::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            List::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The trailing mask tells the synthetic constructor which parameters to default, and null
        // fills the marker parameter that only sets its signature apart.
        return ctor.newInstance(address1, address2, types, city, state, postalCode, country, coordinates, timezone, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Address?) {
        // A null Address is refused here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("address1"); nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2"); nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("types"); nullableListOfStringAdapter.toJson(writer, value_.types)
        writer.name("city"); nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state"); nullableStringAdapter.toJson(writer, value_.state)
        writer.name("postal_code"); nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("country"); nullableStringAdapter.toJson(writer, value_.country)
        writer.name("coordinates"); nullableListOfDoubleAdapter.toJson(writer, value_.coordinates)
        writer.name("timezone"); nullableStringAdapter.toJson(writer, value_.timezone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Address)"
}
