/*
 * Maps a VerificationCodeRequestBody to and from a JSON object with the keys "phone_number" and
 * "verification_code". fromJson reads the object once, sends both values through one shared String
 * adapter and builds the body only after endObject. toJson writes both keys in a fixed order and
 * throws on a null body.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VerificationCodeRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerificationCodeRequestBody>() {
  /**
   * selectName returns 0 for "phone_number" and 1 for "verification_code", the indexes the
   * branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number",
      "verification_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  /**
   * Capacity 49 equals the result's length: 21 prefix characters, 27 for the type name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VerificationCodeRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): VerificationCodeRequestBody {
    var phoneNumber: String? = null
    var verificationCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once; if a key repeats, the later value replaces
        // the earlier one.
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)

        1 -> verificationCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("verificationCode", "verification_code", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its variable null, so construction throws naming the
    // missing property.
    return VerificationCodeRequestBody(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
            reader),
        verificationCode = verificationCode ?: throw Util.missingProperty("verificationCode",
            "verification_code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerificationCodeRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("verification_code")
    stringAdapter.toJson(writer, value_.verificationCode)
    writer.endObject()
  }
}
