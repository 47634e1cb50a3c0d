/*
 * Converts STPConfigDataEntity to and from a JSON object with two boolean keys through Moshi.
 * fromJson records in a bit mask which keys it read. When either key is absent, it calls the
 * Kotlin default-argument constructor so the class defaults fill the gap, and it caches that
 * reflective constructor after the first lookup. toJson always writes both keys.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// spotless:off
internal class STPConfigDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<STPConfigDataEntity>() {
  /**
   * selectName returns 0 or 1 for these names, in this order, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requireLicensePlateForPurchase",
      "requireSpaceIdentifierForPurchase")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "requireLicensePlateForPurchase")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<STPConfigDataEntity>? = null

  override fun fromJson(reader: JsonReader): STPConfigDataEntity {
    // These false values are placeholders; the constructor ignores them for absent keys and uses
    // the class defaults.
    var requireLicensePlateForPurchase: Boolean? = false
    var requireSpaceIdentifierForPurchase: Boolean? = false
    // A set bit means the parameter should take its default: bit 0 for the first field, bit 1 for
    // the second.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws JsonDataException here rather than falling back to the default.
          requireLicensePlateForPurchase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requireLicensePlateForPurchase",
              "requireLicensePlateForPurchase", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          requireSpaceIdentifierForPurchase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requireSpaceIdentifierForPurchase",
              "requireSpaceIdentifierForPurchase", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both keys were read. If only requireLicensePlateForPurchase is
    // present, the mask stays at 0xfffffffe, so bit 1 is still set and the second argument is
    // defaulted.
    if (mask == 0xfffffffc.toInt()) {
      return STPConfigDataEntity(   requireLicensePlateForPurchase!!, requireSpaceIdentifierForPurchase!!,)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          STPConfigDataEntity::class.java.getDeclaredConstructor(Boolean::class.java, Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      return localConstructor.newInstance(     requireLicensePlateForPurchase,      requireSpaceIdentifierForPurchase,     mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: STPConfigDataEntity?) {
    if (value_ == null) {
      // nullSafe() wraps this adapter so that it writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requireLicensePlateForPurchase")
    booleanAdapter.toJson(writer, value_.requireLicensePlateForPurchase)
    writer.name("requireSpaceIdentifierForPurchase")
    booleanAdapter.toJson(writer, value_.requireSpaceIdentifierForPurchase)
    writer.endObject()
  }

  /**
   * The capacity of 41 matches the result: 21 characters for "GeneratedJsonAdapter(", 19 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("STPConfigDataEntity").append(')') }
}
// spotless:on
