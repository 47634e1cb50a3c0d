/*
 * Reads and writes TrackingProperty as a JSON object with the keys "name" and "value", both
 * non-null strings. Unknown keys are skipped. A JSON null for either key fails at once, and a key
 * still missing at the end of the object fails with a missing-property error. Because neither
 * field has a default, no mask and no reflective constructor are needed.
 */
package com.ixlarix.android.baseapp.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TrackingPropertyJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingProperty>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): TrackingProperty {
    var name: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the value read earlier.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
      }
    }
    reader.endObject()
    return TrackingProperty(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Refuses a null value instead of writing JSON null; wrap the adapter in nullSafe() to allow
   * that.
   */
  override fun toJson(writer: JsonWriter, value_: TrackingProperty?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TrackingProperty").append(')') }
}
