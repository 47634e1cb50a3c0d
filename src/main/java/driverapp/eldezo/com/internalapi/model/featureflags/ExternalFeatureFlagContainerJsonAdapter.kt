/*
 * Reads and writes ExternalFeatureFlagContainer as a JSON object whose feature-flags key holds an
 * array, using a Moshi adapter built for a List of ExternalFeatureFlag. Other keys are skipped on
 * reading, and the list is required and must not be null.
 */
package driverapp.eldezo.com.internalapi.model.featureflags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExternalFeatureFlagContainerJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalFeatureFlagContainer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("feature-flags")
    /**
     * The parameterized type is needed because List::class alone loses the element type, and Moshi
     * would not know to decode each element as ExternalFeatureFlag.
     */
    private val featureFlagsAdapter: JsonAdapter<List<ExternalFeatureFlag>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, driverapp.eldezo.com.internalapi.model.featureflags.ExternalFeatureFlag::class.java), emptySet(), "featureFlags")

    override fun fromJson(reader: JsonReader): driverapp.eldezo.com.internalapi.model.featureflags.ExternalFeatureFlagContainer {
        var featureFlags: List<ExternalFeatureFlag>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only an absent or null
                // value fails.
                0 -> featureFlags = featureFlagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featureFlags",
                        "feature-flags", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return driverapp.eldezo.com.internalapi.model.featureflags.ExternalFeatureFlagContainer(featureFlags
                ?: throw Util.missingProperty("featureFlags", "feature-flags", reader))
    }

    override fun toJson(writer: JsonWriter, value: driverapp.eldezo.com.internalapi.model.featureflags.ExternalFeatureFlagContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feature-flags")
        featureFlagsAdapter.toJson(writer, value.featureFlags)
        writer.endObject()
    }

    /**
     * Capacity 50 is 21 prefix characters plus 28 for the class name plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("ExternalFeatureFlagContainer").append(')')
        }
}
