/*
 * Converts BusinessProfile to and from JSON objects keyed "id" and "email", handing each value to
 * Moshi's Long and String adapters. While reading, a bit mask records whether email appeared. If
 * it did, the primary constructor is called; otherwise a cached reflective constructor lets Kotlin
 * apply email's default.
 */
package com.ixlarix.android.sdk.payments.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BusinessProfile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  @Volatile
  private var constructorRef: Constructor<BusinessProfile>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BusinessProfile").append(')') }

  override fun fromJson(reader: JsonReader): BusinessProfile {
    var id: Long? = null
    var email: String? = null
    // Each set bit marks a parameter that was not supplied, and all 32 bits start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // id has no default, so a JSON null throws here, and an absent key throws as a missing
        // property when the object is built.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
          // Clearing bit 1 (0x2) records that email was read.
          mask0 = mask0 and 0x0002.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with bit 1 cleared, so this holds exactly when email was read; JSON without
    // email leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffffd.toInt()) {
      return BusinessProfile(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            email = email as String
      )
    } else {
      val localConstructor: Constructor<BusinessProfile>? = this.constructorRef
      val constructor: Constructor<BusinessProfile> = localConstructor ?:
          BusinessProfile::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters to fill with defaults, and the
      // trailing null is its marker argument.
      return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            email,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BusinessProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
