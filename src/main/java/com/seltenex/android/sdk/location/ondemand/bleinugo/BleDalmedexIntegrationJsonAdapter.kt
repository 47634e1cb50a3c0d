/*
 * Converts BleDalmedexIntegration to and from JSON via Moshi, delegating each field to an adapter
 * obtained from the Moshi instance. While reading, it clears one mask bit per key seen: 1 for
 * enabled, 2 for config_data and 4 for validation. When all three keys appear, the constructor is
 * called directly. Otherwise a reflective defaults constructor, looked up once and cached, fills
 * the missing fields with their declared defaults. Writing emits the three names in a fixed order.
 */
package com.seltenex.android.sdk.location.ondemand.bleinugo

import com.seltenex.android.sdk.location.ondemand.Validation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BleDalmedexIntegrationJsonAdapter(moshi: Moshi) : JsonAdapter<BleDalmedexIntegration>() {

    private val options: Options = Options.of("enabled", "config_data", "validation")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")
    private val nullableDalmedexConfigDataAdapter: JsonAdapter<DalmedexConfigData?> =
        moshi.adapter(
            DalmedexConfigData::class.java,
            emptySet(),
            "configData"
        )
    private val validationAdapter: JsonAdapter<Validation> =
        moshi.adapter(Validation::class.java, emptySet(), "validation")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; two threads may both
     * look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BleDalmedexIntegration>? = null

    override fun fromJson(reader: JsonReader): BleDalmedexIntegration {
        // This initial false is not what an absent key yields; the mask path lets the constructor
        // default apply instead.
        var enabled: Boolean? = false
        var configData: DalmedexConfigData? = null
        var validation: Validation? = null

        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (null == enabled) {
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    configData = nullableDalmedexConfigDataAdapter.fromJson(reader)
                    // An explicit JSON null is accepted here and still counts as present.
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    validation = validationAdapter.fromJson(reader)
                    if (null == validation) {
                        throw Util.unexpectedNull("validation", "validation", reader)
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

        // -1 with bits 1, 2 and 4 cleared equals -8. For example, input {"enabled": true} leaves
        // the mask at -2, so the reflective path runs with configData defaulting to null and
        // validation to an empty Validation.
        return if (mask0 == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            BleDalmedexIntegration(
                enabled as Boolean,
                configData,
                validation as Validation
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (slow)
            val localConstructor: Constructor<BleDalmedexIntegration> =
                this.constructorRef ?: BleDalmedexIntegration::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    DalmedexConfigData::class.java,
                    Validation::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that distinguishes the defaults
            // constructor.
            localConstructor.newInstance(
                enabled,
                configData,
                validation,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BleDalmedexIntegration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        this.booleanAdapter.toJson(writer, value_.enabled)
        writer.name("config_data")
        // The config_data name is always written; how a null value is then emitted depends on the
        // writer's null settings.
        this.nullableDalmedexConfigDataAdapter.toJson(writer, value_.configData)
        writer.name("validation")
        this.validationAdapter.toJson(writer, value_.validation)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(")
            .append("BleDalmedexIntegration")
            .append(')')
            .toString()
    }
}
