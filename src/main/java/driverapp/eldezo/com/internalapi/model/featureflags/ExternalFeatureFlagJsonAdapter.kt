/*
 * Converts feature flag JSON objects to and from ExternalFeatureFlag through Moshi; each object
 * has a string "key" and a boolean "enabled". fromJson walks the object's names and matches each
 * against the options table. It passes matched values to delegate adapters, which are fetched from
 * the Moshi instance at construction, and both fields must be present and non-null. toJson always
 * writes the same two names in a fixed order.
 */
package driverapp.eldezo.com.internalapi.model.featureflags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * JSON adapter for [ExternalFeatureFlag].
 */
class ExternalFeatureFlagJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalFeatureFlag>() {

    /**
     * The position of each name is the index that selectName returns, so 0 means key and 1 means
     * enabled; if this order changes, the when branches below must change with it.
     */
    private val options: Options = Options.of("key", "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "key")

    private val booleanAdapter: JsonAdapter<Boolean>  = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): ExternalFeatureFlag {
        var keyResult: String? = null
        var enabledResult: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped together with their values. A repeated known
            // name overwrites the earlier value, so {"key":"a","key":"b"} yields key "b".
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    keyResult = this.stringAdapter.fromJson(reader)
                    if (keyResult === null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                1 -> {
                    enabledResult = this.booleanAdapter.fromJson(reader)
                    if (enabledResult === null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject. An object that lacks a field fails here with a
        // missing-property error, while an explicit null fails earlier, inside the loop.
        if (keyResult === null) {
            throw Util.missingProperty("key", "key", reader)
        }
        if (enabledResult === null) {
            throw Util.missingProperty("enabled", "enabled", reader)
        }
        return ExternalFeatureFlag(
                key = keyResult,
                enabled = enabledResult
        )
    }

    @Throws(IOException::class)
    override fun toJson(
            writer: JsonWriter,
            value_: ExternalFeatureFlag?
    ) {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        this.stringAdapter.toJson(writer, value_.key)
        writer.name("enabled")
        this.booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ExternalFeatureFlag").append(')')
    }
}
