/*
 * Reads and writes ConfigData as a JSON object with two snake_case boolean keys, using one Boolean
 * adapter for both. fromJson records in a bit mask which keys appeared. If both were read it calls
 * the primary constructor; otherwise it calls the Kotlin defaults constructor, found by reflection
 * and cached, so that absent keys fall back to the declared default of false. toJson always writes
 * both keys.
 */
package com.seltenex.android.sdk.location.ondemand.stp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonReader and JsonWriter which handle [ConfigData] instances.
 * 
 * @param moshi a moshi instance.
 * 
 * @constructor builds a new instance
 */
class ConfigDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("require_license_plate_for_purchase", 
        "require_space_identifier_for_purchase")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "requireLicensePlateForPurchase")

    @Volatile
    private var constructorRef: Constructor<ConfigData>? = null

    override fun fromJson(reader: JsonReader): ConfigData {
        var requireLicensePlateForPurchase: Boolean? = false
        var requireSpaceIdentifierForPurchase: Boolean? = false

        // Starts with every bit set. Bit 0 is cleared when the license plate key is read and bit 1
        // when the space identifier key is read, so a bit that is still set marks a parameter that
        // needs its default.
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
                    requireLicensePlateForPurchase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requireLicensePlateForPurchase", "require_license_plate_for_purchase", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    requireSpaceIdentifierForPurchase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requireSpaceIdentifierForPurchase", "require_space_identifier_for_purchase", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, which means both keys were read. With only
        // the license plate key present, the mask is 0xFFFFFFFE: bit 1 stays set, so the space
        // identifier takes its default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ConfigData(
                requireLicensePlateForPurchase!!,
                requireSpaceIdentifierForPurchase!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: ConfigData::class.java.getDeclaredConstructor(
                Boolean::class.java,
                Boolean::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                requireLicensePlateForPurchase,
                requireSpaceIdentifierForPurchase,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("require_license_plate_for_purchase")
        booleanAdapter.toJson(writer, value_.requireLicensePlateForPurchase)
        writer.name("require_space_identifier_for_purchase")
        booleanAdapter.toJson(writer, value_.requireSpaceIdentifierForPurchase)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "ConfigData" + ")")
}
