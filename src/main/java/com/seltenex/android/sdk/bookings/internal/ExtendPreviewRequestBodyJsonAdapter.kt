/*
 * Reads and writes ExtendPreviewRequestBody with the keys "include_suggestions",
 * "authorization_code" and "end_time". No field has a default, so fromJson builds the object
 * directly. include_suggestions must be present and non-null, and the two string keys become null
 * when absent. toJson writes all three keys in the same order.
 */
package com.seltenex.android.sdk.bookings.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExtendPreviewRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExtendPreviewRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("include_suggestions",
      "authorization_code", "end_time")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "includeSuggestions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "authorizationCode")

  override fun fromJson(reader: JsonReader): ExtendPreviewRequestBody {
    // Starts null rather than false, so an absent key can be told apart from an explicit false and
    // reported as missing.
    var includeSuggestions: Boolean? = null
    var authorizationCode: String? = null
    var endTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          includeSuggestions = booleanAdapter.fromJson(reader)
          // A JSON null for include_suggestions throws here, naming both the property and the JSON
          // key.
          if (includeSuggestions == null) {
            throw Util.unexpectedNull("includeSuggestions", "include_suggestions", reader)
          }
        }
        1 -> authorizationCode = nullableStringAdapter.fromJson(reader)
        2 -> endTime = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"end_time":"x"} reaches this point with includeSuggestions null and throws
    // missingProperty, while {"include_suggestions":false} yields a body with both strings null.
    return ExtendPreviewRequestBody(
        includeSuggestions = includeSuggestions ?:
            throw Util.missingProperty("includeSuggestions", "include_suggestions", reader),
        authorizationCode = authorizationCode,
        endTime = endTime
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExtendPreviewRequestBody?) {
    // Writing a null body throws; callers that need to write nulls must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("include_suggestions")
    booleanAdapter.toJson(writer, value_.includeSuggestions)
    writer.name("authorization_code")
    nullableStringAdapter.toJson(writer, value_.authorizationCode)
    writer.name("end_time")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ExtendPreviewRequestBody").append(')')
    }
}
