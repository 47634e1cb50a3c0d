/*
 * Reads and writes a Session as a JSON object whose only recognized key, oauth_credentials, goes
 * through Moshi's Token adapter. fromJson skips any other key and leaves the credentials null when
 * the key is absent.
 */
package com.seltenex.android.sdk.bookings

import com.seltenex.android.sdk.auth.token.Token
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SessionJsonAdapter(moshi: Moshi) : JsonAdapter<Session>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oauth_credentials")

  private val nullableTokenAdapter: JsonAdapter<Token?> = moshi.adapter(Token::class.java,
      emptySet(), "oauthCredentials")

  override fun fromJson(reader: JsonReader): Session {
    var oauthCredentials: Token? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for oauth_credentials and -1 for any other key. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> oauthCredentials = nullableTokenAdapter.fromJson(reader)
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
    nullableTokenAdapter.toJson(writer, value_.oauthCredentials)
    writer.endObject()
  }

  /**
   * Capacity 29 is the 21-character prefix plus 7 for Session plus the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Session").append(')')
  }
}
