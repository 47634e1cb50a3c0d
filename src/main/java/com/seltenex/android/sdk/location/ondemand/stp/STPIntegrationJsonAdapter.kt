/*
 * Reads and writes STPIntegration as a JSON object with "enabled" and "config_data" keys, passing
 * the nested object to the ConfigData adapter supplied by Moshi. Like the ConfigData adapter, it
 * tracks which keys are present in a bit mask. Whenever a key is absent, it uses the reflective
 * defaults constructor, cached in a volatile field. toJson always writes both keys.
 */
package com.seltenex.android.sdk.location.ondemand.stp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonReader and JsonWriter which handle [STPIntegration] instances.
 * 
 * @param moshi a moshi instance.
 * 
 * @constructor builds a new instance
 */
class STPIntegrationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<STPIntegration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "config_data")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")
    private val nullableConfigDataAdapter: JsonAdapter<ConfigData?> = moshi.adapter(ConfigData::class.java,
        emptySet(), "configData")
    
    @Volatile
    private var constructorRef: Constructor<STPIntegration>? = null

    override fun fromJson(reader: JsonReader): STPIntegration {
        var enabled: Boolean? = false
        var configData: ConfigData? = null

        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // No unexpectedNull check is made here, so whatever the nested adapter
                    // returns, including null, is stored, and the key still counts as present in
                    // the mask.
                    configData = nullableConfigDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        
        // A missing config_data key leaves bit 1 set, so the defaults constructor supplies
        // ConfigData() with both flags false. Only when both keys were read is the primary
        // constructor called with the parsed values.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            STPIntegration(
                enabled!!,
                configData
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: STPIntegration::class.java.getDeclaredConstructor(
                Boolean::class.java,
                ConfigData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            
            // The mask tells the defaults constructor which arguments to replace with defaults,
            // and the trailing null fills the marker parameter that sets this constructor's
            // signature apart.
            localConstructor.newInstance(
                enabled,
                configData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: STPIntegration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("config_data")
        nullableConfigDataAdapter.toJson(writer, value_.configData)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "STPIntegration" + ")")
}
