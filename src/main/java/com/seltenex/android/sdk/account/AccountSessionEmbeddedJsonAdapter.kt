/*
 * Reads and writes AccountSessionEmbedded as a JSON object with the single key "pw:session",
 * handing the nested value to Moshi's adapter for Session. Reading walks the object one name at a
 * time and skips any name it does not recognize. Writing always emits that one key.
 */
package com.seltenex.android.sdk.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class AccountSessionEmbeddedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountSessionEmbedded>() {
  /**
   * selectName returns 0 when the current name is "pw:session" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pw:session")

  private val nullableSessionAdapter: JsonAdapter<Session?> = moshi.adapter(Session::class.java,
      emptySet(), "session")

  override fun fromJson(reader: JsonReader): AccountSessionEmbedded {
    // Stays null when the key is absent, so an empty object yields a container with no session.
    var session: Session? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears more than once, the last value read wins.
        0 -> session = nullableSessionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountSessionEmbedded(
        session = session
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountSessionEmbedded?) {
    if (value_ == null) {
      // Writing a null container throws here instead of producing a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pw:session")
    // The key is written even when session is null, and the Session adapter decides what value is
    // emitted.
    nullableSessionAdapter.toJson(writer, value_.session)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AccountSessionEmbedded").append(')')
  }
}
