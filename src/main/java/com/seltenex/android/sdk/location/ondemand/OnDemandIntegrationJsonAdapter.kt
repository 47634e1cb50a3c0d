/*
 * Converts OnDemandIntegration to and from a JSON object with keys "enabled" and "validation",
 * passing each value to an adapter obtained from the Moshi instance. fromJson records in a bit
 * mask which keys appeared. It then builds the object with the plain constructor when both keys
 * were read, or else with Kotlin's synthetic defaults constructor, which it looks up by reflection
 * once and caches in constructorRef. toJson always writes both keys.
 */
package com.seltenex.android.sdk.location.ondemand

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnDemandIntegrationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnDemandIntegration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "validation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  private val validationAdapter: JsonAdapter<Validation> = moshi.adapter(Validation::class.java,
      emptySet(), "validation")

  @Volatile
  private var constructorRef: Constructor<OnDemandIntegration>? = null

  /**
   * Capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name and 1
   * for ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OnDemandIntegration").append(')') }

  override fun fromJson(reader: JsonReader): OnDemandIntegration {
    // Starts at false rather than null because, when the key is absent, the value still goes to
    // newInstance, and a null cannot fill the primitive boolean parameter.
    var enabled: Boolean? = false
    var validation: Validation? = null
    // All bits set; bit 0 (enabled) and bit 1 (validation) are cleared as each key is read, and a
    // duplicate key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = booleanAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("enabled", "enabled", reader)
          } else {
            enabled = _value
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          val _value = validationAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("validation", "validation", reader)
          } else {
            validation = _value
          }
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0x3.inv(), which is -4. With only "enabled" present the mask is -2,
    // so bit 1 stays set and the defaults constructor uses Validation() in place of the null
    // passed.
    if (mask0 == 0x3.inv()) {
        return OnDemandIntegration(
            enabled = enabled!!,
            validation = validation!!
        )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        localConstructorRef = OnDemandIntegration::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType, Validation::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructorRef
      }
      return localConstructorRef.newInstance(
          enabled,
          validation,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnDemandIntegration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("validation")
    validationAdapter.toJson(writer, value_.validation)
    writer.endObject()
  }
}
