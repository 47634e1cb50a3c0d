/*
 * Converts IntegrationTypesRequestBody to and from a JSON object with a single integration_types
 * string key, using Moshi's String adapter for the value. fromJson records in a bit mask whether
 * that key was read. From the mask it either calls the normal constructor or reflectively calls
 * Kotlin's defaults constructor, so an omitted property takes its declared default. That
 * constructor is looked up on first need and kept in constructorRef.
 */
package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IntegrationTypesRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IntegrationTypesRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("integration_types")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "types")

  @Volatile
  private var constructorRef: Constructor<IntegrationTypesRequestBody>? = null

  override fun fromJson(reader: JsonReader): IntegrationTypesRequestBody {
    var types: String? = null
    // All bits set means no default-capable parameter has been read yet. Clearing bit 0 marks
    // types as read, turning -1 into -2, which is 0xfffffffe as an Int.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          types = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_",
              "integration_types", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when integration_types was present. A body without that key leaves mask0 at
    // -1 and takes the reflective branch, where the set bit makes the constructor use the default
    // for types even though null is passed.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      IntegrationTypesRequestBody(
          types = types!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<IntegrationTypesRequestBody> = this.constructorRef ?:
          IntegrationTypesRequestBody::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          types,
          mask0,
          null
      )
    }
  }

  /**
   * The key is written even when it holds the default value, so the output always carries
   * integration_types.
   */
  override fun toJson(writer: JsonWriter, value: IntegrationTypesRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("integration_types")
    stringAdapter.toJson(writer, value.types)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("IntegrationTypesRequestBody").append(')') }
}
