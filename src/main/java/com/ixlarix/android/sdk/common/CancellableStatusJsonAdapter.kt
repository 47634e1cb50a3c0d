/*
 * Converts CancellableStatus to and from a JSON object with the keys cancellable_now, code and
 * message, using a Boolean adapter and a String adapter from the given Moshi instance. While
 * reading, a bit mask records which keys appeared. When all three keys are present, the primary
 * constructor is called directly. Otherwise a reflected defaults constructor is looked up once,
 * cached in constructorRef and given the mask, so absent fields take their declared defaults.
 * Writing always emits all three keys in a fixed order.
 */
package com.ixlarix.android.sdk.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CancellableStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancellableStatus>() {
    /**
     * Order matters: selectName returns the position in this list, so branches 0, 1 and 2 in
     * fromJson refer to these keys in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cancellable_now",
            "code", "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isCancellableNow")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads race,
     * each may do the lookup once and either result serves.
     */
    @Volatile
    private var constructorRef: Constructor<CancellableStatus>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CancellableStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): CancellableStatus {
        var isCancellableNow: Boolean? = false
        var code: String? = null
        var message: String? = null
        // Every bit starts set; bits 0, 1 and 2 are cleared when cancellable_now, code and message
        // are read, so a bit still set marks a field left to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isCancellableNow = booleanAdapter.fromJson(reader)
                    if (isCancellableNow == null) {
                        throw Util.unexpectedNull("isCancellableNow",
                                "cancellable_now", reader)
                    }
                    mask = mask and 0xfffffffeL.toInt()
                }
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    mask = mask and 0xfffffffdL.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask = mask and 0xfffffffbL.toInt()
                }
                -1 -> {
                    // Unknown keys yield -1 and are skipped together with their values, so extra
                    // fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties were present, so the primary constructor can be used directly.
        if (mask == 0xfffffff8L.toInt()) {
            return CancellableStatus(isCancellableNow as Boolean, code as String, message as String)
        }
        val localConstructor: Constructor<CancellableStatus>? = constructorRef
        return if (localConstructor == null) {
            // Example: a payload with only code clears bit 1 and leaves 0xfffffffd; the mask plus
            // the trailing null marker pick the Kotlin defaults constructor, which fills fields 0
            // and 2 from their defaults.
            val constructor = CancellableStatus::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor.newInstance(isCancellableNow, code, message, mask, null)
        } else {
            localConstructor.newInstance(isCancellableNow, code, message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CancellableStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cancellable_now")
        booleanAdapter.toJson(writer, value.isCancellableNow)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
