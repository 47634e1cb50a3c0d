/*
 * Reads and writes StraightLine as a JSON object with "meters" and "feet". Both keys are required
 * and must be non-null. One Int adapter decodes both values, and unknown keys are skipped. Writing
 * always emits meters before feet.
 */
package com.seltenex.android.sdk.quote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StraightLineJsonAdapter(moshi: Moshi) : JsonAdapter<StraightLine>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meters", "feet")

  /**
   * Both fields are plain non-null Int, so this one adapter serves both of them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "meters")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun fromJson(reader: JsonReader): StraightLine {
    // Null here means the key has not been seen yet, which lets the check after the loop tell a
    // missing key from one that is present.
    var meters: Int? = null
    var feet: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws at once, so {"meters":null,"feet":3} fails at meters.
          meters = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meters", "meters",
              reader)
        }
        1 -> {
          feet = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feet", "feet", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // {"feet":10} gets through the loop but throws missingProperty for meters here, because a
    // primitive Int has no fallback.
    return StraightLine(
        meters = meters ?: throw Util.missingProperty("meters", "meters", reader),
        feet = feet ?: throw Util.missingProperty("feet", "feet", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StraightLine?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meters")
    intAdapter.toJson(writer, value_.meters)
    writer.name("feet")
    intAdapter.toJson(writer, value_.feet)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StraightLine").append(')')
  }
}
