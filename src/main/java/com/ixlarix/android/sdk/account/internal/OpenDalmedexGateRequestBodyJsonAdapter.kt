/*
 * Converts OpenDalmedexGateRequestBody to and from JSON. fromJson reads the three string keys in
 * any order, skips unknown keys and builds the object once the JSON object closes. toJson writes
 * the keys back in a fixed order.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for OpenDalmedexGateRequestBody; with no defaulted fields it needs no mask or
 * reflective constructor.
 */
internal class OpenDalmedexGateRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<OpenDalmedexGateRequestBody>() {
  /**
   * selectName maps site_id, node_id and access_code to indices 0, 1 and 2, and any other key to
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("site_id",
      "node_id",
      "access_code")

  /**
   * A single String adapter handles all three fields, so a JSON null for any of them raises
   * unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "siteId")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OpenDalmedexGateRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): OpenDalmedexGateRequestBody {
    var siteId: String? = null
    var nodeId: String? = null
    var accessCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
            "site_id", reader)
        1 -> nodeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeId", "node_id",
            reader)
        2 -> accessCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessCode",
            "access_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which raises missingProperty naming both
    // the Kotlin and JSON names.
    return OpenDalmedexGateRequestBody(
        siteId = siteId ?: throw Util.missingProperty("siteId", "site_id", reader),
        nodeId = nodeId ?: throw Util.missingProperty("nodeId", "node_id", reader),
        accessCode = accessCode ?: throw Util.missingProperty("accessCode", "access_code", reader)
    )
  }

  /**
   * A null value is rejected; callers that need nullable output must wrap the adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: OpenDalmedexGateRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("site_id")
    stringAdapter.toJson(writer, value_.siteId)
    writer.name("node_id")
    stringAdapter.toJson(writer, value_.nodeId)
    writer.name("access_code")
    stringAdapter.toJson(writer, value_.accessCode)
    writer.endObject()
  }
}
