/*
 * Converts ShuttleTimes to and from a JSON object with the array keys from_venue and to_venue,
 * both handled by one List<Time> adapter. fromJson skips unknown keys, rejects explicit nulls and
 * tracks in a bit mask which lists appeared. Missing lists get their empty-list default through
 * Kotlin's defaults-aware constructor, which is found by reflection and cached in constructorRef.
 */
package com.ixlarix.android.sdk.bookings.parkingpass.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShuttleTimesJsonAdapter(moshi: Moshi) : JsonAdapter<ShuttleTimes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("from_venue", "to_venue")

    private val listOfTimeAdapter: JsonAdapter<List<Time>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Time::class.java), emptySet(), "fromVenue")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads. A race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShuttleTimes>? = null
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ShuttleTimes").append(')')
    }

    override fun fromJson(reader: JsonReader): ShuttleTimes {
        var fromVenue: List<Time>? = null
        var toVenue: List<Time>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The error names both the Kotlin property and the JSON key. A from_venue of
                    // null fails here and does not become an empty list.
                    fromVenue = listOfTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fromVenue",
                        "from_venue",
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    toVenue = listOfTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "toVenue",
                        "to_venue",
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFFC only after both keys were read, which also means both locals
        // were assigned and the !! cannot fail.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            ShuttleTimes(
                fromVenue = fromVenue!!,
                toVenue = toVenue!!
            )
        } else {
            val localConstructor: Constructor<ShuttleTimes> = this.constructorRef ?:
                ShuttleTimes::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Lists that were never read are passed as null, and their set mask bits make the
            // constructor use emptyList instead. Input {} leaves the mask at -1 and yields two
            // empty lists.
            localConstructor.newInstance(
                fromVenue,
                toVenue,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShuttleTimes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from_venue")
        listOfTimeAdapter.toJson(writer, value_.fromVenue)
        writer.name("to_venue")
        listOfTimeAdapter.toJson(writer, value_.toVenue)
        writer.endObject()
    }
}
