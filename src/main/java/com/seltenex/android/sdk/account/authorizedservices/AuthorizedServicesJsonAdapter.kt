/*
 * Converts between AuthorizedServices and JSON objects whose only expected key is _embedded. The
 * nested value is handed to the AuthorizedServicesEmbedded adapter, which is obtained from Moshi
 * once at construction. fromJson requires _embedded to be present and non-null, and toJson writes
 * it back under the same key.
 */
package com.seltenex.android.sdk.account.authorizedservices

import com.seltenex.android.sdk.account.internal.authorizedservices.AuthorizedServicesEmbedded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthorizedServicesJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthorizedServices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_embedded")

  private val authorizedServicesEmbeddedAdapter: JsonAdapter<AuthorizedServicesEmbedded> =
      moshi.adapter(AuthorizedServicesEmbedded::class.java, emptySet(), "embedded")

  public override fun fromJson(reader: JsonReader): AuthorizedServices? {
    var embedded: AuthorizedServicesEmbedded? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null _embedded value raises unexpectedNull. Any other key is skipped, so extra fields
        // beside _embedded do not stop parsing.
        0 -> embedded = authorizedServicesEmbeddedAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("embedded", "_embedded", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthorizedServices(
        embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthorizedServices?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_embedded")
    authorizedServicesEmbeddedAdapter.toJson(writer, value_.embedded)
    writer.endObject()
  }

  /**
   * The capacity 40 is the exact length of the label, one character longer than the 39 needed for
   * AuthorizedService.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AuthorizedServices").append(')') }
}
