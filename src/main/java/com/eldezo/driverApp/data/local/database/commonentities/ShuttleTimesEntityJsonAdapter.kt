/*
 * Reads and writes ShuttleTimesEntity as a JSON object with fromVenue and toVenue arrays, both
 * decoded by one List<TimeEntity> adapter. Each key found clears its bit in a mask. When both keys
 * were present the primary constructor is used. Otherwise the reflected Kotlin defaults
 * constructor, cached across calls, receives the mask so missing lists become empty. A JSON null
 * for either list throws instead of defaulting.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShuttleTimesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ShuttleTimesEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fromVenue", "toVenue")

  private val listOfTimeEntityAdapter: JsonAdapter<List<TimeEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimeEntity::class.java),
      emptySet(), "fromVenue")

  @Volatile
  private var constructorRef: Constructor<ShuttleTimesEntity>? = null

  override fun fromJson(reader: JsonReader): ShuttleTimesEntity {
    var fromVenue: List<TimeEntity>? = null
    var toVenue: List<TimeEntity>? = null
    // Bit 0 stands for fromVenue and bit 1 for toVenue; a set bit means that parameter takes its
    // default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          fromVenue = this.listOfTimeEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "fromVenue", "fromVenue", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          toVenue = this.listOfTimeEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "toVenue", "toVenue", reader)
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
    // Example: both keys give -1 & 0xfffffffe & 0xfffffffd = 0xfffffffc; only fromVenue gives
    // 0xfffffffe, so toVenue's bit stays set and the defaults constructor fills it with an empty
    // list.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShuttleTimesEntity(
          fromVenue = fromVenue!!,
          toVenue = toVenue!!
          )
    } else {
       // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShuttleTimesEntity> = this.constructorRef ?:
          ShuttleTimesEntity::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Absent lists are passed as null; the mask makes the constructor ignore those slots, and
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          fromVenue,
          toVenue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ShuttleTimesEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fromVenue")
    this.listOfTimeEntityAdapter.toJson(writer, value.fromVenue)
    writer.name("toVenue")
    this.listOfTimeEntityAdapter.toJson(writer, value.toVenue)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ShuttleTimesEntity").append(')')
  }
}
