/*
 * Converts VehicleRequestBody to and from JSON for Moshi. fromJson reads the keys by index into
 * locals and tracks which optional keys appeared in a bit mask. When all four optional keys appear
 * it calls the constructor directly; otherwise it passes the mask to the synthetic defaults
 * constructor, which it finds once by reflection and caches in constructorRef. toJson writes the
 * five keys in a fixed order through the three delegate adapters built from the Moshi instance.
 */
package com.seltenex.android.sdk.vehicle.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VehicleRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleRequestBody>() {
  /**
   * Volatile makes a constructor looked up on one thread visible to others; if two threads race,
   * both only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VehicleRequestBody>? = null

  /**
   * The order of these names gives the indexes 0 to 4 that selectName returns and the when
   * branches below match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plate_number", "plate_state",
      "label", "default", "auto_pay_authorized")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "licensePlateNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "licensePlateState")

  /**
   * javaObjectType gives the boxed Boolean, so a JSON null can be read into isDefault and
   * autoPayAuthorized.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VehicleRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): VehicleRequestBody {
    var licensePlateNumber: String? = null
    var licensePlateState: String? = null
    var label: String? = null
    var isDefault: Boolean? = null
    var autoPayAuthorized: Boolean? = null
    // Bits 1 to 4 track the four defaulted parameters; a bit is cleared when its key is read.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for plate_number fails here, while a missing plate_number fails later
          // through missingProperty.
          licensePlateNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "licensePlateNumber", "plate_number", reader)
        }
        1 -> {
          licensePlateState = nullableStringAdapter.fromJson(reader)
          // For example, JSON with only plate_number and label clears just bit 2, leaving mask1
          // unequal to 0xffffffe1, so the reflective path is taken.
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        2 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          isDefault = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        4 -> {
          autoPayAuthorized = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 means bits 1 to 4 are all cleared, i.e. every defaulted field appeared in the
    // JSON.
    if (mask1 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VehicleRequestBody(
          licensePlateNumber = licensePlateNumber ?: throw Util.missingProperty(
              "licensePlateNumber", "plate_number", reader),
          licensePlateState = licensePlateState,
          label = label,
          isDefault = isDefault,
          autoPayAuthorized = autoPayAuthorized)
    }
    // Some parameters were absent, reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?:
        VehicleRequestBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask tells the defaults constructor which parameters still have their bits set and
    // should get their declared defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        licensePlateNumber ?: throw Util.missingProperty("licensePlateNumber", "plate_number",
            reader),
        licensePlateState,
        label,
        isDefault,
        autoPayAuthorized,
        mask1,
        null)
  }

  override fun toJson(writer: JsonWriter, `value`: VehicleRequestBody?) {
    // A null top-level value is rejected; callers wanting nulls must wrap this adapter with
    // nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including null values, so the output always has all five keys.
    writer.beginObject()
    // The keys are written in the same order as the options list, using the same snake_case names
    // that fromJson reads.
    writer.name("plate_number")
    stringAdapter.toJson(writer, `value`.licensePlateNumber)
    writer.name("plate_state")
    nullableStringAdapter.toJson(writer, `value`.licensePlateState)
    writer.name("label")
    nullableStringAdapter.toJson(writer, `value`.label)
    writer.name("default")
    nullableBooleanAdapter.toJson(writer, `value`.isDefault)
    writer.name("auto_pay_authorized")
    nullableBooleanAdapter.toJson(writer, `value`.autoPayAuthorized)
    writer.endObject()
  }
}
