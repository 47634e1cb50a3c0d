/*
 * Converts Share to and from a JSON object with the keys shared_over and value. fromJson requires
 * shared_over and uses one non-null string adapter for both keys. When value is absent, it builds
 * through the synthetic default-argument constructor so value becomes the empty string.
 */
package com.seltenex.android.sdk.bookings.share

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareJsonAdapter(moshi: Moshi) : JsonAdapter<Share>() {

    /**
     * The order here sets the index selectName returns.
     */
    private val options = JsonReader.Options.of("shared_over", "value")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sharedOver")

    @Volatile
    private var constructorRef: Constructor<Share>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${Share::class.java.simpleName})"
    }

    override fun fromJson(reader: JsonReader): Share {
        var sharedOver: String? = null
        var value: String? = null
        // Bit 1 stands for value, the only defaulted parameter, and is cleared once value is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // A null shared_over throws here; an absent one throws missingProperty after the
                // loop.
                sharedOver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedOver",
                        "shared_over", reader)
            }
            1 -> {
                value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
            }
        }
        reader.endObject()
        // For example, {"shared_over":"email"} leaves mask0 at -1, so the else branch runs and
        // value comes out as ""; with value present mask0 is -3 and the primary constructor is
        // used.
        if (mask0 == 0xfffffffd.toInt()) {
            return Share(sharedOver ?: throw Util.missingProperty("sharedOver", "shared_over",
                        reader), value!!)
        } else {
            // Cached after the first reflective lookup, in the same way as the constructor
            // handling in BookingShareJsonAdapter.
            val localConstructor = constructorRef ?:
                    Share::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            return localConstructor.newInstance(sharedOver ?: throw Util.missingProperty("sharedOver",
                    "shared_over", reader), value, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Share?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shared_over")
        stringAdapter.toJson(writer, value_.sharedOver)

        writer.name("value")
        stringAdapter.toJson(writer, value_.value)

        writer.endObject()
    }
}
