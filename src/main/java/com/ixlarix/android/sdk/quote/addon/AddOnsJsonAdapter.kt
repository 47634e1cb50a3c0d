/*
 * Converts AddOns to and from a JSON object whose "vehicle_size" and "general" entries each hold
 * an AddOn, using a single nested AddOn adapter for both. Reading tracks the keys it finds in a
 * bit mask. It builds AddOns directly when both keys appeared and otherwise through a reflectively
 * found constructor cached in constructorRef. Writing emits both keys in a fixed order.
 */
package com.ixlarix.android.sdk.quote.addon

import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import java.lang.reflect.Constructor
import kotlin.collections.v0

class AddOnsJsonAdapter(moshi: t) : h<AddOns>() {
    private val options: k.b_2 = k.b_2.a("vehicle_size", "general")

    /**
     * One adapter serves both properties, since each has type AddOn.
     */
    private val addOnAdapter: h<AddOn> = moshi.f(AddOn::class.java, v0.d(), "vehicleSize")

    @Volatile
    private var constructorRef: Constructor<AddOns>? = null

    /**
     * 21 characters for the prefix, 6 for AddOns and 1 for the parenthesis give 28.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("AddOns").append(')')
    }

    override fun fromJson(reader: k): AddOns {
        var vehicleSize: AddOn? = null
        var general: AddOn? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.b()
        while (reader.p()) {
            when (reader.d0(this.options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                0 -> {
                    // A JSON null for either property throws, so neither can reach the constructor
                    // as null from an explicit null.
                    vehicleSize =
                        addOnAdapter.fromJson(reader) ?: throw c.w("vehicleSize",
                            "vehicle_size",
                            reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    general =
                        addOnAdapter.fromJson(reader) ?: throw c.w("general", "general", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.k()
        // vehicle_size alone leaves the mask at -2 and general alone leaves it at -3; neither
        // equals -4, so both cases go through the cached constructor.
        if (mask0 == 3.inv()) {
            return AddOns(vehicleSize = vehicleSize as AddOn, general = general as AddOn)
        }
        // Missing properties fall back to the defaults of AddOns' synthetic constructor
        val localConstructor = this.constructorRef
            ?: AddOns::class.java.getDeclaredConstructor(AddOn::class.java,
                AddOn::class.java,
                Int::class.javaPrimitiveType,
                c.c_3).also { this.constructorRef = it }
        return localConstructor.newInstance(vehicleSize, general, mask0, null)
    }

    override fun toJson(writer: q, value_: AddOns?) {
        // A null AddOns is refused here, and the message points callers to nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.y("vehicle_size")
        addOnAdapter.toJson(writer, value_.vehicleSize)
        writer.y("general")
        addOnAdapter.toJson(writer, value_.general)
        writer.o()
    }
}
