/*
 * Converts CustomerEntity to and from a JSON object keyed by the camelCase property names.
 * fromJson records in a bitmask which keys arrived. When either key is missing, it builds the
 * object through the Kotlin defaults constructor so that the empty-string default applies, and
 * caches that constructor in constructorRef. toJson always writes both keys.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CustomerEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerEntity>() {
  /**
   * Index order here decides the when branches in fromJson: 0 is firstName and 1 is lastName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  @Volatile
  private var constructorRef: Constructor<CustomerEntity>? = null

  override fun fromJson(reader: JsonReader): CustomerEntity {
    // Each set bit marks a parameter that should still take its default: bit 0 is firstName and
    // bit 1 is lastName.
    var mask0 = -1
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is rejected rather than replaced by the default.
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "firstName", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "lastName", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // With both keys read, -1 with bits 0 and 1 cleared equals 0xfffffffc, so both values are
    // non-null and the plain constructor is used.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CustomerEntity(
          firstName = firstName!!,
          lastName = lastName!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CustomerEntity> = this.constructorRef ?:
          CustomerEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Concurrent first calls may each look up the constructor; the cache only spares later
          // calls the reflective lookup.
          this.constructorRef = it }
      // If only firstName arrived, mask0 is 0xfffffffe, and the still-set bit 1 makes the
      // constructor ignore the null lastName and use the empty default.
      localConstructor.newInstance(
          firstName,
          lastName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact result length: 21 for the prefix, 14 for the class name, 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CustomerEntity").append(')') }
}
