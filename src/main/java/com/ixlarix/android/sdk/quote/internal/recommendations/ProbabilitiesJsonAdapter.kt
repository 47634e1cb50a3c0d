/*
 * Reads and writes Probabilities JSON for Moshi, passing the onstreet value to the Probability
 * adapter. Unlike Meta, this field is optional on read.
 */
package com.ixlarix.android.sdk.quote.internal.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProbabilitiesJsonAdapter(moshi: Moshi) : JsonAdapter<Probabilities>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onstreet")

  private val nullableProbabilityAdapter: JsonAdapter<Probability?> = moshi.adapter(Probability::class.java, emptySet(), "onStreet")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Probabilities").append(')')
    }

  override fun fromJson(reader: JsonReader): Probabilities {
    var onStreet: Probability? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check is made here, so "onstreet": null gives a null onStreet.
        0 -> onStreet = nullableProbabilityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any key other than onstreet is skipped together with its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If onstreet never appeared, onStreet stays at its initial null, so {} gives
    // Probabilities(null) and no error.
    return Probabilities(
        onStreet = onStreet
        )
  }

  override fun toJson(writer: JsonWriter, value_: Probabilities?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onstreet")
    // The onstreet name is always written, and the value adapter handles a null onStreet.
    nullableProbabilityAdapter.toJson(writer, value_.onStreet)
    writer.endObject()
  }
}
