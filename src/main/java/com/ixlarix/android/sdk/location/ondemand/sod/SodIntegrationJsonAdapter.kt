/*
 * Converts SodIntegration to and from a JSON object with the keys "enabled", "config_data" and
 * "validation"; a missing key takes the data class default. Reading records which keys appeared by
 * clearing bits in a mask. If all three appeared, it builds the object through the primary
 * constructor. If any is missing, it uses Kotlin's defaults constructor, which it finds once by
 * reflection and caches. Writing always emits all three keys.
 */
package com.ixlarix.android.sdk.location.ondemand.sod

import com.ixlarix.android.sdk.location.ondemand.Validation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SodIntegrationJsonAdapter(moshi: Moshi) : JsonAdapter<SodIntegration>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("enabled", "config_data", "validation")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")

    private val nullableConfigDataAdapter: JsonAdapter<ConfigData?> =
        moshi.adapter(ConfigData::class.java, emptySet(), "configData")

    private val validationAdapter: JsonAdapter<Validation> =
        moshi.adapter(Validation::class.java, emptySet(), "validation")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SodIntegration")
            .append(')')
    }

    /**
     * Filled on first use; concurrent first calls may each look it up and store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SodIntegration>? = null

    override fun fromJson(reader: JsonReader): SodIntegration {
        // Starts with every bit set. Bits 0, 1 and 2 stand for enabled, config_data and
        // validation, and each is cleared when its key is read.
        var i = -1
        var enabled: Boolean? = false
        var configData: ConfigData? = null
        var validation: Validation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                    i = i and 0xfffffffe.toInt()
                }
                1 -> {
                    // Accepts JSON null, so "config_data": null and a missing key both leave
                    // configData null.
                    configData = nullableConfigDataAdapter.fromJson(reader)
                    i = i and 0xfffffffd.toInt()
                }
                2 -> {
                    validation = validationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validation", "validation", reader)
                    i = i and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys were seen: -1 with bits 0 to 2 cleared is -8, so the read values fill
        // every parameter.
        if (i == 0xfffffff8.toInt()) {
            return SodIntegration(
                enabled = enabled as Boolean,
                configData = configData,
                validation = validation as Validation
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this@SodIntegrationJsonAdapter.constructorRef
            if (constructorRef == null) {
                constructorRef = SodIntegration::class.java
                    .getDeclaredConstructor(Boolean::class.javaPrimitiveType, ConfigData::class.java,
                        Validation::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this@SodIntegrationJsonAdapter.constructorRef = constructorRef
            }
            // Each bit still set makes its parameter take the default and ignore the value passed
            // in. For example, if only "enabled" was read the mask is -2, so configData becomes
            // null and validation becomes Validation().
            return constructorRef.newInstance(enabled, configData, validation, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SodIntegration?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("config_data")
        nullableConfigDataAdapter.toJson(writer, value_.configData)
        writer.name("validation")
        validationAdapter.toJson(writer, value_.validation)

        writer.endObject()
    }
}
