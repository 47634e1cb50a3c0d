/*
 * Converts AddressEntity to and from JSON objects keyed by its property names. Reading walks the
 * object once, filling nine locals and clearing one bit of a mask for each key it sees; toJson
 * writes every key in a fixed order. The string and list adapters are fetched from the given Moshi
 * once at construction and reused on each call. The reflective constructor that applies default
 * values is looked up on first need and cached.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressEntity>() {
  /**
   * The order of keys here fixes the index that selectName returns, so address1 is case 0 and
   * timezone is case 8; reordering the keys means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address1", "address2", "types",
      "city", "state", "postalCode", "country", "coordinates", "timezone")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "address1")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "types")

  /**
   * The element type is the boxed Double, because a list holds objects, not primitives.
   */
  private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(),
      "coordinates")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AddressEntity").append(')') }

  @Volatile
  private var constructorRef: Constructor<AddressEntity>? = null

  override fun fromJson(reader: JsonReader): AddressEntity {
    var address1: String? = null
    var address2: String? = null
    var types: List<String>? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var country: String? = null
    var coordinates: List<Double>? = null
    var timezone: String? = null
    reader.beginObject()
    // Starts with all bits set; bit i stays set while property i has not appeared, which marks
    // that parameter for its default value.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the field takes the given null instead
          // of the default.
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          types = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          coordinates = nullableListOfDoubleAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          timezone = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
      }
    }
    reader.endObject()
    // All nine properties were present in the JSON.
    if (mask == -512) {
      return AddressEntity(
        address1 = address1,
        address2 = address2,
        types = types,
        city = city,
        state = state,
        postalCode = postalCode,
        country = country,
        coordinates = coordinates,
        timezone = timezone
      )
    } else {
      // Uses the Kotlin synthetic constructor that takes the nine values, an Int mask and a
      // DefaultConstructorMarker; set mask bits tell it which parameters get their declared
      // defaults, and null is passed in the marker slot.
      val localConstructor: Constructor<AddressEntity> = this.constructorRef ?:
          AddressEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        address1,
        address2,
        types,
        city,
        state,
        postalCode,
        country,
        coordinates,
        timezone,
        mask,
        null
      )
    }
  }

  /**
   * Writes all nine keys; whether null values appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AddressEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("types")
    nullableListOfStringAdapter.toJson(writer, value_.types)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("coordinates")
    nullableListOfDoubleAdapter.toJson(writer, value_.coordinates)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.endObject()
  }
}
