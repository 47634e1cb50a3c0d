/*
 * Converts STPIntegrationEntity to and from JSON through Moshi, delegating the nested configData
 * object to the STPConfigDataEntity adapter. fromJson tracks the keys it read in a bit mask and
 * uses the default-argument constructor, cached once it is found, whenever a key is absent. toJson
 * writes both keys, and it writes configData even when that field is null.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// spotless:off
internal class STPIntegrationEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<STPIntegrationEntity>() {
  /**
   * Index 0 is enabled and index 1 is configData; unmatched names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "configData")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val nullableSTPConfigDataEntityAdapter: JsonAdapter<STPConfigDataEntity?> =
      moshi.adapter(STPConfigDataEntity::class.java, emptySet(), "configData")

  @Volatile
  private var constructorRef: Constructor<STPIntegrationEntity>? = null

  override fun fromJson(reader: JsonReader): STPIntegrationEntity {
    // Placeholders: an absent enabled key leaves bit 0 set, so the constructor uses the default
    // false instead.
    var enabled: Boolean? = false
    var configData: STPConfigDataEntity? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null still clears bit 1. So {"configData": null} yields a null configData,
          // while omitting the key yields the default STPConfigDataEntity().
          configData = nullableSTPConfigDataEntityAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared; enabled is non-null by then because a null value
    // already threw.
    if (mask == 0xfffffffc.toInt()) {
      return STPIntegrationEntity(     enabled!!,  configData,)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          STPIntegrationEntity::class.java.getDeclaredConstructor(Boolean::class.java,
              STPConfigDataEntity::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(     enabled,      configData,     mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: STPIntegrationEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("configData")
    // The nullable adapter writes a null configData as a JSON null.
    nullableSTPConfigDataEntityAdapter.toJson(writer, value_.configData)
    writer.endObject()
  }

  /**
   * 42 is the exact length: 21 characters for "GeneratedJsonAdapter(", 20 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("STPIntegrationEntity").append(')') }
}
// spotless:on
