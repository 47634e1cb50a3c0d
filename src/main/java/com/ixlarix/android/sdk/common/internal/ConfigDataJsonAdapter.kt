/*
 * Turns ConfigData to and from a JSON object with one "tokens" key, handing the list itself to
 * Moshi's adapter for List<IntegrationToken>. fromJson records in a bit mask whether "tokens" was
 * present, and so picks between the plain constructor and the defaults constructor found by
 * reflection. toJson always writes the key.
 */
package com.ixlarix.android.sdk.common.internal

import com.ixlarix.android.sdk.common.integration.IntegrationToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tokens")

    private val listOfIntegrationTokenAdapter: JsonAdapter<List<IntegrationToken>> =
            moshi.adapter<List<IntegrationToken>>(Types.newParameterizedType(List::class.java,
            IntegrationToken::class.java), emptySet(), "tokens")

    /**
     * The reflected constructor is looked up once and then cached; if two threads race, each does
     * the same lookup, and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigData>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ConfigData").append(')') }

    override fun fromJson(reader: JsonReader): ConfigData {
        var tokens: List<IntegrationToken>? = null
        // Bit 0 set means "tokens" has not been read yet, so the constructor default must fill it
        // in.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tokens = listOfIntegrationTokenAdapter.fromJson(reader)
                    if (tokens == null) {
                        // An explicit JSON null is rejected here, so only a missing key falls back
                        // to the default list.
                        throw Util.unexpectedNull("tokens", "tokens", reader)
                    }
                    // Clears bit 0, so -1 becomes -2 (0xfffffffe) once tokens has been read.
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
        // When mask0 is -2, every parameter was read, so the plain constructor is enough.
        return if (mask0 == 0xfffffffe.toInt()) {
            ConfigData(
                tokens = tokens!!
            )
        } else {
            val localConstructor: Constructor<ConfigData> = this.constructorRef ?:
                    ConfigData::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Passing mask0 = -1 makes this constructor use listOf() for tokens; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                tokens,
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
        writer.name("tokens")
        listOfIntegrationTokenAdapter.toJson(writer, value_.tokens)
        writer.endObject()
    }
}
