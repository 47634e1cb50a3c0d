/*
 * Converts Geometry to and from a JSON object with "type" and "coordinates" keys, passing each
 * value to a Moshi adapter built once in the constructor. Reading records which keys appeared in a
 * bit mask. When both appeared, the primary constructor is called; otherwise a default-argument
 * constructor, found by reflection, fills the missing ones from Geometry's defaults. Writing
 * always emits both keys.
 */
package com.ixlarix.android.sdk.quote.street

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GeometryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Geometry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "coordinates")

  private val geometryTypeAdapter: JsonAdapter<GeometryType> =
      moshi.adapter<GeometryType>(GeometryType::class.java, emptySet(), "type")

  private val listOfListOfDoubleAdapter: JsonAdapter<List<List<Double>>> =
      moshi.adapter<List<List<Double>>>(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Double::class.javaObjectType)), emptySet(),
      "latLong")

  @Volatile
  private var constructorRef: Constructor<Geometry>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Geometry").append(')') }

  override fun fromJson(reader: JsonReader): Geometry {
    var type: GeometryType? = null
    var latLong: List<List<Double>>? = null
    // Each set bit marks a parameter still to be defaulted: bit 0 is type and bit 1 is latLong,
    // and each is cleared as its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = geometryTypeAdapter.fromJson(reader)
          // An explicit JSON null is rejected, unlike an absent key, which falls back to the
          // default.
          if (type == null) {
              throw Util.unexpectedNull("type", "type", reader) }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          latLong = listOfListOfDoubleAdapter.fromJson(reader)
          if (latLong == null) {
              throw Util.unexpectedNull("latLong", "coordinates", reader) }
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
    // Both bits cleared gives 0xfffffffc; for example, an object with only "type" leaves
    // 0xfffffffe, so the else branch runs and latLong becomes emptyList().
    return if (mask0 == 0xfffffffc.toInt()) {
      Geometry(
          type = type!!,
          latLong = latLong!!
      )
    } else {
      // The constructor lookup is stored in the volatile field and reused on later calls; the
      // trailing null fills the marker parameter.
      val localConstructor = this.constructorRef ?:
          Geometry::class.java.getDeclaredConstructor(GeometryType::class.java,
          MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          type,
          latLong,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Geometry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    geometryTypeAdapter.toJson(writer, value.type)
    writer.name("coordinates")
    listOfListOfDoubleAdapter.toJson(writer, value.latLong)
    writer.endObject()
  }
}
