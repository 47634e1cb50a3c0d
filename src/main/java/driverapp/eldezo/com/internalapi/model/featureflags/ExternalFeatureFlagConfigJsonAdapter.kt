/*
 * Reads and writes ExternalFeatureFlagConfig as a JSON object holding one android key, handing the
 * nested value to the adapter Moshi supplies for Android. Unknown keys are skipped while reading;
 * a missing or null android value makes fromJson throw rather than return a partial config.
 */
package driverapp.eldezo.com.internalapi.model.featureflags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalFeatureFlagConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalFeatureFlagConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("android")
    private val androidAdapter: JsonAdapter<driverapp.eldezo.com.internalapi.model.featureflags.Android> =
            moshi.adapter(driverapp.eldezo.com.internalapi.model.featureflags.Android::class.java, emptySet(), "android")

    override fun fromJson(reader: JsonReader): ExternalFeatureFlagConfig {
        var android: driverapp.eldezo.com.internalapi.model.featureflags.Android? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result from the Android adapter is rejected here, so it never reaches the
                // non-null constructor parameter.
                0 -> android = androidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("android",
                        "android", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExternalFeatureFlagConfig(android ?: throw Util.missingProperty("android", "android", reader))
    }

    override fun toJson(writer: JsonWriter, value: ExternalFeatureFlagConfig?) {
        // Null input is refused, so callers that need to write nulls must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android")
        androidAdapter.toJson(writer, value.android)
        writer.endObject()
    }

    /**
     * Capacity 47 equals 21 characters of prefix, 25 of the class name and 1 closing parenthesis,
     * so the builder never grows.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ExternalFeatureFlagConfig").append(')')
        }
}
