/*
 * Converts AutocompleteVenue to and from JSON with Moshi. Reading walks the object once and hands
 * each known key to a string, boolean or float-list adapter. A bit mask records which fields with
 * defaults arrived, and that mask picks either the plain constructor or a default-aware
 * constructor found by reflection and cached after its first use. Writing emits all six fields in
 * a fixed order.
 */
package com.ixlarix.android.sdk.autocomplete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutocompleteVenueJsonAdapter(moshi: Moshi) : JsonAdapter<AutocompleteVenue>() {
	/**
	 * Order matters: selectName returns the position of the key in this list, and the when
	 * branches below match those positions as 0 to 5.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "city", "state",
	      "enhanced_airport", "coordinates")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
	      emptySet(), "id")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
	      emptySet(), "isEnhancedAirport")

	private val listOfFloatAdapter: JsonAdapter<List<Float>> =
	      moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
	      emptySet(), "coordinates")

	/**
	 * Filled lazily on the first read that lacks a field with a default; if two threads race, they
	 * only repeat the reflective lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<AutocompleteVenue>? = null

	override fun fromJson(reader: JsonReader): AutocompleteVenue {
		var id: String? = null
		var name: String? = null
		var city: String? = null
		var state: String? = null
		var isEnhancedAirport: Boolean? = false
		var coordinates: List<Float>? = null
		// A set bit marks a parameter that keeps its default value
		var mask = -1
		reader.beginObject()
		while (reader.hasNext()) {
			// An unknown key gives -1 and is skipped along with its value; an explicit JSON null
			// on any known key throws.
			when (reader.selectName(this.options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> id = this.stringAdapter.fromJson(reader) ?:
				    throw Util.unexpectedNull("id", "id", reader)
				1 -> {
					name = this.stringAdapter.fromJson(reader) ?:
					    throw Util.unexpectedNull("name", "name", reader)
					mask = mask and 2.inv()
				}
				2 -> {
					city = this.stringAdapter.fromJson(reader) ?:
					    throw Util.unexpectedNull("city", "city", reader)
					mask = mask and 4.inv()
				}
				3 -> {
					state = this.stringAdapter.fromJson(reader) ?:
					    throw Util.unexpectedNull("state", "state", reader)
					mask = mask and 8.inv()
				}
				4 -> {
					isEnhancedAirport = this.booleanAdapter.fromJson(reader) ?:
					    throw Util.unexpectedNull("isEnhancedAirport", "enhanced_airport", reader)
					mask = mask and 0x10.inv()
				}
				5 -> coordinates = this.listOfFloatAdapter.fromJson(reader) ?:
				    throw Util.unexpectedNull("coordinates", "coordinates", reader)
			}
		}
		reader.endObject()
		@Suppress("UNCHECKED_CAST")
		return if (mask == (-31)) {
          AutocompleteVenue(
	        id = id ?: throw Util.missingProperty("id", "id", reader),
	        name = name as String,
	        city = city as String,
	        state = state as String,
	        isEnhancedAirport = isEnhancedAirport as Boolean,
	        coordinates = coordinates ?:
	            throw Util.missingProperty("coordinates", "coordinates", reader)
          )
        } else {
          // Otherwise, a bit that is still set tells the Kotlin default constructor to ignore the
          // passed value. For JSON with only id, name and coordinates, the mask is -3, so city,
          // state and isEnhancedAirport become "", "" and false.
          val localConstructor = this.constructorRef ?:
	          AutocompleteVenue::class.java.getDeclaredConstructor(
	          String::class.java,
	          String::class.java,
	          String::class.java,
	          String::class.java,
	          Boolean::class.javaPrimitiveType,
	          List::class.java,
	          Int::class.javaPrimitiveType,
	          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              this@AutocompleteVenueJsonAdapter.constructorRef = this
          }
          // A missing id or coordinates throws only after the whole object has been consumed; the
          // trailing null fills the constructor marker slot.
          localConstructor.newInstance(
	        id ?: throw Util.missingProperty("id", "id", reader),
	        name,
	        city,
	        state,
	        isEnhancedAirport,
	        coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
	        mask,
	        null
          )
        }
	}

	override fun toJson(writer: JsonWriter, value_: AutocompleteVenue?) {
		// Null values are rejected here rather than written as JSON null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Every field is written, defaults included, so the output always carries all six keys.
		writer.beginObject()
		writer.name("id")
		this.stringAdapter.toJson(writer, value_.id)
		writer.name("name")
		this.stringAdapter.toJson(writer, value_.name)
		writer.name("city")
		this.stringAdapter.toJson(writer, value_.city)
		writer.name("state")
		this.stringAdapter.toJson(writer, value_.state)
		writer.name("enhanced_airport")
		this.booleanAdapter.toJson(writer, value_.isEnhancedAirport)
		writer.name("coordinates")
		this.listOfFloatAdapter.toJson(writer, value_.coordinates)
		writer.endObject()
	}

	override fun toString(): String {
		return buildString(39) {
			append("GeneratedJsonAdapter(").append("AutocompleteVenue").append(')')
		}
	}
}
