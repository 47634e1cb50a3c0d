/*
 * Reads and writes ConfigData as a JSON object with one known key, "tokens", handing the list to a
 * Moshi adapter for List<IntegrationToken> and skipping unknown keys. While reading, a bitmask
 * records which properties were present. When tokens was read, the primary constructor receives it
 * directly. Otherwise a reflective default-argument constructor is called with the mask. That
 * constructor is looked up once and cached in a volatile field shared by later calls.
 */
package com.seltenex.android.sdk.common.internal

import com.seltenex.android.sdk.common.integration.IntegrationToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tokens")

  private val listOfIntegrationTokenAdapter: JsonAdapter<List<IntegrationToken>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IntegrationToken::class.java),
      emptySet(), "tokens")

  @Volatile
  private var constructorRef: Constructor<ConfigData>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ConfigData").append(')') }

  override fun fromJson(reader: JsonReader): ConfigData {
    var tokens: List<IntegrationToken>? = null
    // A cleared bit means that property was read; starting at -1 sets every bit.
    var mask0 = -1
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for tokens is rejected rather than replaced by the default.
          tokens = listOfIntegrationTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokens", "tokens", reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffffe only when bit 0 alone is cleared, which means tokens was read and is
    // non-null.
    return if (mask0 == 0xfffffffe.toInt()) {
      ConfigData(
        tokens = tokens!!
      )
    } else {
      var constructorPointer = this.constructorRef
      if (constructorPointer == null) {
        constructorPointer =
            ConfigData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorPointer
      }
      // Bit 0 is still set here, so the constructor uses the empty-list default instead of the
      // null tokens.
      constructorPointer!!.newInstance(tokens, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ConfigData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tokens")
    listOfIntegrationTokenAdapter.toJson(writer, value.tokens)
    writer.endObject()
  }
}
