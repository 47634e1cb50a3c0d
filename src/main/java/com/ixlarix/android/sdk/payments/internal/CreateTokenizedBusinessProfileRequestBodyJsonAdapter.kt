/*
 * Moshi adapter that converts CreateTokenizedBusinessProfileRequestBody to and from JSON. fromJson
 * reads the four known keys through typed delegate adapters and records in a bit mask which
 * defaulted properties were present. It then calls either the plain constructor or the Kotlin
 * defaults constructor through reflection, so absent keys get their declared defaults. toJson
 * always names all four keys in a fixed order. The delegate adapters are fetched from the Moshi
 * instance once, when the adapter is built, and the reflective constructor is looked up lazily and
 * then cached.
 */
package com.ixlarix.android.sdk.payments.internal

import com.ixlarix.android.sdk.common.AdyenPaymentInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateTokenizedBusinessProfileRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateTokenizedBusinessProfileRequestBody>() {
    /**
     * The key order here sets the indexes that selectName returns below: 0 is email, 1 is label, 2
     * is captcha_token and 3 is adyen_payment_info.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("email", "label", "captcha_token", "adyen_payment_info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "captchaToken")

    private val nullableAdyenPaymentInfoAdapter: JsonAdapter<AdyenPaymentInfo?> =
            moshi.adapter(AdyenPaymentInfo::class.java, emptySet(), "adyenPaymentInfo")

    /**
     * Set on the first use of the defaults path and reused after that; if two threads race here,
     * the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<CreateTokenizedBusinessProfileRequestBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"CreateTokenizedBusinessProfileRequestBody"})"

    override fun fromJson(reader: JsonReader): CreateTokenizedBusinessProfileRequestBody {
        var email: String? = null
        var label: String? = null
        var captchaToken: String? = null
        var adyenPaymentInfo: AdyenPaymentInfo? = null
        // Starts with every bit set. Each cleared bit marks a parameter that was supplied, and
        // each bit still set tells the defaults constructor to use the declared default. Bit 0,
        // for email, is never cleared because email has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    // A key that is present but null is rejected here; a missing email is rejected
                    // only after the loop.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    // The bit is cleared only after the null check, so a cleared bit 1 guarantees
                    // that label is non-null.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    captchaToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    adyenPaymentInfo = nullableAdyenPaymentInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 1, 2 and 3 cleared, so all defaulted keys appeared. Example:
        // {"email":"a","label":"b"} clears only bit 1, which gives -3, so the reflective path runs
        // and both nullable fields take their null defaults.
        if (mask0 == -15) {
            if (email == null) {
                throw Util.missingProperty("email", "email", reader)
            }
            return CreateTokenizedBusinessProfileRequestBody(
                email = email,
                label = label as String,
                captchaToken = captchaToken,
                adyenPaymentInfo = adyenPaymentInfo,
                    )
        } else {
            // The parameter types match the synthetic defaults constructor: the four properties,
            // then the int mask, then the marker, which is passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateTokenizedBusinessProfileRequestBody> =
                    this.constructorRef ?: CreateTokenizedBusinessProfileRequestBody::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java, AdyenPaymentInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    email ?: throw Util.missingProperty("email", "email", reader), label, captchaToken, adyenPaymentInfo, mask0,
            null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateTokenizedBusinessProfileRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        // A null value goes through the delegate's null handling, so whether the key appears
        // depends on the writer's serializeNulls setting.
        writer.name("captcha_token")
        nullableStringAdapter.toJson(writer, value_.captchaToken)
        writer.name("adyen_payment_info")
        nullableAdyenPaymentInfoAdapter.toJson(writer, value_.adyenPaymentInfo)
        writer.endObject()
    }
}
