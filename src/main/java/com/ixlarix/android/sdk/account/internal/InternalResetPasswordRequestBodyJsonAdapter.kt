/*
 * Converts InternalResetPasswordRequestBody to and from JSON with Moshi. fromJson collects each
 * known key into a local, using a bit mask to track whether the defaulted clientId arrived. It
 * then calls the plain constructor or a cached synthetic defaults constructor. It sets scope
 * afterwards, because scope is not a constructor parameter.
 */
package com.ixlarix.android.sdk.account.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InternalResetPasswordRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<InternalResetPasswordRequestBody>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson: 0 is client_id
   * and 4 is scope.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_id",
      "email",
      "password",
      "password_reset_token",
      "scope")

  /**
   * One String adapter serves all five fields; a JSON null in any of them fails with
   * unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  /**
   * The reflective constructor is looked up at most once per adapter and reused; the volatile
   * field publishes it across threads.
   */
  @Volatile
  private var constructorRef: Constructor<InternalResetPasswordRequestBody>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("InternalResetPasswordRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): InternalResetPasswordRequestBody {
    var clientId: String? = null
    var email: String? = null
    var password: String? = null
    var passwordResetToken: String? = null
    var scope: String? = null
    // Every bit starts set, meaning "use the default"; only bit 0, for clientId, is ever cleared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "client_id", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, which marks clientId as supplied.
          mask = mask and 1.inv()
        }
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        3 -> passwordResetToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passwordResetToken",
            "password_reset_token", reader)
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
    // Example: when client_id is present the mask equals 0xfffffffe and clientId is non-null, so
    // the cast is sound; when it is absent the mask stays -1 and control takes the reflective
    // branch.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InternalResetPasswordRequestBody(
          clientId as String,
          email ?: throw Util.missingProperty("email", "email", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          passwordResetToken ?: throw Util.missingProperty("passwordResetToken",
              "password_reset_token", reader)).apply {
            // A missing scope keeps the "mobile" value set by the constructor.
            this.scope = scope ?: this.scope
          }
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<InternalResetPasswordRequestBody> =
          this.constructorRef ?:
              InternalResetPasswordRequestBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor reads mask bit 0 to substitute the empty-string default for the
      // null clientId passed here.
      return localConstructor.newInstance(
          clientId,
          email ?: throw Util.missingProperty("email", "email", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          passwordResetToken ?: throw Util.missingProperty("passwordResetToken",
              "password_reset_token", reader),
          mask,
          /*DefaultConstructorMarker*/null).apply {
            this.scope = scope ?: this.scope
          }
    }
  }

  /**
   * All five keys are written in a fixed order, including client_id when it is empty.
   */
  override fun toJson(writer: JsonWriter, value_: InternalResetPasswordRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("password_reset_token")
    stringAdapter.toJson(writer, value_.passwordResetToken)
    writer.name("scope")
    stringAdapter.toJson(writer, value_.scope)
    writer.endObject()
  }
}
