/*
 * Reads and writes IntegrationEntity as a JSON object with a string integrationType and a nested
 * configData object. The nested value is handed to the ConfigDataEntity adapter that Moshi
 * supplies, so its format is decided there. Both fields are required. A JSON null fails as soon as
 * it is read, and an absent field fails once the object ends.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegrationEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IntegrationEntity>() {
  /**
   * JSON names follow the Kotlin property names, not the Room column names or the config_data_
   * prefix.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("integrationType", "configData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "integrationType")

  private val configDataEntityAdapter: JsonAdapter<ConfigDataEntity> =
      moshi.adapter(ConfigDataEntity::class.java, emptySet(), "configData")

  override fun fromJson(reader: JsonReader): IntegrationEntity {
    var integrationType: String? = null
    var configData: ConfigDataEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          integrationType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("integrationType", "integrationType", reader)
        }
        1 -> {
          // The nested adapter consumes the whole configData value, which leaves the reader at the
          // next name.
          configData = configDataEntityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("configData", "configData", reader)
        }
      }
    }
    reader.endObject()
    return IntegrationEntity(
        integrationType = integrationType ?: throw Util.missingProperty("integrationType",
            "integrationType", reader),
        configData = configData ?: throw Util.missingProperty("configData", "configData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IntegrationEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("integrationType")
    stringAdapter.toJson(writer, value.integrationType)
    writer.name("configData")
    configDataEntityAdapter.toJson(writer, value.configData)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the returned name.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("IntegrationEntity").append(')') }
}
