/*
 * Reads and writes UpdateAccountRequestBody, whose six properties are all nullable and have
 * defaults. fromJson records in a bit mask which keys it saw. When all six appeared it calls the
 * primary constructor. Otherwise it calls the default-argument constructor, which is found by
 * reflection once and cached, so absent keys take their declared defaults. toJson always writes
 * all six names.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateAccountRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateAccountRequestBody>() {
  /**
   * The order of these options fixes both the selectName index and the mask bit, from email at
   * 0x01 to marketing_allowed at 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "first_name", "last_name",
      "password", "phone_number", "marketing_allowed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "isMarketingAllowed")

  /**
   * fromJson fills this lazily. If two threads race, each may look the constructor up and the last
   * write stays. Either way it refers to the same declared constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateAccountRequestBody>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UpdateAccountRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): UpdateAccountRequestBody {
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var password: String? = null
    var phoneNumber: String? = null
    var isMarketingAllowed: Boolean? = null
    // Bits still set after reading mark properties that take their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Clearing the bit marks the property as read even when its JSON value is null, so an
        // explicit null replaces the default.
        0 -> { email = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()}
        1 -> { firstName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()}
        2 -> { lastName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000004.inv()}
        3 -> { password = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000008.inv()}
        4 -> { phoneNumber = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000010.inv()}
        5 -> { isMarketingAllowed = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000020.inv()}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the low six bits clear, which means every key appeared. Example: a body with
    // only email and password leaves mask0 at 0xfffffff6. Its set bits 0x02, 0x04, 0x10 and 0x20
    // send firstName, lastName, phoneNumber and isMarketingAllowed to their defaults through the
    // branch below.
    if (mask0 == 0xffffffc0.toInt()) {
      return UpdateAccountRequestBody(
          email = email,
          firstName = firstName,
          lastName = lastName,
          password = password,
          phoneNumber = phoneNumber,
          isMarketingAllowed = isMarketingAllowed)
    } else {
      val localConstructor: Constructor<UpdateAccountRequestBody>? = constructorRef
      val constructor: Constructor<UpdateAccountRequestBody> = if (localConstructor == null) {
        // The parameter types must match the default-argument constructor exactly and in order:
        // the six property types, then the Int mask, then the marker type. Boolean uses its boxed
        // type because the property is nullable.
        val newConstructor =
            UpdateAccountRequestBody::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = newConstructor
        newConstructor
      } else {
        localConstructor
      }
      // The trailing null fills the marker parameter.
      return constructor.newInstance(email, firstName, lastName, password, phoneNumber,
          isMarketingAllowed, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: UpdateAccountRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // A null property becomes JSON null, or its name is dropped, depending on the writer's
    // serializeNulls setting.
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value.password)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("marketing_allowed")
    nullableBooleanAdapter.toJson(writer, value.isMarketingAllowed)
    writer.endObject()
  }
}
