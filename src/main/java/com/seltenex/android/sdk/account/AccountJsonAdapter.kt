/*
 * Converts Account to and from JSON for Moshi. It reads each known key into a local variable,
 * skips unknown keys, and then builds the object. A missing or null id or email throws. The seven
 * other keys are tracked in a bitmask, so Account's own defaults apply to any key the JSON leaves
 * out. When every key is present, the plain constructor is used; otherwise a Kotlin
 * default-arguments constructor is found by reflection and cached. toJson writes every property
 * back under the same names.
 */
package com.seltenex.android.sdk.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Account>() {
  /**
   * The position of each name is the index that selectName returns and that the when in fromJson
   * switches on. Reordering names here must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "email",
      "first_name",
      "last_name",
      "phone_number",
      "is_phone_verified",
      "marketing_allowed",
      "feedback_reminder",
      "_embedded")

  /**
   * Each delegate adapter is resolved once, when this adapter is built, and reused for every read
   * and write.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPhoneVerified")

  private val nullableAccountSessionEmbeddedAdapter: JsonAdapter<AccountSessionEmbedded> =
      moshi.adapter(AccountSessionEmbedded::class.java, emptySet(), "embedded")

  @Volatile
  private var constructorRef: Constructor<Account>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Account").append(')') }

  override fun fromJson(reader: JsonReader): Account {
    var id: Long? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    // These placeholders never reach an Account when their key is absent. The mask bit stays set,
    // so the constructor substitutes Account's own default, which for feedbackReminder is true,
    // not false.
    var isPhoneVerified: Boolean? = false
    var isMarketingAllowed: Boolean? = false
    var feedbackReminder: Boolean? = false
    var embedded: AccountSessionEmbedded? = null
    // Bit n stands for constructor parameter n. Starting at -1 sets every bit, meaning every
    // parameter takes its default, and each optional key that is read clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws here, while an id that is absent altogether throws only after
        // the loop, when the object is built.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        2 -> {
          firstName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("firstName", "first_name", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          lastName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("lastName", "last_name", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          phoneNumber = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          isPhoneVerified = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isPhoneVerified", "is_phone_verified", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          isMarketingAllowed = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isMarketingAllowed", "marketing_allowed", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          feedbackReminder = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("feedbackReminder", "feedback_reminder", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          // Unlike the other properties, a JSON null is accepted here and simply leaves embedded
          // null.
          embedded = nullableAccountSessionEmbeddedAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties were present, so the primary constructor can be used directly.
    if (mask0 == 0xfffffe03.toInt()) {
      @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
      return Account(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        firstName = firstName!!,
        lastName = lastName!!,
        phoneNumber = phoneNumber!!,
        isPhoneVerified = isPhoneVerified!!,
        isMarketingAllowed = isMarketingAllowed!!,
        feedbackReminder = feedbackReminder!!,
        embedded = embedded
      )
    } else {
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<Account> = this.constructorRef ?: Account::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, AccountSessionEmbedded::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The two trailing arguments are the mask and null for the marker parameter. The mask's set
      // bits tell the constructor which parameters to replace with their defaults, and whatever
      // values were passed for those parameters are ignored.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          firstName,
          lastName,
          phoneNumber,
          isPhoneVerified,
          isMarketingAllowed,
          feedbackReminder,
          embedded,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null Account instead of writing a JSON null. Every key is written, in the same order
   * as options, whether or not it holds a default value.
   */
  override fun toJson(writer: JsonWriter, value: Account?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("is_phone_verified")
    booleanAdapter.toJson(writer, value.isPhoneVerified)
    writer.name("marketing_allowed")
    booleanAdapter.toJson(writer, value.isMarketingAllowed)
    writer.name("feedback_reminder")
    booleanAdapter.toJson(writer, value.feedbackReminder)
    writer.name("_embedded")
    nullableAccountSessionEmbeddedAdapter.toJson(writer, value.embedded)
    writer.endObject()
  }
}
