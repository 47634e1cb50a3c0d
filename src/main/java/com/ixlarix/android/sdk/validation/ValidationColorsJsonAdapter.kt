/*
 * Converts ValidationColors to and from a JSON object with the nullable keys background and font.
 * Reading records in a bit mask which keys appeared, so absent ones take their declared defaults
 * through a constructor that is looked up once and cached.
 */
package com.ixlarix.android.sdk.validation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ValidationColorsJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationColors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("background", "font")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "background")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ValidationColors").append(')') }

  override fun fromJson(reader: JsonReader): ValidationColors {
    // All bits start set; each key found clears its own bit, so a bit still set means that
    // parameter should take its default.
    var constructorMask = -1
    var background: String? = null
    var font: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          background = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and 1.inv() // unset bit 0
        }
        1 -> {
          font = nullableStringAdapter.fromJson(reader)
          constructorMask = constructorMask and 2.inv() // unset bit 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both properties present: no defaults needed
    if (constructorMask == -4) {
      return ValidationColors(
          background = background,
          font = font
      )
    } else {
      // The extra Int and marker parameters select the constructor through which Kotlin applies
      // defaults for the parameters whose mask bits are set.
      val localConstructor: Constructor<ValidationColors> = this.constructorRef ?:
          ValidationColors::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          background,
          font,
          constructorMask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ValidationColors?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background")
    nullableStringAdapter.toJson(writer, value.background)
    writer.name("font")
    nullableStringAdapter.toJson(writer, value.font)
    writer.endObject()
  }

  /**
   * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<ValidationColors>? = null
}
