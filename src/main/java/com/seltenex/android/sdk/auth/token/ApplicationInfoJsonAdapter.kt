/*
 * Reads and writes ApplicationInfo as a JSON object with the single key uid. fromJson records in a
 * bit mask whether uid was seen. It then either calls the constructor directly or falls back,
 * through reflection, to the constructor that applies Kotlin default values; that constructor is
 * cached in constructorRef. toJson writes uid for every non-null value.
 */
package com.seltenex.android.sdk.auth.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApplicationInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    @Volatile
    private var constructorRef: Constructor<ApplicationInfo>? = null

    override fun fromJson(reader: JsonReader): ApplicationInfo {
        var uid: String? = null
        // Bit 0 stands for uid, and a set bit asks for the default value, so the mask starts with
        // every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uid",
                        "uid",
                        reader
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
        // Example: {"uid":"a"} clears bit 0, giving 0xfffffffe, so the direct path runs. {} leaves
        // the mask at -1, so the reflective path passes a null uid with that mask, and the default
        // is applied.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ApplicationInfo(
                uid = uid as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApplicationInfo> = this.constructorRef ?:
                    ApplicationInfo::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                uid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApplicationInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(37)
            .append("GeneratedJsonAdapter(")
            .append("ApplicationInfo")
            .append(')')
            .toString()
    }
}
