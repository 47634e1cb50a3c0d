/*
 * Converts ExtendPreviewRequestBody to and from JSON with Moshi. fromJson collects the three keys
 * in any order and calls the constructor directly, because it passes every parameter explicitly.
 * toJson writes the keys back in a fixed order.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class ExtendPreviewRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtendPreviewRequestBody>() {

  /**
   * The position of each name here is the selectName result that the when branches match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("include_suggestions",
      "authorization_code", "end_time")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "includeSuggestions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "authorizationCode")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ExtendPreviewRequestBody").append(')') }

  /**
   * include_suggestions is the only required key: a JSON null throws unexpectedNull at once, and a
   * missing key throws missingProperty after endObject. The two string keys stay null when absent.
   * Unknown keys are skipped, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ExtendPreviewRequestBody {
    var includeSuggestions: Boolean? = null
    var authorizationCode: String? = null
    var endTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> includeSuggestions = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includeSuggestions", "include_suggestions", reader)
        1 -> authorizationCode = nullableStringAdapter.fromJson(reader)
        2 -> endTime = nullableStringAdapter.fromJson(reader)
        -1 -> { reader.skipName()
            reader.skipValue() }
      }
    }
    reader.endObject()
    return ExtendPreviewRequestBody(
        includeSuggestions = includeSuggestions ?: throw Util.missingProperty("includeSuggestions", "include_suggestions", reader),
        authorizationCode = authorizationCode,
        endTime = endTime
    )
  }

  /**
   * A null argument throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ExtendPreviewRequestBody?) {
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
}
