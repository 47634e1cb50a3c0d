/*
 * Converts between JSON objects and SodConfigDataEntity using the keys "type" and "scanCode".
 * fromJson reads each key into a nullable local and skips unknown keys. After endObject it builds
 * the entity and throws if either key was absent, while an explicit null throws as soon as it is
 * read. toJson writes both keys in that order and rejects a null value.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SodConfigDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SodConfigDataEntity>() {
  /**
   * Positions here are the branch numbers in fromJson: 0 is type, 1 is scanCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "scanCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val sodScanCodeEntityAdapter: JsonAdapter<SodScanCodeEntity> =
      moshi.adapter(SodScanCodeEntity::class.java, emptySet(), "scanCode")

  public override fun fromJson(reader: JsonReader): SodConfigDataEntity {
    // A repeated key overwrites the earlier value; for example, "type":"a" followed by "type":"b"
    // yields type b.
    var type: String? = null
    var scanCode: SodScanCodeEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        1 -> {
          scanCode = sodScanCodeEntityAdapter.fromJson(reader)
          if (scanCode == null) {
            throw Util.unexpectedNull("scanCode", "scanCode", reader)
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
    // Neither property has a default, so the entity can be built only after both keys have been
    // read.
    return SodConfigDataEntity(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        scanCode = scanCode ?: throw Util.missingProperty("scanCode", "scanCode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SodConfigDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("scanCode")
    sodScanCodeEntityAdapter.toJson(writer, value_.scanCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SodConfigDataEntity").append(')')
    }
}
