/*
 * Converts Restrictions to and from a JSON object with the keys left_allowed, right_allowed, left
 * and right. fromJson reads fields in any order and clears one mask bit per field it finds. If all
 * four fields were found, it calls the constructor directly. Otherwise it calls a cached defaults
 * constructor, which fills in the absent fields. toJson always writes all four keys.
 */
package com.seltenex.android.sdk.quote.street

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RestrictionsJsonAdapter(moshi: Moshi) : JsonAdapter<Restrictions>() {
  /**
   * The order sets the selectName indices 0 to 3 that the when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("left_allowed", "right_allowed",
      "left", "right")

  private val parkingRestrictionAdapter: JsonAdapter<ParkingRestriction> =
      moshi.adapter(ParkingRestriction::class.java, emptySet(), "leftAllowed")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "leftRestrictions")

  @Volatile
  private var constructorRef: Constructor<Restrictions>? = null

  override fun fromJson(reader: JsonReader): Restrictions {
    var leftAllowed: ParkingRestriction? = null
    var rightAllowed: ParkingRestriction? = null
    var leftRestrictions: List<String>? = null
    var rightRestrictions: List<String>? = null
    // Bits 0 to 3 stand for the four parameters in order. A bit left set makes the defaults
    // constructor substitute that parameter's default.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws even though the field has a default; only an absent key
          // gets the default.
          leftAllowed = parkingRestrictionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "leftAllowed", "left_allowed", reader)
          _mask = _mask and 1.inv()
        }
        1 -> {
          rightAllowed = parkingRestrictionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "rightAllowed", "right_allowed", reader)
          _mask = _mask and 2.inv()
        }
        2 -> {
          leftRestrictions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "leftRestrictions", "left", reader)
          _mask = _mask and 4.inv()
        }
        3 -> {
          rightRestrictions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "rightRestrictions", "right", reader)
          _mask = _mask and 8.inv()
        }
      }
    }
    reader.endObject()
    // Reading all four keys clears bits 0 to 3, giving 0xfffffff0. If right is absent, bit 3 stays
    // set, the mask is 0xfffffff8, and the reflective path supplies emptyList().
    if (_mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Restrictions(
          leftAllowed = leftAllowed!!,
          rightAllowed = rightAllowed!!,
          leftRestrictions = leftRestrictions!!,
          rightRestrictions = rightRestrictions!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Restrictions> = this.constructorRef ?:
			  Restrictions::class.java.getDeclaredConstructor(ParkingRestriction::class.java,
			  ParkingRestriction::class.java,
			  List::class.java,
			  List::class.java,
			  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
					  .also { this.constructorRef = it }
      // Absent fields are passed as null with their mask bit set, so the constructor replaces them
      // with defaults, and the final null fills the marker parameter.
      return localConstructor.newInstance(
          leftAllowed, 
          rightAllowed, 
          leftRestrictions,
          rightRestrictions,
          _mask, 
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Restrictions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("left_allowed")
    parkingRestrictionAdapter.toJson(writer, value_.leftAllowed)
    writer.name("right_allowed")
    parkingRestrictionAdapter.toJson(writer, value_.rightAllowed)
    writer.name("left")
    listOfStringAdapter.toJson(writer, value_.leftRestrictions)
    writer.name("right")
    listOfStringAdapter.toJson(writer, value_.rightRestrictions)
    writer.endObject()
  }

  /**
   * 34 is the exact length: 21 for the prefix, 12 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Restrictions").append(')')
  }
}
