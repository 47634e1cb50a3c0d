/*
 * Reads and writes Probability JSON for Moshi, matching keys by index. Both keys must be present
 * and non-null. For example, {"probability": 80, "confidence": 3, "extra": 1} skips extra and
 * returns Probability(80, 3).
 */
package com.ixlarix.android.sdk.quote.internal.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProbabilityJsonAdapter(moshi: Moshi) : JsonAdapter<Probability>() {
  /**
   * Index 0 is probability and index 1 is confidence. The when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("probability", "confidence")

  /**
   * A single primitive Int adapter reads and writes both fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "probability")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Probability").append(')')
    }

  override fun fromJson(reader: JsonReader): Probability {
    var probability: Int? = null
    var confidence: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws for either field, since neither can be null in Kotlin.
        0 -> probability = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("probability", "probability", reader)
        1 -> confidence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confidence",
            "confidence", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields do not affect the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key never appeared, its local stays null and missingProperty throws. For example,
    // {"probability": 80} fails on confidence.
    return Probability(
        probability = probability ?: throw Util.missingProperty("probability", "probability",
            reader),
        confidence = confidence ?: throw Util.missingProperty("confidence", "confidence", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: Probability?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("probability")
    intAdapter.toJson(writer, value_.probability)
    // Fields are written in the same order as the options, probability and then confidence.
    writer.name("confidence")
    intAdapter.toJson(writer, value_.confidence)
    writer.endObject()
  }
}
