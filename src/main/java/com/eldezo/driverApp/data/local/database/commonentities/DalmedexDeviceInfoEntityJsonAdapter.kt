/*
 * Converts DalmedexDeviceInfoEntity to and from a JSON object with four keys, delegating the
 * values to adapters it obtains from the Moshi instance once, at construction. fromJson accepts
 * the keys in any order and stores each in a nullable local, then builds the entity only after the
 * closing brace. toJson always writes the keys in one fixed order. Nested nodes are read and
 * written by whatever adapter Moshi supplies for a list of DalmedexNodeEntity.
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
 * Moshi adapter for DalmedexDeviceInfoEntity; every field is required and non-null, so partial or
 * null-valued JSON fails instead of yielding defaults.
 */
class DalmedexDeviceInfoEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<DalmedexDeviceInfoEntity>() {
  /**
   * The position of each key here is the index selectName returns (0 for name through 3 for
   * nodes), so reordering this list means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "isOperational", "siteId",
      "nodes")

  /**
   * The trailing "name" is only the field label passed to Moshi; this one adapter also reads and
   * writes siteId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isOperational")

  private val listOfDalmedexNodeEntityAdapter: JsonAdapter<List<DalmedexNodeEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DalmedexNodeEntity::class.java),
      emptySet(), "nodes")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): DalmedexDeviceInfoEntity {
    var name: String? = null
    var isOperational: Boolean? = null
    var siteId: String? = null
    var nodes: List<DalmedexNodeEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1. A repeated key simply overwrites the earlier value, so the
      // last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once with unexpectedNull, which is a different error
        // from a key that is absent and caught after the loop.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> isOperational = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isOperational", "isOperational", reader)
        2 -> siteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteId",
            "siteId", reader)
        3 -> nodes = listOfDalmedexNodeEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nodes", "nodes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, so hasNext
          // keeps walking the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are found only here, after the whole object is consumed; for example
    // {"name":"A","isOperational":true,"siteId":"S"} fails with missingProperty for nodes.
    return DalmedexDeviceInfoEntity(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isOperational = isOperational
            ?: throw Util.missingProperty("isOperational", "isOperational", reader),
        siteId = siteId ?: throw Util.missingProperty("siteId", "siteId", reader),
        nodes = nodes ?: throw Util.missingProperty("nodes", "nodes", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: DalmedexDeviceInfoEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output order is fixed as name, isOperational, siteId, nodes, whatever order the input
    // used.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isOperational")
    booleanAdapter.toJson(writer, value_.isOperational)
    writer.name("siteId")
    stringAdapter.toJson(writer, value_.siteId)
    writer.name("nodes")
    listOfDalmedexNodeEntityAdapter.toJson(writer, value_.nodes)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("DalmedexDeviceInfoEntity").append(')')
  }
}
