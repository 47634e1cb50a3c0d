/*
 * Reads and writes Place as a JSON object whose snake_case keys map to its properties. fromJson
 * stores each recognised key in a local variable and skips unknown keys. Only after the closing
 * brace does it check the required values and build Place. It builds it either by a direct
 * constructor call or, when short_name was absent, through a reflective defaults constructor whose
 * lookup is cached in constructorRef. toJson emits all thirteen keys in a fixed order through the
 * same property adapters.
 */
package com.seltenex.android.sdk.autocomplete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Place>() {
  /**
   * Key order here fixes the indices that selectName returns, so the numbering of the when
   * branches in fromJson must match it exactly, from id at 0 to must_resolve at 12.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "result_type", "full_name",
      "short_name", "coordinates", "slug", "address", "city", "state", "postal_code", "country",
      "timezone", "must_resolve")

  /**
   * One instance reads and writes id, result_type, full_name and short_name; the null checks after
   * each read in fromJson are what make these four required.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Coordinates come from a JSON array of numbers decoded into List<Float>; a JSON null for the
   * whole list is rejected in fromJson.
   */
  private val listOfFloatAdapter: JsonAdapter<List<Float>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
      emptySet(), "coordinates")

  /**
   * Used for the seven optional fields from slug to timezone; a JSON null here is kept as null
   * rather than raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slug")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "mustResolve")

  @Volatile
  private var constructorRef: Constructor<Place>? = null

  /**
   * The capacity of 27 is the exact length of the result: 21 characters of prefix, 5 for Place and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Place").append(')')
    }

  override fun fromJson(reader: JsonReader): Place {
    // One bit per constructor parameter, all set at -1; a set bit tells the defaults constructor
    // to use Place's default for that parameter, and only bit 3 (short_name) is ever cleared here.
    var constructorMask = -1
    reader.beginObject()
    var id: String? = null
    var resultType: String? = null
    var fullName: String? = null
    var shortName: String? = null
    var coordinates: List<Float>? = null
    var slug: String? = null
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var country: String? = null
    var timezone: String? = null
    var mustResolve: Boolean? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key; a repeated key
      // runs its branch again, so the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails at once with unexpectedNull, while an
          // absent key is only reported after the object ends, via missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          resultType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultType",
              "result_type", reader)
        }
        2 -> {
          fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
              "full_name", reader)
        }
        3 -> {
          shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
              "short_name", reader)
          // Clearing bit 3 (value 8) marks short_name as supplied: -1 and 0xfffffff7 gives
          // 0xfffffff7.
          constructorMask = constructorMask and 0xfffffff7.toInt()
        }
        4 -> {
          coordinates = listOfFloatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "coordinates", "coordinates", reader)
        }
        5 -> {
          // Optional fields clear no mask bit, so an absent key simply passes null to the
          // constructor.
          slug = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          address = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          city = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          state = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          country = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          timezone = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          mustResolve = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mustResolve",
              "must_resolve", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unknown key and skipValue consumes its whole value, including
          // nested objects or arrays, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff7 only after short_name was read, so the cast of shortName to
    // String below cannot see null; an object without short_name leaves the mask at -1 and takes
    // the reflective branch.
    if (constructorMask == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Place(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          resultType = resultType ?: throw Util.missingProperty("resultType", "result_type", reader),
          fullName = fullName ?: throw Util.missingProperty("fullName", "full_name", reader),
          shortName = shortName as String,
          coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
              reader),
          slug = slug,
          address = address,
          city = city,
          state = state,
          postalCode = postalCode,
          country = country,
          timezone = timezone,
          mustResolve = mustResolve ?: throw Util.missingProperty("mustResolve", "must_resolve",
              reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Place> = this.constructorRef ?:
            Place::class.java.getDeclaredConstructor(
          String::class.java, // 0: id
          String::class.java, // 1: resultType
          String::class.java, // 2: fullName
          String::class.java, // 3: shortName
          List::class.java, // 4: coordinates
          String::class.java, // 5: slug
          String::class.java, // 6: address
          String::class.java, // 7: city
          String::class.java, // 8: state
          String::class.java, // 9: postalCode
          String::class.java, // 10: country
          String::class.java, // 11: timezone
          Boolean::class.javaPrimitiveType, // 12: mustResolve
          Int::class.javaPrimitiveType, // 13: constructorMask
          Util.DEFAULT_CONSTRUCTOR_MARKER // 14: null
        ).also { this.constructorRef = it }
      // Arguments follow the parameter order above, then the mask and a null marker; with the mask
      // at -1, bit 3 is set, so the null passed for shortName is replaced by Place's default.
      // Missing required properties still throw before the call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          resultType ?: throw Util.missingProperty("resultType", "result_type", reader),
          fullName ?: throw Util.missingProperty("fullName", "full_name", reader),
          shortName,
          coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
          slug,
          address,
          city,
          state,
          postalCode,
          country,
          timezone,
          mustResolve ?: throw Util.missingProperty("mustResolve", "must_resolve", reader),
          constructorMask,
        /* DefaultConstructorMarker */
        null
      )
    }
  }

  /**
   * Rejects a null Place instead of writing JSON null; callers that need JSON null wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Place?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, all thirteen every time.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("result_type")
    stringAdapter.toJson(writer, value_.resultType)
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("short_name")
    stringAdapter.toJson(writer, value_.shortName)
    writer.name("coordinates")
    listOfFloatAdapter.toJson(writer, value_.coordinates)
    writer.name("slug")
    // For null optional fields, whether the key is written with null or dropped follows the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.name("must_resolve")
    booleanAdapter.toJson(writer, value_.mustResolve)
    writer.endObject()
  }
}
