/*
 * Reads and writes CreateAccountRequestBody as an eight-key JSON object using Moshi. The five
 * string fields accept null or absence. marketing_allowed must be present and non-null, while
 * captcha_token and passwordless may be left out so that the data class defaults apply. fromJson
 * records in a bit mask which of those two keys it saw. If it saw both, it calls the constructor
 * directly. Otherwise it calls Kotlin's synthetic defaults constructor by reflection, passing the
 * mask so that missing values take their defaults.
 */
package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreateAccountRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateAccountRequestBody>() {
  /**
   * The indices 0 to 7 in fromJson follow this order, and bits 6 and 7 of mask0 match the last two
   * keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "first_name", "last_name",
      "password", "phone_number", "marketing_allowed", "captcha_token", "passwordless")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isMarketingAllowed")

  @Volatile
  private var constructorRef: Constructor<CreateAccountRequestBody>? = null

  public override fun fromJson(reader: JsonReader): CreateAccountRequestBody {
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var password: String? = null
    var phoneNumber: String? = null
    // Boxed so that an absent key stays null until the missingProperty check after the loop.
    var isMarketingAllowed: Boolean? = null
    var captchaToken: String? = null
    var isPasswordless: Boolean? = false
    // Starts with every bit set, and a set bit tells the synthetic constructor to use the
    // parameter's default. Only bit 6 (captcha_token, 0x40) and bit 7 (passwordless, 0x80) are
    // ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> password = nullableStringAdapter.fromJson(reader)
        4 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        5 -> {
          isMarketingAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMarketingAllowed",
              "marketing_allowed", reader)
        }
        6 -> {
          // A JSON null still counts as present here, so it clears bit 6 just as a string value
          // does.
          captchaToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isPasswordless = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPasswordless",
              "passwordless", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff3f is -1 with bits 6 and 7 cleared. Example: a body with captcha_token but no
    // passwordless leaves mask0 at 0xffffffbf, so the reflective branch runs and isPasswordless
    // takes its default of false.
    return if (mask0 == 0xffffff3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CreateAccountRequestBody(
          email = email,
          firstName = firstName,
          lastName = lastName,
          password = password,
          phoneNumber = phoneNumber,
          isMarketingAllowed = isMarketingAllowed ?: throw Util.missingProperty("isMarketingAllowed",
              "marketing_allowed", reader),
          captchaToken = captchaToken,
          isPasswordless = isPasswordless!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      this.constructorRef =
          (this.constructorRef ?:
              CreateAccountRequestBody::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef =
              it }
      // The last two arguments fill the synthetic signature: the mask, and a null for the
      // DEFAULT_CONSTRUCTOR_MARKER parameter.
      val instance = constructorRef!!.newInstance(
          email,
          firstName,
          lastName,
          password,
          phoneNumber,
          isMarketingAllowed ?: throw Util.missingProperty("isMarketingAllowed", "marketing_allowed",
              reader),
          captchaToken,
          isPasswordless,
          mask0,
          null
      )
      instance
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CreateAccountRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("marketing_allowed")
    // Every key is written on each call, including captcha_token and passwordless when they hold
    // their default values.
    booleanAdapter.toJson(writer, value_.isMarketingAllowed)
    writer.name("captcha_token")
    nullableStringAdapter.toJson(writer, value_.captchaToken)
    writer.name("passwordless")
    booleanAdapter.toJson(writer, value_.isPasswordless)
    writer.endObject()
  }

  /**
   * 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CreateAccountRequestBody").append(')') }
}
