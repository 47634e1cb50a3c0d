/*
 * Converts OnDemandIntegration to and from JSON objects with the keys enabled and validation,
 * delegating each value to an adapter obtained from the Moshi instance. While reading, a bit mask
 * tracks which keys appeared. When both appeared, it calls the normal constructor. Otherwise it
 * calls the Kotlin default-argument constructor through reflection, so missing keys get their
 * declared defaults. Writing always emits both keys.
 */
package com.ixlarix.android.sdk.location.ondemand

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnDemandIntegrationJsonAdapter(moshi: Moshi) : JsonAdapter<OnDemandIntegration>() {
  private val options = JsonReader.Options.of("enabled", "validation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val validationAdapter: JsonAdapter<Validation> = moshi.adapter(Validation::class.java,
      emptySet(), "validation")

  @Volatile
  private var constructorRef: Constructor<OnDemandIntegration>? = null

  override fun toString(): String {
    val sb = StringBuilder(41)
    sb.append("GeneratedJsonAdapter(").append("OnDemandIntegration").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): OnDemandIntegration {
    // Bit 0 stands for enabled and bit 1 for validation; a bit still set tells the
    // default-argument constructor to use that parameter's default.
    var mask = -1
    var enabled: Boolean? = false
    var validation: Validation? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          validation = validationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validation",
              "validation", reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }

    reader.endObject()

    // Clearing both bits gives 0xfffffffc. With only enabled present, the mask stays 0xfffffffe,
    // so validation takes its default.
    return when (mask) {
      0xfffffffc.toInt() -> OnDemandIntegration(
          enabled = enabled!!,
          validation = validation!!
      )
      else -> {
        val localConstructor: Constructor<OnDemandIntegration>? = constructorRef
        val constructor: Constructor<OnDemandIntegration>
        if (localConstructor == null) {
          constructor =
              OnDemandIntegration::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                  Validation::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          // The constructor is cached after the first lookup; the field is volatile, so other
          // threads see the stored constructor.
          constructorRef = constructor
        } else {
          constructor = localConstructor
        }

        constructor.newInstance(enabled, validation, mask, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: OnDemandIntegration?) {
    if (value == null) {
      // A null value is rejected here rather than written as a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)

    writer.name("validation")
    validationAdapter.toJson(writer, value.validation)

    writer.endObject()
  }
}
