/*
 * Converts ValidationColorsEntity to and from a JSON object with nullable string members
 * "background" and "font". fromJson reads the members in any order, skips unknown ones and tracks
 * in a bit mask which were present. That mask decides between the plain constructor and a defaults
 * constructor found by reflection and cached in constructorRef. toJson passes both fields, null or
 * not, to the shared string adapter.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidationColorsEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidationColorsEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("background", "font")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "background")

    @Volatile
    private var constructorRef: Constructor<ValidationColorsEntity>? = null

    override fun fromJson(reader: JsonReader): ValidationColorsEntity {
        var background: String? = null
        var font: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted here without an error. The bit is still
                    // cleared, so the entity receives that null rather than its default.
                    background = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    font = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is consumed before its value, so the loop resumes at the
                    // next member.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"font":"red"} leaves bit 0 set, giving 0xfffffffe. The defaults
        // constructor is then used, and background falls back to null.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ValidationColorsEntity(
                background = background,
                font = font
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ValidationColorsEntity> = this.constructorRef ?:
                    ValidationColorsEntity::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                background,
                font,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidationColorsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("background")
        nullableStringAdapter.toJson(writer, value_.background)
        writer.name("font")
        nullableStringAdapter.toJson(writer, value_.font)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ValidationColorsEntity").append(')')
    }
}
