/*
 * Converts DalmedexDeviceInfo to and from JSON through Moshi, using one child adapter per field
 * type, each taken from the t instance at construction. fromJson stores every recognised key in a
 * nullable local and builds the object only after the loop. Keys may therefore arrive in any
 * order, and a repeated key keeps its last value. toJson writes the four keys in a fixed order and
 * throws on a null value.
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
 * Moshi JSON adapter for [DalmedexDeviceInfo].
 */
class DalmedexDeviceInfoJsonAdapter(moshi: t) : h<DalmedexDeviceInfo>() {
  /**
   * Positions here must line up with the when branches in fromJson: 0 name, 1 is_operational, 2
   * site_id, 3 nodes.
   */
  private val options: k.b_2 = k.b_2.a("name", "is_operational", "site_id", "nodes")

  /**
   * Shared by name and siteId, since both are String.
   */
  private val stringAdapter: h<String> = moshi.f(String::class.java, v0.d(), "name")

  private val booleanAdapter: h<Boolean> = moshi.f(Boolean::class.javaPrimitiveType!!, v0.d(),
      "isOperational")

  private val listOfDalmedexNodeAdapter: h<List<DalmedexNode>> = moshi.f(x.j(List::class.java,
      DalmedexNode::class.java), v0.d(), "nodes")

  override fun toString(): String = "GeneratedJsonAdapter(DalmedexDeviceInfo)"

  override fun fromJson(reader: k): DalmedexDeviceInfo {
    var name: String? = null
    var isOperational: Boolean? = null
    var siteId: String? = null
    var nodes: List<DalmedexNode>? = null
    reader.b()
    while (reader.p()) {
      when (reader.d0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.m0()
        }
        // A key that is present with a null value throws here, separately from the throw after the
        // loop that covers a key that never appeared.
        0 -> name = stringAdapter.fromJson(reader) ?: throw c.w("name", "name", reader)
        1 -> isOperational = booleanAdapter.fromJson(reader) ?: throw c.w("isOperational",
            "is_operational", reader)
        2 -> siteId = stringAdapter.fromJson(reader) ?: throw c.w("siteId", "site_id", reader)
        3 -> nodes = listOfDalmedexNodeAdapter.fromJson(reader) ?: throw c.w("nodes", "nodes", reader)
      }
    }
    reader.k()
    // Every field is required, with no default. Any key absent from the input leaves its local
    // null and throws, and the fields are checked in argument order.
    return DalmedexDeviceInfo(
        name = name ?: throw c.o("name", "name", reader),
        isOperational = isOperational ?: throw c.o("isOperational", "is_operational", reader),
        siteId = siteId ?: throw c.o("siteId", "site_id", reader),
        nodes = nodes ?: throw c.o("nodes", "nodes", reader)
    )
  }

  override fun toJson(writer: q, value_: DalmedexDeviceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys always come out in this order, whatever order they were read in.
    writer.b()
    writer.y("name")
    stringAdapter.toJson(writer, value_.name)
    writer.y("is_operational")
    booleanAdapter.toJson(writer, value_.isOperational)
    writer.y("site_id")
    stringAdapter.toJson(writer, value_.siteId)
    writer.y("nodes")
    listOfDalmedexNodeAdapter.toJson(writer, value_.nodes)
    writer.o()
  }
}
