/*
 * Reads and writes a PermissionsModel as a JSON object with "notification" and "location" string
 * keys, sharing one String adapter taken from the given Moshi. fromJson loops over the keys in any
 * order and stores each in a nullable local. Unknown keys are skipped. After endObject, a missing
 * key throws, and so does an explicit null value. toJson rejects a null model and writes both keys
 * in a fixed order.
 */
package com.eldezo.driverApp.baseapp.analytics.api.model

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class PermissionsModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PermissionsModel>() {
  /**
   * selectName maps "notification" to 0 and "location" to 1, so reordering these strings would
   * swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notification", "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "notification")

  public override fun fromJson(reader: JsonReader): PermissionsModel {
    var notification: String? = null
    var location: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> notification = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "notification", "notification", reader)
        1 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName consumed no name for an unknown key, so skipName must run before skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PermissionsModel(
        notification = notification ?: throw Util.missingProperty("notification", "notification",
            reader),
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PermissionsModel?) {
    // A null model is rejected, so nullable values must go through the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notification")
    stringAdapter.toJson(writer, value_.notification)
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PermissionsModel").append(')') }
}
