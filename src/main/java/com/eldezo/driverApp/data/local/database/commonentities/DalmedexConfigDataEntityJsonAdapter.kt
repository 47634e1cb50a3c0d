/*
 * Converts DalmedexConfigDataEntity to and from a JSON object keyed by deviceInfo, passing the
 * nested value to the adapter Moshi supplies for DalmedexDeviceInfoEntity. Because the field is
 * nullable, reading needs no required-property check: a missing key leaves deviceInfo null. Keys
 * other than deviceInfo are skipped, so extra fields in the input do no harm. Writing fails on a
 * null entity unless the adapter is wrapped with nullSafe.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DalmedexConfigDataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DalmedexConfigDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceInfo")

  private val nullableDalmedexDeviceInfoEntityAdapter: JsonAdapter<DalmedexDeviceInfoEntity?> =
      moshi.adapter(DalmedexDeviceInfoEntity::class.java, emptySet(), "deviceInfo")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DalmedexConfigDataEntity").append(')') }

  override fun fromJson(reader: JsonReader): DalmedexConfigDataEntity {
    var deviceInfo: DalmedexDeviceInfoEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceInfo = nullableDalmedexDeviceInfoEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // deviceInfo keeps its initial null when the key was absent.
    return DalmedexConfigDataEntity(deviceInfo)
  }

  override fun toJson(writer: JsonWriter, value_: DalmedexConfigDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceInfo")
    // The key is always written, even when deviceInfo is null; the nested adapter decides how that
    // null is written.
    nullableDalmedexDeviceInfoEntityAdapter.toJson(writer, value_.deviceInfo)
    writer.endObject()
  }
}
