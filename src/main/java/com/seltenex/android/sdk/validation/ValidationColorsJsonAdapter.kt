/*
 * Reads and writes ValidationColors as a JSON object with the optional string keys "background"
 * and "font", either of which may be null. fromJson records which keys appeared in a bit mask. A
 * missing key then takes its constructor default instead of an explicit value. When a key is
 * missing, the constructor found by reflection is cached in a field that all calls share.
 */
package com.seltenex.android.sdk.validation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidationColorsJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationColors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("background", "font")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "background")

    /**
     * Volatile makes a constructor cached by one thread visible to reads on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ValidationColors>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ValidationColors").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidationColors {
        var background: String? = null
        var font: String? = null
        reader.beginObject()
        // Every bit starts set. Bit 0 is cleared when "background" is read and bit 1 when "font"
        // is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    background = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as provided.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    font = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared, so both keys were seen and the plain
        // constructor can receive them directly.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ValidationColors(
                background = background,
                font = font
            )
        }
        // There are unset parameters with defaults, use Util.DEFAULT_CONSTRUCTOR_MARKER.
        val localConstructorRef = this.constructorRef
                ?: ValidationColors::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER) .also { this.constructorRef = it }
        // The mask tells the defaults-aware constructor which arguments to replace with their
        // defaults, and the trailing null fills the marker parameter. For example, if only "font"
        // is present, the mask is -1 and ~2 = 0xfffffffd. Bit 0 is still set, so background gets
        // its default instead of the local null.
        return localConstructorRef.newInstance(background, font, mask0, null)
    }

    /**
     * Both keys are written every time, and a null property is written through the nullable
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ValidationColors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background")
        nullableStringAdapter.toJson(writer, value_.background)
        writer.name("font")
        nullableStringAdapter.toJson(writer, value_.font)
        writer.endObject()
    }
}
