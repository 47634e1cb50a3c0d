/*
 * Converts Android to and from a JSON object with keys bp and pw, passing each value to one shared
 * ExternalFeatureFlagContainer adapter obtained from the Moshi instance. Reading accepts the keys
 * in any order and skips unknown ones, but throws if either key is absent or its value is JSON
 * null; writing always emits both keys.
 */
package driverapp.eldezo.com.internalapi.model.featureflags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AndroidJsonAdapter(moshi: Moshi) : JsonAdapter<Android>() {

    /**
     * Index order matters: selectName returns 0 for bp and 1 for pw, and the when branches below
     * rely on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bp",
            "pw")
    private val containerAdapter: JsonAdapter<driverapp.eldezo.com.internalapi.model.featureflags.ExternalFeatureFlagContainer> =
            moshi.adapter(driverapp.eldezo.com.internalapi.model.featureflags.ExternalFeatureFlagContainer::class.java, emptySet(), "bestparking")

    override fun fromJson(reader: JsonReader): Android {
        var bestparking: driverapp.eldezo.com.internalapi.model.featureflags.ExternalFeatureFlagContainer? = null
        var eldezo: driverapp.eldezo.com.internalapi.model.featureflags.ExternalFeatureFlagContainer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last bp or pw in the object
                // wins.
                0 -> bestparking = containerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bestparking",
                        "bp", reader)
                1 -> eldezo = containerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eldezo",
                        "pw", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object is consumed, so for an object holding only bp the
        // thrown error reports eldezo under the name pw.
        return Android(bestparking ?: throw Util.missingProperty("bestparking", "bp", reader),
                eldezo ?: throw Util.missingProperty("eldezo", "pw", reader))
    }

    override fun toJson(writer: JsonWriter, value: Android?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bp")
        containerAdapter.toJson(writer, value.bestparking)
        writer.name("pw")
        containerAdapter.toJson(writer, value.eldezo)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Android").append(')')
        }
}
