/*
 * Reads and writes PhoneVerificationRequestBody as a JSON object with a single phone_number
 * string. fromJson keeps the last phone_number it sees and skips every other name along with its
 * value. It fails if the key is absent or null, while toJson writes just that one field.
 */
package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PhoneVerificationRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneVerificationRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "phoneNumber")

  override fun fromJson(reader: JsonReader): PhoneVerificationRequestBody {
    reader.beginObject()
    var _phoneNumber: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws at once, so a later non-null duplicate cannot recover it.
        0 -> _phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "phoneNumber", "phone_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after the object closes, so {} gives a missing-property error rather
    // than a body.
    return PhoneVerificationRequestBody(
        phoneNumber = _phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneVerificationRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PhoneVerificationRequestBody").append(')')
    }
}
