/*
 * Reads and writes AddOn as JSON with "required" and "options" keys. While parsing, a bit mask
 * records which keys appeared. If both appeared, the ordinary constructor is called. Otherwise a
 * reflective constructor takes the mask and fills in the Kotlin defaults for the keys that were
 * missing. That constructor is found once and then cached in constructorRef.
 */
package com.seltenex.android.sdk.quote.addon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AddOnJsonAdapter(moshi: Moshi) : JsonAdapter<AddOn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("required", "options")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRequired")

  private val listOfOptionAdapter: JsonAdapter<List<Option>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(),
      "options")

  /**
   * Volatile makes a constructor cached by one thread visible to other threads; if two threads
   * race, the lookup is simply repeated.
   */
  @Volatile
  private var constructorRef: Constructor<AddOn>? = null

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun fromJson(reader: JsonReader): AddOn {
    var isRequired = false
    var options_: List<Option>? = null

    // All bits start set. Bit 0 is cleared when "required" is read and bit 1 when "options" is
    // read, and a set bit means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
              "required", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for options throws instead of falling back to emptyList().
          options_ = listOfOptionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("options_", "options", reader)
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
    // 0xfffffffc means both low bits are cleared, as for {"required":true,"options":[]}, so
    // options_ is known to be set and the cast holds.
    return if (mask0 == 0xfffffffc.toInt()) {
      AddOn(
          isRequired = isRequired,
          options = options_ as List<Option>
      )
    } else {
      // For {"required":true}, mask0 is 0xfffffffd; bit 1 is still set, so this constructor
      // supplies emptyList() and ignores the null options_. The trailing null fills the marker
      // parameter.
      val localConstructor: Constructor<AddOn> = this.constructorRef ?: AddOn::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it}
      localConstructor.newInstance(isRequired, options_, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AddOn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("required")
    booleanAdapter.toJson(writer, value_.isRequired)
    writer.name("options")
    listOfOptionAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("AddOn").append(')')
  }
}
