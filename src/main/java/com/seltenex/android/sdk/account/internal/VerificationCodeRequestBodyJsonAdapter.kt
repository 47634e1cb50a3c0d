/*
 * Reads and writes VerificationCodeRequestBody as a JSON object with two required string keys.
 * fromJson gathers the values into nullable locals and checks them only after the object ends.
 * toJson writes both keys in a fixed order.
 */
package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationCodeRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerificationCodeRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone_number",
        "verification_code")

    /**
     * Both fields share this adapter, and a JSON null can still come back from it as null, which
     * the branches in fromJson treat as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "phoneNumber")

    /**
     * The capacity of 49 is 21 prefix characters, 27 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("VerificationCodeRequestBody").append(')') }

    override fun fromJson(reader: JsonReader): VerificationCodeRequestBody {
        var phoneNumber: String? = null
        var verificationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails straight away, and the error names both the property
                    // and its JSON key.
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phoneNumber", "phone_number", reader)
                }

                1 -> {
                    verificationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "verificationCode", "verification_code", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and raises missingProperty. For example,
        // {"phone_number":"1"} fails on verificationCode.
        return VerificationCodeRequestBody(
            phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
            verificationCode ?: throw Util.missingProperty("verificationCode",
                "verification_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VerificationCodeRequestBody?) {
        // A null value is refused, so nullable use needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("verification_code")
        stringAdapter.toJson(writer, value.verificationCode)
        writer.endObject()
    }
}
