/*
 * Reads and writes a Session whose single field is nullable, so, unlike the other adapters, it has
 * no required-field or missing-property checks.
 */
package com.seltenex.android.sdk.account

import com.seltenex.android.sdk.auth.token.Token
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Session>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oauth_credentials")

  private val nullableTokenAdapter: JsonAdapter<Token?> = moshi.adapter(Token::class.java,
      setOf(), "oauthCredentials")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Session").append(')')
  }

  override fun fromJson(reader: JsonReader): Session {
    // Stays null when oauth_credentials is absent, which yields a Session with no credentials
    // rather than an error.
    var oauthCredentials: Token? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The result is assigned with no null check, so an explicit JSON null also leaves the
          // credentials null.
          oauthCredentials = nullableTokenAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Session(
        oauthCredentials = oauthCredentials
    )
  }

  override fun toJson(writer: JsonWriter, value_: Session?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oauth_credentials")
    // A null Token is handed to the nullable adapter, so how null appears in the output is left to
    // that adapter and the writer.
    nullableTokenAdapter.toJson(writer, value_.oauthCredentials)
    writer.endObject()
  }
}
