/*
 * Converts STPIntegration to and from a JSON object with Moshi. It hands config_data to a
 * ConfigData adapter obtained from Moshi and enabled to a Boolean adapter. As in
 * ConfigDataJsonAdapter, fromJson clears a mask bit for each key it sees. If a key is missing, it
 * falls back to the cached reflective defaults constructor.
 */
package com.ixlarix.android.sdk.location.ondemand.stp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class STPIntegrationJsonAdapter(moshi: Moshi) : JsonAdapter<STPIntegration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "config_data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  /**
   * Unlike with the enabled field, a null result from this adapter is not rejected.
   */
  private val nullableConfigDataAdapter: JsonAdapter<ConfigData> =
      moshi.adapter(ConfigData::class.java, emptySet(), "configData")

  @Volatile
  private var constructorRef: Constructor<STPIntegration>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("STPIntegration").append(')') }

  override fun fromJson(reader: JsonReader): STPIntegration {
    var enabled: Boolean? = false
    // Starting at null causes no harm: if the key never appears, bit 1 stays set and the default
    // ConfigData() is used instead.
    var configData: ConfigData? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Whatever the adapter returns, including null, is kept and bit 1 is cleared, so a null
          // result replaces the default ConfigData().
          configData = nullableConfigDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are present, mask0 is 0xfffffffc and the plain constructor is called, passing
    // configData even when it is null.
    if (mask0 == 0xfffffffc.toInt()) {
      return STPIntegration(
          enabled!!, configData
      )
    }
    val localConstructor: Constructor<STPIntegration> = this.constructorRef ?:
    STPIntegration::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        ConfigData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        enabled, configData, mask0, null
    )
  }

  override fun toJson(writer: JsonWriter, value_: STPIntegration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("config_data")
    // configData is passed as it is, so the ConfigData adapter decides how a null value is
    // written.
    nullableConfigDataAdapter.toJson(writer, value_.configData)
    writer.endObject()
  }
}
