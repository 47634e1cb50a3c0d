/*
 * Converts PhoneVerificationRequestBody to and from a JSON object with one recognised key,
 * phone_number, using Moshi's String adapter for the value. fromJson reads the whole object and
 * builds the body only after the closing brace. toJson writes the same single key back.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PhoneVerificationRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneVerificationRequestBody>() {
  /**
   * selectName returns index 0 for phone_number and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PhoneVerificationRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): PhoneVerificationRequestBody {
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails here. If the key repeats, the last value wins.
            phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
                "phone_number", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // phoneNumber is still null here only when the key never appeared, because an explicit null
    // already threw, so this reports a missing property.
    return PhoneVerificationRequestBody(
        phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phone_number", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PhoneVerificationRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }
}
