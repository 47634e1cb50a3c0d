/*
 * Maps RouteModifiers to and from a JSON object of three boolean flags, and lets absent keys fall
 * back to the class's default values. fromJson records which keys it saw in a bitmask. When all
 * three appear, it calls the normal constructor. Otherwise it calls the Kotlin default-arguments
 * constructor through reflection and passes the mask, so that missing flags get their defaults.
 * That constructor is looked up once and cached in constructorRef.
 */
package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteModifiersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteModifiers>() {
    private val options: JsonReader.Options = JsonReader.Options.of("avoidTolls",
            "avoidHighways", "avoidFerries")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "avoidTolls")

    /**
     * Volatile, so that a Constructor cached by one thread is visible to others. Concurrent first
     * calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<RouteModifiers>? = null

    override fun fromJson(reader: JsonReader): RouteModifiers {
        // These are placeholder values only. For a key that never appears, its mask bit stays set,
        // and the defaults constructor ignores the placeholder.
        var avoidTolls: Boolean? = false
        var avoidHighways: Boolean? = false
        var avoidFerries: Boolean? = false
        // All 32 bits start set. Each recognised key clears its own bit, so a bit that is still
        // set marks a parameter that needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    avoidTolls = booleanAdapter.fromJson(reader)
                    if (avoidTolls == null) {
                        throw Util.unexpectedNull("avoidTolls", "avoidTolls", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    avoidHighways = booleanAdapter.fromJson(reader)
                    if (avoidHighways == null) {
                        throw Util.unexpectedNull("avoidHighways", "avoidHighways", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    avoidFerries = booleanAdapter.fromJson(reader)
                    if (avoidFerries == null) {
                        throw Util.unexpectedNull("avoidFerries", "avoidFerries", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means the three low bits were all cleared (-1 and ~1 and ~2 and ~4), so every
        // flag came from JSON. With only avoidTolls present, the mask is 0xfffffffe, which leaves
        // the bits for avoidHighways and avoidFerries set.
        return if (mask0 == 0xfffffff8.toInt()) {
            RouteModifiers(
                    avoidTolls = avoidTolls!!,
                    avoidHighways = avoidHighways!!,
                    avoidFerries = avoidFerries!!
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    RouteModifiers::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets the defaults constructor
            // apart from the normal one.
            localConstructor.newInstance(
                    avoidTolls,
                    avoidHighways,
                    avoidFerries,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RouteModifiers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avoidTolls")
        booleanAdapter.toJson(writer, value_.avoidTolls)
        writer.name("avoidHighways")
        booleanAdapter.toJson(writer, value_.avoidHighways)
        writer.name("avoidFerries")
        booleanAdapter.toJson(writer, value_.avoidFerries)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RouteModifiers").append(')')
    }
}
