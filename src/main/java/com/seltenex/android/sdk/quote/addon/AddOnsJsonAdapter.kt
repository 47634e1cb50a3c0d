/*
 * Converts AddOns objects to and from a JSON object with "vehicle_size" and "general" keys,
 * handing each value to one shared AddOn adapter. fromJson walks the keys and records in a bitmask
 * which of the two fields it saw. It then calls either the plain two-argument constructor or a
 * reflective constructor that fills in defaults for the absent fields. toJson always writes both
 * keys in the same order.
 */
package com.seltenex.android.sdk.quote.addon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddOnsJsonAdapter(moshi: Moshi) : JsonAdapter<AddOns>() {
    /**
     * The position of each name in this list is what selectName returns, so 0 means vehicle_size,
     * 1 means general, and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicle_size", "general")

    private val addOnAdapter: JsonAdapter<AddOn> = moshi.adapter(AddOn::class.java, emptySet(),
            "vehicleSize")

    /**
     * The reflective constructor is looked up once and then reused; volatile makes the stored
     * reference visible to other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AddOns>? = null

    override fun fromJson(reader: JsonReader): AddOns? {
        reader.beginObject()
        var vehicleSize: AddOn? = null
        var general: AddOn? = null
        // Starts with every bit set, and reading vehicle_size clears bit 0 while reading general
        // clears bit 1. If only general arrives, mask0 ends as 0xfffffffd, so bit 0 still asks the
        // constructor to use the default for vehicleSize.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    vehicleSize = addOnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleSize",
                            "vehicle_size", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    general = addOnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("general", "general",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both fields were assigned non-null values, so the casts below
        // cannot fail.
        if (mask0 == 0xfffffffc.toInt()) {
            return AddOns(vehicleSize as AddOn, general as AddOn)
        } else {
            val localConstructor: Constructor<AddOns> = this.constructorRef ?:
                    AddOns::class.java.getDeclaredConstructor(AddOn::class.java, AddOn::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(vehicleSize, general, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AddOns?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicle_size")
        addOnAdapter.toJson(writer, value.vehicleSize)
        writer.name("general")
        addOnAdapter.toJson(writer, value.general)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("AddOns").append(')')
    }
}
