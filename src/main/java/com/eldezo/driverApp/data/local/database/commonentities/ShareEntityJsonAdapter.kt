/*
 * Reads and writes ShareEntity as a JSON object with sharedOver and value keys, both handled by
 * one String adapter. While reading, a bit mask records whether value was seen. If it was, the
 * primary constructor is called. Otherwise the Kotlin default-argument constructor is looked up
 * once by reflection, cached, and invoked with the mask so value falls back to its default.
 * sharedOver is required, and a JSON null for either key throws.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ShareEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sharedOver", "value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sharedOver")

  /**
   * Volatile so a constructor cached by one thread is visible to others; a race merely repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ShareEntity>? = null

  override fun fromJson(reader: JsonReader): ShareEntity {
    var sharedOver: String? = null
    var value_: String? = null
    // Starts as all ones; clearing bit 1 (value is the second parameter) marks value as supplied.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          sharedOver = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "sharedOver",
              "sharedOver", reader
          )
        }
        1 -> {
          value_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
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
    // Example: with value present, mask0 becomes -1 & 0xfffffffd = 0xfffffffd and this branch
    // runs; without it, mask0 stays -1 and the set bit 1 tells the defaults constructor to use the
    // empty string.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShareEntity(
          sharedOver = sharedOver ?: throw Util.missingProperty("sharedOver", "sharedOver", reader),
          value = value_!!
      )
    } else {
       // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShareEntity> = this.constructorRef ?:
          ShareEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          sharedOver ?: throw Util.missingProperty("sharedOver", "sharedOver", reader),
          value_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ShareEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sharedOver")
    this.stringAdapter.toJson(writer, value.sharedOver)
    writer.name("value")
    this.stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("ShareEntity").append(')')
  }
}
