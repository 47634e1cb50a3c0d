/*
 * Maps a JSON object with the key "feature-flags" to ExternalFeatureFlagContainer and back,
 * delegating the array to a Moshi list adapter for ExternalFeatureFlag. fromJson skips
 * unrecognised keys and requires "feature-flags" to be present and non-null. An empty array is
 * accepted and gives an empty list.
 */
package com.eldezo.driverApp.internalapi.model.featureflags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ExternalFeatureFlagContainer].
 */
class ExternalFeatureFlagContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExternalFeatureFlagContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("feature-flags")

  /**
   * The parameterized List type lets Moshi build an adapter that reads each array element as an
   * ExternalFeatureFlag.
   */
  private val listOfExternalFeatureFlagAdapter: JsonAdapter<List<ExternalFeatureFlag>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExternalFeatureFlag::class.java), emptySet(),
	      "featureFlags")

  override fun fromJson(reader: JsonReader): ExternalFeatureFlagContainer {
    reader.beginObject()
    var featureFlags: List<ExternalFeatureFlag>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array throws here, but null elements are left to the list adapter.
        0 -> featureFlags = listOfExternalFeatureFlagAdapter.fromJson(reader) ?:
		        throw Util.unexpectedNull("featureFlags", "feature-flags", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object must be fully consumed before the required-field check, so trailing unknown keys
    // are skipped first.
    reader.endObject()
    return ExternalFeatureFlagContainer(
        featureFlags = featureFlags ?: throw Util.missingProperty("featureFlags", "feature-flags",
		        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExternalFeatureFlagContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feature-flags")
    listOfExternalFeatureFlagAdapter.toJson(writer, value_.featureFlags)
    writer.endObject()
  }

  /**
   * 50 is the exact length of "GeneratedJsonAdapter(ExternalFeatureFlagContainer)".
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("ExternalFeatureFlagContainer").append(')')
  }
}
