/*
 * Reads and writes AbTestRequestBody as a JSON object with the keys experiment, association and
 * platform, using adapters from Moshi for the strings and for the nested association. Reading
 * walks the object once, matches each key by its index in options, skips unknown keys and rejects
 * explicit nulls. A bitmask records whether platform was seen. If it was, the plain constructor is
 * called; otherwise a reflective constructor lets the data class apply its default. Writing always
 * emits all three keys in a fixed order.
 */
package com.eldezo.driverApp.baseapp.abtest.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbTestRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbTestRequestBody>() {
  /**
   * Indices 0, 1 and 2 here are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("experiment", "association",
      "platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "experiment")

  private val associationRequestBodyAdapter: JsonAdapter<AssociationRequestBody> =
      moshi.adapter(AssociationRequestBody::class.java, emptySet(), "association")

  /**
   * Caches the reflective constructor, and is volatile so other threads see it once it is set; a
   * race only looks it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<AbTestRequestBody>? = null

  override fun fromJson(reader: JsonReader): AbTestRequestBody {
    var experiment: String? = null
    var association: AssociationRequestBody? = null
    var platform: String? = null
    // All bits set means every parameter takes its default; bit 2 stands for platform.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          experiment = stringAdapter.fromJson(reader)
          if (experiment == null) {
            throw Util.unexpectedNull("experiment", "experiment", reader)
          }
        }
        1 -> {
          association = associationRequestBodyAdapter.fromJson(reader)
          if (association == null) {
            throw Util.unexpectedNull("association", "association", reader)
          }
        }
        2 -> {
          platform = stringAdapter.fromJson(reader)
          if (platform == null) {
            throw Util.unexpectedNull("platform", "platform", reader)
          }
          // Clears bit 2, so a supplied platform leaves mask0 at 0xfffffffb.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Platform is the only parameter with a default, so this matches exactly when platform was
    // read and the plain constructor is enough.
    if (mask0 == 0xfffffffb.toInt()) {
      if (experiment == null) {
        throw Util.missingProperty("experiment", "experiment", reader)
      }

      if (association == null) {
        throw Util.missingProperty("association", "association", reader)
      }

      return AbTestRequestBody(experiment, association, platform as String)
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<AbTestRequestBody>? = this.constructorRef
      if (localConstructor == null) {
        localConstructor =
            AbTestRequestBody::class.java.getDeclaredConstructor(String::class.java,
                AssociationRequestBody::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      if (experiment == null) {
        throw Util.missingProperty("experiment", "experiment", reader)
      }

      if (association == null) {
        throw Util.missingProperty("association", "association", reader)
      }

      // When platform is absent, mask0 is still -1, so bit 2 tells the constructor to use
      // "android". The trailing null fills the marker parameter.
      return localConstructor.newInstance(experiment, association, platform, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AbTestRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experiment")
    stringAdapter.toJson(writer, value.experiment)
    writer.name("association")
    associationRequestBodyAdapter.toJson(writer, value.association)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of the result: 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AbTestRequestBody").append(')') }
}
