/*
 * Reads and writes the password reset request body as a JSON object with five string keys, all
 * passing through one shared Moshi String adapter. fromJson tracks in mask0 only whether client_id
 * was read, because clientId is the one constructor parameter with a default. email, password and
 * password_reset_token are required, and scope is not a constructor parameter at all. After the
 * body is built, scope is assigned separately, so an absent scope keeps the value the class sets
 * on its own. The reflective defaults constructor is looked up when client_id is first missing and
 * cached in constructorRef.
 */
package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InternalResetPasswordRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InternalResetPasswordRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client_id", "email", "password",
      "password_reset_token", "scope")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  @Volatile
  private var constructorRef: Constructor<InternalResetPasswordRequestBody>? = null

  override fun fromJson(reader: JsonReader): InternalResetPasswordRequestBody {
    var clientId: String? = null
    var email: String? = null
    var password: String? = null
    var passwordResetToken: String? = null
    var scope: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order given to options. A repeated key overwrites the earlier value,
      // and a JSON null for any known key throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "client_id", reader)
          // For example, with client_id present mask0 goes from -1 to -2, which equals
          // 0xfffffffe.toInt(), so the direct constructor is used.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        3 -> passwordResetToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("passwordResetToken", "password_reset_token", reader)
        4 -> scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without client_id the mask stays -1 and the reflective branch runs, passing null for
    // clientId so the constructor substitutes its default. The required fields are checked in both
    // branches, so a missing one throws missingProperty rather than reaching the constructor.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      InternalResetPasswordRequestBody(
          clientId = clientId!!,
          email = email ?: throw Util.missingProperty("email", "email", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          passwordResetToken = passwordResetToken ?: throw
              Util.missingProperty("passwordResetToken", "password_reset_token", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<InternalResetPasswordRequestBody> = this.constructorRef ?:
          InternalResetPasswordRequestBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      if (email == null) {
        throw Util.missingProperty("email", "email", reader)
      }
      if (password == null) {
        throw Util.missingProperty("password", "password", reader)
      }
      if (passwordResetToken == null) {
        throw Util.missingProperty("passwordResetToken", "password_reset_token", reader)
      }
      localConstructor.newInstance(
          clientId,
          email,
          password,
          passwordResetToken,
          mask0,
          null
      )
    }.apply {
      // This runs on whichever instance was built. Keeping this.scope when the key was absent
      // preserves the class's own initial value, since scope is never passed to a constructor.
      this.scope = scope ?: this.scope
    }
  }

  /**
   * All five keys are written in a fixed order, scope included, so a body built in code always
   * sends its current scope.
   */
  override fun toJson(writer: JsonWriter, value: InternalResetPasswordRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("password_reset_token")
    stringAdapter.toJson(writer, value.passwordResetToken)
    writer.name("scope")
    stringAdapter.toJson(writer, value.scope)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("InternalResetPasswordRequestBody").append(')') }
}
