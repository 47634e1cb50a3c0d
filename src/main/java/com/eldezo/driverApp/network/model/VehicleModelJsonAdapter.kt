/*
 * Converts VehicleModel to and from JSON by hand with Moshi's streaming reader and writer. The
 * constructor asks Moshi once for Long, String, Boolean and nullable String adapters, which both
 * directions then reuse per field. Reading matches each key against a fixed name table, and
 * writing emits the same five keys in a fixed order.
 */
package com.eldezo.driverApp.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Json adapter for VehicleModel
 *
 */
@Suppress("unused")
class VehicleModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleModel>() {

  /**
   * selectName returns a key's position in this list, so this order must match the 0 to 4 branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "label",
      "default",
      "plate_number",
      "plate_state")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isDefault")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "licensePlateState")

  override fun fromJson(reader: JsonReader): VehicleModel {
    // Each field starts as null so an absent key can be told apart, and absent keys fall back to
    // the same defaults the constructor declares.
    var id: Long? = null
    var label: String? = null
    var isDefault: Boolean? = null
    var licensePlateNumber: String? = null
    var licensePlateState: String? = null
    var licensePlateStateSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null is rejected, while a missing one gets its default:
        // {"id":null} throws, but {} yields id -1.
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> label = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'label' was null at ${reader.path}")
        2 -> isDefault = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isDefault' was null at ${reader.path}")
        3 -> licensePlateNumber = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'licensePlateNumber' was null at ${reader.path}")
        4 -> {
          licensePlateState = nullableStringAdapter.fromJson(reader)
          licensePlateStateSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VehicleModel(
        id ?: -1,
        label ?: "",
        isDefault ?: false,
        licensePlateNumber ?: "",
        if (licensePlateStateSet) licensePlateState else null
    )
  }

  /**
   * Null input throws rather than writing JSON null, so nullable output needs this adapter wrapped
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: VehicleModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("default")
    booleanAdapter.toJson(writer, value.isDefault)
    writer.name("plate_number")
    stringAdapter.toJson(writer, value.licensePlateNumber)
    writer.name("plate_state")
    nullableStringAdapter.toJson(writer, value.licensePlateState)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VehicleModel)"
}
