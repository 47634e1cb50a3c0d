/*
 * Converts a VersionCheck to and from a JSON object with the keys bestparking and eldezo, handing
 * each nested object to one shared Version adapter. Parsing collects both values in nullable
 * locals and builds the result only after the object closes. This lets it handle absent keys, JSON
 * nulls and unknown keys each in its own way.
 */
package driverapp.eldezo.com.internalapi.model.versions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VersionCheckJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VersionCheck>() {
    /**
     * selectName returns index 0 for bestparking and index 1 for eldezo, matching fromJson's when
     * branches, so reordering these names means swapping those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bestparking",
            "eldezo")

  private val versionAdapter: JsonAdapter<Version> =
      moshi.adapter(Version::class.java, emptySet(), "bestparking")

  override fun toString(): String = "GeneratedJsonAdapter(${"VersionCheck"})"

  override fun fromJson(reader: JsonReader): VersionCheck {
    var bestparking: Version? = null
      var eldezo: Version? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              bestparking = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bestparking", "bestparking", reader)
          }
          1 -> {
              eldezo = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eldezo", "eldezo", reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()

      // A key that never appeared leaves its local null and fails here with missingProperty. If a
      // key appears more than once, the last value read wins.
      return VersionCheck(
          bestparking ?: throw Util.missingProperty("bestparking", "bestparking", reader),
          eldezo ?: throw Util.missingProperty("eldezo", "eldezo", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: VersionCheck?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("bestparking")
      versionAdapter.toJson(writer, value.bestparking)
    writer.name("eldezo")
      versionAdapter.toJson(writer, value.eldezo)
    writer.endObject()
  }
}
