/*
 * Converts between JSON objects and AuthorizedService instances for Moshi, mapping snake_case keys
 * such as user_id and expiration_date onto the constructor's properties. The field adapters are
 * looked up once from the supplied Moshi when this adapter is built, and both fromJson and toJson
 * reuse them. Reading holds each key's value in a nullable local and builds the object only after
 * the closing brace, so all seven keys must be present. Writing emits all seven keys under the
 * same names, so fromJson can read its output back.
 */
package com.seltenex.android.sdk.account.authorizedservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthorizedServiceJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorizedService>() {
  /**
   * The key order fixes the indexes that selectName returns in fromJson: id is 0 and refresh_token
   * is 6. Reordering these strings without changing the when branches would store values in the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "access_token",
      "provider", "active", "expiration_date", "refresh_token")

  /**
   * This one String adapter serves id, access_token, provider, expiration_date and refresh_token.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  public override fun fromJson(reader: JsonReader): AuthorizedService? {
    var id: String? = null
    var userId: Long? = null
    var accessToken: String? = null
    var provider: String? = null
    var isActive: Boolean? = null
    var expirationDate: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON value that reads back as null fails at once through unexpectedNull rather than
        // leaving the local unset. If a key appears twice, the later value overwrites the earlier
        // one.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId =
            longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
        2 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken"
            , "access_token", reader)
        3 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
            "provider", reader)
        4 -> isActive =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "active",
            reader)
        5 -> expirationDate =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationDate",
                "expiration_date", reader)
        6 -> refreshToken =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
                "refresh_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null. The first such property in constructor
    // order raises missingProperty, for example for an object that lacks refresh_token.
    return AuthorizedService(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
            reader),
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "active", reader),
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
            "expiration_date", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthorizedService?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("user_id")
    longAdapter.toJson(writer, value_.userId)
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("provider")
    stringAdapter.toJson(writer, value_.provider)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("expiration_date")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  /**
   * The capacity 39 is the exact length of the result: 20 characters for GeneratedJsonAdapter, 17
   * for AuthorizedService and two parentheses.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AuthorizedService").append(')') }
}
