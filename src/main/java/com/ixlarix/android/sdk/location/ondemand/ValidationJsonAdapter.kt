/*
 * Reads and writes Validation as a JSON object whose only recognised key is validation_steps,
 * handing the list itself to a Moshi adapter for List of Step built from a parameterized type.
 */
package com.ixlarix.android.sdk.location.ondemand

import com.ixlarix.android.sdk.validation.Step
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ValidationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Validation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("validation_steps")

  private val listOfStepAdapter: JsonAdapter<List<Step>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Step::class.java), emptySet(),
          "validationSteps")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Validation").append(')')
  }

  /**
   * A missing validation_steps key yields an empty list, while an explicit null throws, and any
   * other key is skipped together with its value.
   */
  override fun fromJson(reader: JsonReader): Validation {
    var validationSteps: List<Step>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears more than once, the last list read wins.
        0 -> validationSteps = listOfStepAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("validationSteps", "validation_steps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Validation(
        validationSteps = validationSteps ?: emptyList()
    )
  }

  /**
   * Always writes the validation_steps key, so an empty list becomes an empty JSON array; a null
   * value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Validation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("validation_steps")
    listOfStepAdapter.toJson(writer, value_.validationSteps)
    writer.endObject()
  }
}
