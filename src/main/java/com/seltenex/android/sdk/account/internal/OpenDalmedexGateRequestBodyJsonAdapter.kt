/*
 * Converts OpenDalmedexGateRequestBody to and from a JSON object with three strings: site_id,
 * node_id and access_code. While reading, each name is matched by index against options and its
 * value is kept in a local. The body is built only after the object closes and every field has
 * been seen. Writing emits the three names in a fixed order through one shared string adapter.
 */
package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OpenDalmedexGateRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenDalmedexGateRequestBody>() {
  /**
   * The order of these names fixes indexes 0, 1 and 2 in fromJson, so any reordering must be
   * mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("site_id", "node_id",
      "access_code")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "siteId")

  override fun fromJson(reader: JsonReader): OpenDalmedexGateRequestBody {
    reader.beginObject()
    var _siteId: String? = null
    var _nodeId: String? = null
    var _accessCode: String? = null
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, and a JSON null for any field throws instead
      // of being stored.
      when (reader.selectName(options)) {
        0 -> _siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
            "site_id", reader)
        1 -> _nodeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeId",
            "node_id", reader)
        2 -> _accessCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessCode",
            "access_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked only here, after endObject, so an object with just site_id fails
    // on node_id.
    return OpenDalmedexGateRequestBody(
        siteId = _siteId ?: throw Util.missingProperty("siteId", "site_id", reader),
        nodeId = _nodeId ?: throw Util.missingProperty("nodeId", "node_id", reader),
        accessCode = _accessCode ?: throw Util.missingProperty("accessCode", "access_code", reader)
    )
  }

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

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OpenDalmedexGateRequestBody").append(')')
    }
}
