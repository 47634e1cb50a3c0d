/*
 * Converts Frequency to and from a JSON object with "maximum" and "minimum" keys. fromJson uses a
 * bit mask to record which keys it saw, then chooses between the plain constructor and Kotlin's
 * default-argument constructor. That second constructor is found by reflection once and cached in
 * constructorRef. Keys it does not know are skipped, and a JSON null for either key throws.
 */
package com.seltenex.android.sdk.bookings.parkingpass.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FrequencyJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Frequency>() {

	private val options: JsonReader.Options = JsonReader.Options.of("maximum",
			"minimum")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
			emptySet(), "maximum")

	@Volatile
	private var constructorRef: Constructor<Frequency>? = null

	override fun toString(): String = "GeneratedJsonAdapter(Frequency)"

	override fun fromJson(reader: JsonReader): Frequency {
		var maximum: Int? = 0
		var minimum: Int? = 0
		// All bits start set; bit 0 stands for maximum and bit 1 for minimum, and each is cleared
		// when its key is read.
		var mask1 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					maximum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximum",
							"maximum", reader)
					// Clears bit 0, so a mask of -1 becomes -2.
					mask1 = mask1 and 0x0000_0001.inv()
				}
				1 -> {
					minimum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimum",
							"minimum", reader)
					mask1 = mask1 and 0x0000_0002.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// -4 means both bits are cleared, so both values came from JSON. With only "maximum"
		// present the mask is -2, which takes the else branch.
		return if (mask1 == 0xFFFF_FFFC.toInt()) {
			Frequency(
					maximum = maximum!!,
					minimum = minimum!!
			)
		} else {
			// Copying to a local means the volatile field is read only once. Threads that race may
			// each look up the constructor, and whichever one stores last wins.
			val localConstructorRef = constructorRef
			val constructor: Constructor<Frequency> =
					localConstructorRef ?: Frequency::class.java.getDeclaredConstructor(
					Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
							Util.DEFAULT_CONSTRUCTOR_MARKER).also {
						constructorRef = it
					}

			// Every mask bit still set tells the constructor to use that parameter's default of 0
			// and ignore the value passed in.
			constructor.newInstance(
        maximum,
        minimum,
        mask1,
        null)
		}
	}

	override fun toJson(writer: JsonWriter, value_: Frequency?) {
		if (value_ == null) {
			// A null Frequency is refused here; callers must wrap the adapter with nullSafe to
			// write JSON null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("maximum")
		intAdapter.toJson(writer, value_.maximum)
		writer.name("minimum")
		intAdapter.toJson(writer, value_.minimum)
		writer.endObject()
	}
}
