/*
 * Reads and writes ApiError as a JSON object with the keys code, message, status and uuid.
 * fromJson records in a bit mask which defaulted parameters were seen. It then calls the
 * constructor directly, or, when any default is needed, finds the Kotlin synthetic defaults
 * constructor by reflection and caches it in constructorRef. toJson always emits all four keys,
 * nulls included.
 */
package com.seltenex.android.sdk.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError>() {
    private val options = JsonReader.Options.of("code", "message", "status", "uuid")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "code")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "message")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "status")

    /**
     * The field is Volatile so that a constructor cached by one thread is seen by the others.
     * Threads that race each look it up, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ApiError>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiError)"
    }

    override fun fromJson(reader: JsonReader): ApiError {
        var `code`: String? = null
        var `message`: String? = null
        var `status`: Int? = null
        var `uuid`: String? = null
        // The mask starts with every bit set. Each defaulted field that is seen clears its
        // parameter's bit: code is bit 0, message bit 1 and uuid bit 3. A bit left set tells the
        // synthetic constructor to use that parameter's default, while status, which has no
        // default, keeps bit 2 set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `code` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                            "code", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    `message` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> `status` = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                3 -> {
                    `uuid` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff4 is -1 with bits 0, 1 and 3 cleared, so all three defaulted fields were
        // present, and the cast of code holds because its bit clears only after a non-null
        // assignment. For example, JSON with only status leaves mask0 at -1 and takes the
        // reflective path.
        if (mask0 == 0xfffffff4.toInt()) {
            // All parameters with reflection defaults are present.
            return ApiError(
                    code = `code` as String,
                    message = `message`,
                    status = `status` ?: throw Util.missingProperty("status", "status", reader),
                    uuid = `uuid`
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("DEPRECATION")
            val constructorRef =
                    this.constructorRef ?: ApiError::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The arguments follow the constructor's parameters, then the mask and a null marker.
            // status is checked first because it has no default to fall back on.
            return constructorRef.newInstance(`code`, `message`, `status` ?:
                    throw Util.missingProperty("status", "status", reader), `uuid`, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
