/*
 * Converts DalmedexNodeEntity to and from a JSON object keyed by property names, so it uses nodeId
 * and not the Room column node_id. fromJson reads the five values in any order into nullable
 * locals. It rejects an explicit null at once but rejects a missing key only after endObject.
 * toJson writes all five keys in a fixed order. One string adapter serves all four string fields,
 * and beacons go to Moshi's adapter for a list of DalmedexBeaconEntity.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException

/**
 * Moshi adapter for DalmedexNodeEntity; all five fields are required and rejected when null.
 */
class DalmedexNodeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DalmedexNodeEntity>() {
  /**
   * Indices follow this order, 0 for nodeId through 4 for beacons, and must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nodeId", "name", "accessType",
      "bluetoothId", "beacons")

  /**
   * The "nodeId" label is only passed to Moshi; the same adapter handles name, accessType and
   * bluetoothId too.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nodeId")

  /**
   * The parameterized type keeps the element type, so Moshi can pick an element adapter; a bare
   * List class would lose it to erasure.
   */
  private val listOfDalmedexBeaconEntityAdapter: JsonAdapter<List<DalmedexBeaconEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DalmedexBeaconEntity::class.java),
      emptySet(), "beacons")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): DalmedexNodeEntity {
    var nodeId: String? = null
    var name: String? = null
    var accessType: String? = null
    var bluetoothId: String? = null
    var beacons: List<DalmedexBeaconEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1, and a repeated key overwrites the earlier value, so the last one
      // wins.
      when (reader.selectName(options)) {
        // A null value throws unexpectedNull immediately, before the rest of the object is read.
        0 -> nodeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeId", "nodeId",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> accessType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessType",
            "accessType", reader)
        3 -> bluetoothId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bluetoothId",
            "bluetoothId", reader)
        4 -> beacons = listOfDalmedexBeaconEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("beacons", "beacons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed so that the unknown value is consumed and the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here. For example, an object lacking only beacons throws missingProperty
    // for beacons, while "beacons":[] is accepted as an empty list because only null is refused.
    return DalmedexNodeEntity(
        nodeId = nodeId ?: throw Util.missingProperty("nodeId", "nodeId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        accessType = accessType ?: throw Util.missingProperty("accessType", "accessType", reader),
        bluetoothId = bluetoothId ?: throw Util.missingProperty("bluetoothId", "bluetoothId",
            reader),
        beacons = beacons ?: throw Util.missingProperty("beacons", "beacons", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: DalmedexNodeEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are always emitted as nodeId, name, accessType, bluetoothId, beacons.
    writer.beginObject()
    writer.name("nodeId")
    stringAdapter.toJson(writer, value_.nodeId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("accessType")
    stringAdapter.toJson(writer, value_.accessType)
    writer.name("bluetoothId")
    stringAdapter.toJson(writer, value_.bluetoothId)
    writer.name("beacons")
    listOfDalmedexBeaconEntityAdapter.toJson(writer, value_.beacons)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("DalmedexNodeEntity").append(')')
  }
}
