/*
 * Converts ShuttleTimes to and from JSON with "from_venue" and "to_venue" keys, both handled by
 * one list-of-Time adapter. fromJson tracks which keys it saw in a mask. If either is missing, a
 * cached reflective default-argument constructor fills it with an empty list. A JSON null for
 * either list throws instead of defaulting.
 */
package com.seltenex.android.sdk.bookings.parkingpass.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShuttleTimesJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ShuttleTimes>() {

	private val options: JsonReader.Options = JsonReader.Options.of("from_venue",
			"to_venue")

	private val listOfTimeAdapter: JsonAdapter<List<Time>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, Time::class.java), emptySet(),
			"fromVenue")

	@Volatile
	private var constructorRef: Constructor<ShuttleTimes>? = null

	override fun toString(): String = "GeneratedJsonAdapter(ShuttleTimes)"

	override fun fromJson(reader: JsonReader): ShuttleTimes {
		// Both lists stay null until their keys are read; a null is only passed on where its mask
		// bit is still set.
		var fromVenue: List<Time>? = null
		var toVenue: List<Time>? = null
		var mask1 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					fromVenue = listOfTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromVenue",
							"from_venue", reader)
					// 0xFFFFFFFE clears bit 0, marking fromVenue as present.
					mask1 = mask1 and 0xFFFF_FFFE.toInt()
				}
				1 -> {
					toVenue = listOfTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toVenue",
							"to_venue", reader)
					// 0xFFFFFFFD clears bit 1, marking toVenue as present.
					mask1 = mask1 and 0xFFFF_FFFD.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Only when both keys were read, giving a mask of -4, are the not-null assertions safe.
		return if (mask1 == 0xFFFF_FFFC.toInt()) {
			ShuttleTimes(
					fromVenue = fromVenue!!,
					toVenue = toVenue!!
			)
		} else {
			// The constructor is looked up once and cached; concurrent first calls may each look
			// it up, which is harmless.
			val localConstructorRef = constructorRef
			val constructor: Constructor<ShuttleTimes> =
					localConstructorRef ?: ShuttleTimes::class.java.getDeclaredConstructor(
					List::class.java, List::class.java, Int::class.javaPrimitiveType,
							Util.DEFAULT_CONSTRUCTOR_MARKER).also {
						constructorRef = it
					}

			// With only "to_venue" read, the mask is -2. Bit 0 stays set, so the null fromVenue
			// argument is replaced by the default empty list.
			constructor.newInstance(
        fromVenue,
        toVenue,
        mask1,
        null)
		}
	}

	override fun toJson(writer: JsonWriter, value_: ShuttleTimes?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("from_venue")
		// Both lists are always written, even when empty, so output carries both keys.
		listOfTimeAdapter.toJson(writer, value_.fromVenue)
		writer.name("to_venue")
		listOfTimeAdapter.toJson(writer, value_.toVenue)
		writer.endObject()
	}
}
