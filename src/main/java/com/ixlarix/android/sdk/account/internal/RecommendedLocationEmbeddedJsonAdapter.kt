/*
 * Reads and writes RecommendedLocationEmbedded as a JSON object with one key, pw:location. The
 * value goes to whatever adapter the supplied Moshi returns for Location. Parsing reads the whole
 * object, keeps the last pw:location value, skips every other key, and builds the wrapper only
 * after the closing brace.
 */
package com.ixlarix.android.sdk.account.internal

import com.ixlarix.android.sdk.location.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RecommendedLocationEmbeddedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendedLocationEmbedded>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pw:location")

  /**
   * This is resolved once per adapter instance. The Moshi passed in must be able to supply a
   * Location adapter, or creating this adapter fails.
   */
  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RecommendedLocationEmbedded").append(')') }

  public override fun fromJson(reader: JsonReader): RecommendedLocationEmbedded {
    var location: Location? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            location = locationAdapter.fromJson(reader) ?: throw unexpectedNull("location",
                "pw:location", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null location here means the key was absent, since an explicit null already threw inside
    // the loop.
    return RecommendedLocationEmbedded(
        location = location ?: throw missingProperty("location", "pw:location", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RecommendedLocationEmbedded?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pw:location")
    locationAdapter.toJson(writer, value.location)
    writer.endObject()
  }
}
