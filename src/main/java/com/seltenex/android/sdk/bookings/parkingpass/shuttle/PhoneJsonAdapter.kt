/*
 * Reads and writes Phone as a JSON object with a single key, "on_demand". Unknown keys are
 * skipped, and because the field can be null there is no mask or reflective constructor.
 */
package com.seltenex.android.sdk.bookings.parkingpass.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhoneJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Phone>() {

	private val options: JsonReader.Options = JsonReader.Options.of("on_demand")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "onDemand")

	override fun toString(): String = "GeneratedJsonAdapter(Phone)"

	override fun fromJson(reader: JsonReader): Phone {
		// If the key never appears, onDemand stays null and Phone still gets built.
		var onDemand: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null is accepted and stored as null, without throwing.
					onDemand = nullableStringAdapter.fromJson(reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
    return Phone(
			onDemand = onDemand
    )
	}

	override fun toJson(writer: JsonWriter, value_: Phone?) {
		if (value_ == null) {
			// A null Phone is refused here; nullSafe must wrap the adapter for nullable output.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("on_demand")
		nullableStringAdapter.toJson(writer, value_.onDemand)
		writer.endObject()
	}
}
