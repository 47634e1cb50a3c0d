/*
 * Converts DalmedexNode to and from JSON, with one String adapter shared by all four text fields
 * and a separate list adapter for beacons. fromJson loops over the object's keys, storing each
 * recognised value in a nullable local. Only after the loop does it build the node, so key order
 * in the input does not matter and a repeated key keeps its last value. toJson always emits all
 * five keys in a fixed order.
 */
package com.ixlarix.android.sdk.location.ondemand.bleinugo

import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import com.squareup.moshi.x

import kotlin.collections.v0

/**
 * Moshi JSON adapter for [DalmedexNode].
 */
class DalmedexNodeJsonAdapter(moshi: t) : h<DalmedexNode>() {
  /**
   * Positions map to the when branches below: 0 node_id, 1 name, 2 access_type, 3 bluetooth_id, 4
   * beacons. Reordering this list without the branches would store values in the wrong fields.
   */
  private val options: k.b_2 = k.b_2.a("node_id", "name", "access_type", "bluetooth_id", "beacons")

  /**
   * Reused for nodeId, name, accessType and bluetoothId, not only the field named in its third
   * argument.
   */
  private val stringAdapter: h<String> = moshi.f(String::class.java, v0.d(), "nodeId")

  private val listOfDalmedexBeaconAdapter: h<List<DalmedexBeacon>> = moshi.f(x.j(List::class.java,
      DalmedexBeacon::class.java), v0.d(), "beacons")

  override fun toString(): String = "GeneratedJsonAdapter(DalmedexNode)"

  override fun fromJson(reader: k): DalmedexNode {
    var nodeId: String? = null
    var name: String? = null
    var accessType: String? = null
    var bluetoothId: String? = null
    var beacons: List<DalmedexBeacon>? = null
    reader.b()
    while (reader.p()) {
      when (reader.d0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.m0()
        }
        // An explicit JSON null for any field throws at once rather than being left for the
        // missing-key check after the loop.
        0 -> nodeId = stringAdapter.fromJson(reader) ?: throw c.w("nodeId", "node_id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw c.w("name", "name", reader)
        2 -> accessType = stringAdapter.fromJson(reader) ?: throw c.w("accessType", "access_type",
            reader)
        3 -> bluetoothId = stringAdapter.fromJson(reader) ?: throw c.w("bluetoothId", "bluetooth_id",
            reader)
        4 -> beacons = listOfDalmedexBeaconAdapter.fromJson(reader) ?: throw c.w("beacons", "beacons",
            reader)
      }
    }
    reader.k()
    // For example, input with node_id, name and access_type but no bluetooth_id reaches here with
    // bluetoothId null. It throws on that field before beacons is checked.
    return DalmedexNode(
        nodeId = nodeId ?: throw c.o("nodeId", "node_id", reader),
        name = name ?: throw c.o("name", "name", reader),
        accessType = accessType ?: throw c.o("accessType", "access_type", reader),
        bluetoothId = bluetoothId ?: throw c.o("bluetoothId", "bluetooth_id", reader),
        beacons = beacons ?: throw c.o("beacons", "beacons", reader)
    )
  }

  override fun toJson(writer: q, value_: DalmedexNode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order is fixed and matches the order in options, regardless of the input
    // order.
    writer.b()
    writer.y("node_id")
    stringAdapter.toJson(writer, value_.nodeId)
    writer.y("name")
    stringAdapter.toJson(writer, value_.name)
    writer.y("access_type")
    stringAdapter.toJson(writer, value_.accessType)
    writer.y("bluetooth_id")
    stringAdapter.toJson(writer, value_.bluetoothId)
    writer.y("beacons")
    listOfDalmedexBeaconAdapter.toJson(writer, value_.beacons)
    writer.o()
  }
}
