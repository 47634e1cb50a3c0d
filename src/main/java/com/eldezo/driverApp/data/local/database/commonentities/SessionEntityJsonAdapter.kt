/*
 * Converts SessionEntity to and from a JSON object with a single oauthCredentials key, handing the
 * nested token to Moshi's TokenEntity adapter. Reading skips unknown keys and tolerates a missing
 * key, while writing rejects a null session outright.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SessionEntity>() {
  /**
   * selectName returns 0 for oauthCredentials and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("oauthCredentials")

  private val nullableTokenEntityAdapter: JsonAdapter<TokenEntity?> =
      moshi.adapter(TokenEntity::class.java, emptySet(), "oauthCredentials")

  override fun fromJson(reader: JsonReader): SessionEntity {
    // Stays null when the key is absent, giving a session with no token.
    var oauthCredentials: TokenEntity? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> oauthCredentials = this.nullableTokenEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionEntity(
        oauthCredentials = oauthCredentials
    )
  }

  override fun toJson(writer: JsonWriter, value: SessionEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oauthCredentials")
    this.nullableTokenEntityAdapter.toJson(writer, value.oauthCredentials)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("SessionEntity").append(')')
  }
}
