/*
 * Converts an AccountVerificationRequestBody to and from a JSON object with five snake_case keys,
 * all of which may hold null. fromJson reads keys in any order and records in mask0 which ones
 * appeared. It then calls the plain constructor if all five were present. Otherwise it calls
 * Kotlin's defaults constructor, found by reflection and cached, so missing keys take their
 * declared defaults. toJson always writes the five keys in a fixed order.
 */
package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountVerificationRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountVerificationRequestBody>() {
    /**
     * selectName returns a name's index in this list, and that index picks the when branch and the
     * mask bit below, so reordering the list changes which property each key fills; names not
     * listed return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_code",
            "phone_number",
            "email",
            "redirect_uri",
            "delivery_method")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "countryCode")

    /**
     * One adapter serves all four string properties; the "phoneNumber" argument only labels error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "phoneNumber")

    @Volatile
    private var constructorRef: Constructor<AccountVerificationRequestBody>? = null

    override fun fromJson(reader: JsonReader): AccountVerificationRequestBody? {
        var countryCode: Int? = null
        var phoneNumber: String? = null
        var email: String? = null
        var redirectUrl: String? = null
        var deliveryMethod: String? = null
        reader.beginObject()
        // Each property read clears its bit; remaining set bits select constructor defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so "country_code": null yields
                    // null rather than the default of 1.
                    countryCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    redirectUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    deliveryMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are discarded together with their values; a key that appears
                    // twice keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared, reached only when all five keys
        // appeared, so no default is needed.
        return if (mask0 == 0xffffffe0.toInt()) {
            AccountVerificationRequestBody(
                    countryCode = countryCode,
                    phoneNumber = phoneNumber,
                    email = email,
                    redirectUrl = redirectUrl,
                    deliveryMethod = deliveryMethod
            )
        } else {
            // The defaults constructor takes the five values, then the int mask and a marker
            // parameter, and a set bit makes it use that property's declared default; for example,
            // with only phone_number and email present, mask0 is 0xfffffff9, bit 0x01 is still
            // set, and countryCode becomes 1.
            val localConstructor: Constructor<AccountVerificationRequestBody> =
                    this.constructorRef ?:
                    AccountVerificationRequestBody::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Slots whose bits are set get null here and are replaced by their defaults; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(countryCode,
                    phoneNumber,
                    email,
                    redirectUrl,
                    deliveryMethod,
                    mask0,
                    null)
        }
    }

    /**
     * A null value throws instead of writing JSON null; every property is written, so null fields
     * still produce their key, and the writer's serializeNulls setting decides whether those nulls
     * are emitted.
     */
    override fun toJson(writer: JsonWriter, value_: AccountVerificationRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        nullableIntAdapter.toJson(writer, value_.countryCode)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("redirect_uri")
        nullableStringAdapter.toJson(writer, value_.redirectUrl)
        writer.name("delivery_method")
        nullableStringAdapter.toJson(writer, value_.deliveryMethod)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("AccountVerificationRequestBody")
            append(')') }
}
