/*
 * Reads and writes TravelTimeEntity as a JSON object with integer "maximum" and "minimum" members,
 * using one shared Int adapter for both. fromJson records which members arrived in a bit mask. It
 * then builds the entity through its ordinary constructor, or, when a member is absent, through
 * Kotlin's defaults constructor, which it finds by reflection and caches in constructorRef. toJson
 * always writes both members, maximum first.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TravelTimeEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TravelTimeEntity>() {
    /**
     * selectName returns 0 for "maximum", 1 for "minimum" and -1 for any other name, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maximum", "minimum")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "maximum")

    @Volatile
    private var constructorRef: Constructor<TravelTimeEntity>? = null

    override fun fromJson(reader: JsonReader): TravelTimeEntity {
        var maximum: Int? = 0
        var minimum: Int? = 0
        // Bit 0 stands for maximum and bit 1 for minimum. A set bit means the member was not read,
        // so the constructor should use its default for it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    maximum = intAdapter.fromJson(reader)
                    if (maximum == null) {
                        throw Util.unexpectedNull("maximum", "maximum", reader)
                    }
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    minimum = intAdapter.fromJson(reader)
                    if (minimum == null) {
                        throw Util.unexpectedNull("minimum", "minimum", reader)
                    }
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both members read, mask0 is -1 with bits 0 and 1 cleared, which is 0xfffffffc.
        // Given only {"minimum":5}, mask0 is 0xfffffffd, so the reflective path runs and maximum
        // takes its declared default instead of the 0 held here.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TravelTimeEntity(
                maximum = maximum!!,
                minimum = minimum!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<TravelTimeEntity> = this.constructorRef ?:
                    TravelTimeEntity::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                maximum,
                minimum,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TravelTimeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("maximum")
        intAdapter.toJson(writer, value_.maximum)
        writer.name("minimum")
        intAdapter.toJson(writer, value_.minimum)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TravelTimeEntity").append(')')
    }
}
