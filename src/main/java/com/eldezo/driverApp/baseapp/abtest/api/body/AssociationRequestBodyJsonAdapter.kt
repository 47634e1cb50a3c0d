/*
 * Reads and writes AssociationRequestBody as a flat JSON object of three string fields, all
 * through one shared String adapter. Reading stores each known key in a local, skips unknown keys
 * and fails on an explicit null. After the object closes, any key that was never seen fails as
 * missing. No parameter has a default, so the constructor is called directly without a mask. A
 * duplicate key overwrites the earlier value, so the last one wins.
 */
package com.eldezo.driverApp.baseapp.abtest.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssociationRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssociationRequestBody>() {
  /**
   * Index order must match the when branches: 0 analytics_id, 1 client_id, 2 eldezo_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("analytics_id", "client_id",
      "eldezo_id")

  /**
   * The same String adapter is reused for all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "analyticsId")

  override fun fromJson(reader: JsonReader): AssociationRequestBody {
    var analyticsId: String? = null
    var clientId: String? = null
    var eldeZoId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          analyticsId = stringAdapter.fromJson(reader)
          if (analyticsId == null) {
            // The first argument is the Kotlin property and the second is the JSON key, so the
            // error names both.
            throw Util.unexpectedNull("analyticsId", "analytics_id", reader)
          }
        }
        1 -> {
          clientId = stringAdapter.fromJson(reader)
          if (clientId == null) {
            throw Util.unexpectedNull("clientId", "client_id", reader)
          }
        }
        2 -> {
          eldeZoId = stringAdapter.fromJson(reader)
          if (eldeZoId == null) {
            throw Util.unexpectedNull("eldeZoId", "eldezo_id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run only after endObject, so the order of keys in the input does not
    // matter.
    return AssociationRequestBody(
        analyticsId = analyticsId ?: throw Util.missingProperty("analyticsId", "analytics_id",
            reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
        eldeZoId = eldeZoId ?: throw Util.missingProperty("eldeZoId", "eldezo_id", reader)
    )
  }

  /**
   * Output key order is fixed: analytics_id, client_id, eldezo_id.
   */
  override fun toJson(writer: JsonWriter, value: AssociationRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("analytics_id")
    stringAdapter.toJson(writer, value.analyticsId)
    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("eldezo_id")
    stringAdapter.toJson(writer, value.eldeZoId)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length of the result: 21 + 22 + 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AssociationRequestBody").append(')') }
}
