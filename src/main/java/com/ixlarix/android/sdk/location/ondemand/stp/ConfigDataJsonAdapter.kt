/*
 * Converts ConfigData to and from a JSON object with Moshi, passing each flag through one shared
 * Boolean adapter. fromJson records in a bitmask which keys appeared. When either key is absent,
 * it builds the object through the Kotlin defaults constructor, so the missing flag takes its
 * declared default. The reflective constructor is looked up once and then cached, and toJson
 * always writes both keys.
 */
package com.ixlarix.android.sdk.location.ondemand.stp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigData>() {
  /**
   * The position in this list is what selectName returns: 0 for the plate key, 1 for the space
   * key, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "require_license_plate_for_purchase", "require_space_identifier_for_purchase")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "requireLicensePlateForPurchase")

  @Volatile
  private var constructorRef: Constructor<ConfigData>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ConfigData").append(')') }

  override fun fromJson(reader: JsonReader): ConfigData {
    var requireLicensePlateForPurchase: Boolean? = false
    var requireSpaceIdentifierForPurchase: Boolean? = false
    // All bits start set, and clearing bit 0 or bit 1 records that the matching key was read. A
    // bit still set later tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a flag throws instead of falling back to the default.
          requireLicensePlateForPurchase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "requireLicensePlateForPurchase", "require_license_plate_for_purchase", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          requireSpaceIdentifierForPurchase =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requireSpaceIdentifierForPurchase",
                  "require_space_identifier_for_purchase", reader)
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
    // When both keys are seen, -1 with bits 0 and 1 cleared equals 0xfffffffc, so the plain
    // constructor is used.
    if (mask0 == 0xfffffffc.toInt()) {
      return ConfigData(
          requireLicensePlateForPurchase!!, requireSpaceIdentifierForPurchase!!
      )
    }
    // Example: if only the plate key is present, mask0 stays 0xfffffffe with bit 1 still set, so
    // the space flag gets its default false and the false passed for it is ignored.
    val localConstructor: Constructor<ConfigData> = this.constructorRef ?:
    ConfigData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        requireLicensePlateForPurchase,
        requireSpaceIdentifierForPurchase,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigData?) {
    // A null value is not written as JSON null; callers must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("require_license_plate_for_purchase")
    booleanAdapter.toJson(writer, value_.requireLicensePlateForPurchase)
    writer.name("require_space_identifier_for_purchase")
    booleanAdapter.toJson(writer, value_.requireSpaceIdentifierForPurchase)
    writer.endObject()
  }
}
