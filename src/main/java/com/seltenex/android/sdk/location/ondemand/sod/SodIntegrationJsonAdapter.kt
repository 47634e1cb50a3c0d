/*
 * Reads and writes SodIntegration as JSON, where every key is optional because each property has a
 * Kotlin default. fromJson records in a bit mask which keys appeared. If all three did, it calls
 * the normal constructor. Otherwise it calls the Kotlin defaults constructor through reflection,
 * so that omitted properties get their declared defaults. toJson always writes all three keys.
 */
package com.seltenex.android.sdk.location.ondemand.sod

import com.seltenex.android.sdk.location.ondemand.Validation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SodIntegrationJsonAdapter(moshi: Moshi) : JsonAdapter<SodIntegration>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "config_data",
        "validation",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "enabled",
    )

    private val nullableConfigDataAdapter: JsonAdapter<ConfigData?> = moshi.adapter(
        ConfigData::class.java,
        emptySet(),
        "configData",
    )

    private val validationAdapter: JsonAdapter<Validation> = moshi.adapter(
        Validation::class.java,
        emptySet(),
        "validation",
    )

    /**
     * Holds the defaults constructor, which is looked up on the first read that omits a key and
     * reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<SodIntegration>? = null

    override fun fromJson(reader: JsonReader): SodIntegration {
        var enabled: Boolean? = false
        var configData: ConfigData? = null
        var validation: Validation? = null
        // All bits start set. Bit 0 stands for enabled, bit 1 for config_data and bit 2 for
        // validation, and each bit is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull(
                            "enabled",
                            "enabled",
                            reader,
                        )
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // config_data accepts an explicit null and still clears its bit, so
                    // {"config_data":null} gives null, which is the same as the default.
                    configData = nullableConfigDataAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    validation = validationAdapter.fromJson(reader)
                    if (validation == null) {
                        throw Util.unexpectedNull(
                            "validation",
                            "validation",
                            reader,
                        )
                    }
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When all three keys were seen, -1 with bits 0 to 2 cleared is 0xfffffff8, and the values
        // read can be passed directly.
        if (mask0 == 0xfffffff8.toInt()) {
            return SodIntegration(
                enabled = enabled as Boolean,
                configData = configData,
                validation = validation as Validation,
            )
        }
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef
            ?: SodIntegration::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                ConfigData::class.java,
                Validation::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The mask tells the defaults constructor which parameters to replace. For
        // {"enabled":true} the mask is 0xfffffffe, so enabled stays true while configData becomes
        // null and validation becomes Validation(), ignoring the null passed for it. The final
        // null fills the marker parameter.
        return localConstructor.newInstance(
            /* p0 */ enabled,
            /* p1 */ configData,
            /* p2 */ validation,
            /* p3 */ mask0,
            /* p4 */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value: SodIntegration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("config_data")
        nullableConfigDataAdapter.toJson(writer, value.configData)
        writer.name("validation")
        validationAdapter.toJson(writer, value.validation)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SodIntegration").append(')')
    }
}
