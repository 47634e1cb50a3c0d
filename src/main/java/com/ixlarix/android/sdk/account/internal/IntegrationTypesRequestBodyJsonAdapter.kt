/*
 * Reads and writes IntegrationTypesRequestBody as a JSON object with one integration_types key,
 * using a String adapter from Moshi. Because that property has a default, fromJson records in bit
 * 0 of a mask whether the key appeared. If it did, fromJson calls the constructor directly;
 * otherwise it calls a defaults constructor found by reflection and cached in a volatile field.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IntegrationTypesRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IntegrationTypesRequestBody>() {
    @Volatile
    private var constructorRef: Constructor<IntegrationTypesRequestBody>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "integration_types",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "types")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("IntegrationTypesRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): IntegrationTypesRequestBody {
        reader.beginObject()
        var types: String? = null
        // Example: for {"integration_types":"x"}, mask0 becomes -1 and 0xfffffffe, so the direct
        // branch runs; for {}, it stays -1, bit 0 remains set and the default list is used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here, so a null never reaches the constructor in
                    // either branch.
                    types =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "types_",
                                "integration_types",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 0 is cleared only after a non-null value has been stored, so the cast of types in
        // the direct branch cannot fail.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return IntegrationTypesRequestBody(
                types = types as String,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")

            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Parameters are the String property, the Int mask and the marker; the handle is
                // kept in constructorRef for later calls.
                localConstructor = IntegrationTypesRequestBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }

            return localConstructor.newInstance(
                types,
                /* markers */ mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: IntegrationTypesRequestBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The key is always written, even when the value equals the default.
        writer.beginObject()
        writer.name("integration_types")
        stringAdapter.toJson(writer, value_.types)

        writer.endObject()
    }
}
