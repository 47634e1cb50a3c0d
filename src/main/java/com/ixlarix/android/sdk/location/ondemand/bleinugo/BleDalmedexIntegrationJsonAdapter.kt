/*
 * Reads and writes BleDalmedexIntegration as a JSON object with the keys enabled, config_data and
 * validation, handing each value to an adapter taken from the Moshi instance. fromJson records in
 * a bit mask which keys it saw and uses that mask to choose between the plain constructor and the
 * defaults constructor. toJson always writes all three keys.
 */
package com.ixlarix.android.sdk.location.ondemand.bleinugo

import com.ixlarix.android.sdk.location.ondemand.Validation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BleDalmedexIntegrationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BleDalmedexIntegration>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "config_data",
            "validation")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "enabled")

    private val nullableDalmedexConfigDataAdapter: JsonAdapter<DalmedexConfigData?> =
            moshi.adapter(DalmedexConfigData::class.java, emptySet(), "configData")

    private val validationAdapter: JsonAdapter<Validation> = moshi.adapter(Validation::class.java,
            emptySet(), "validation")

    @Volatile
    private var constructorRef: Constructor<BleDalmedexIntegration>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BleDalmedexIntegration").append(')')
    }

    override fun fromJson(reader: JsonReader): BleDalmedexIntegration {
        reader.beginObject()
        var enabled: Boolean? = false
        var configData: DalmedexConfigData? = null
        var validation: Validation? = null
        // Every bit starts set, and each key read clears one bit (0x1 enabled, 0x2 config_data,
        // 0x4 validation). A bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for enabled or validation throws rather than falling back to the
                    // default.
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                            "enabled", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit null still clears the bit, which gives the same null result as
                    // the default.
                    configData = nullableDalmedexConfigDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    validation = validationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("validation", "validation", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three properties present: call the primary constructor directly.
        return if (mask0 == 0xfffffff8.toInt()) {
            BleDalmedexIntegration(
                    enabled = enabled!!,
                    configData = configData,
                    validation = validation as Validation
            )
        } else {
            // Example: JSON with only enabled clears bit 0 alone, so mask0 is 0xfffffffe. The
            // defaults constructor then supplies null for configData and Validation() for
            // validation.
            val localConstructor = this.constructorRef ?:
                    BleDalmedexIntegration::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, DalmedexConfigData::class.java, Validation::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The trailing null is the marker argument. Locals left unset, such as a null
            // validation, are ignored because their mask bit is still set.
            localConstructor.newInstance(enabled, configData, validation, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BleDalmedexIntegration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed: enabled, config_data, validation.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("config_data")
        nullableDalmedexConfigDataAdapter.toJson(writer, value.configData)
        writer.name("validation")
        validationAdapter.toJson(writer, value.validation)
        writer.endObject()
    }
}
