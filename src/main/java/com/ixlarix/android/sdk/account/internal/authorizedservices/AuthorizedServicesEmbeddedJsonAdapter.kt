/*
 * Reads and writes AuthorizedServicesEmbedded as a JSON object whose only known key is
 * "pw:authorized_services", handing the list itself to a Moshi adapter for
 * List<AuthorizedService>. fromJson skips any other key with its value and builds the object after
 * endObject, failing if the key was missing or held null. toJson writes that single key and throws
 * on a null value.
 */
package com.ixlarix.android.sdk.account.internal.authorizedservices

import com.ixlarix.android.sdk.account.authorizedservices.AuthorizedService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AuthorizedServicesEmbeddedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorizedServicesEmbedded>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pw:authorized_services")

  /**
   * The parameterized type is built at runtime because List<AuthorizedService> cannot be named by
   * a single Class. Each element is converted by whatever adapter Moshi holds for
   * AuthorizedService.
   */
  private val listOfAuthorizedServiceAdapter: JsonAdapter<List<AuthorizedService>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AuthorizedService::class.java),
      emptySet(), "authorizedServices")

  /**
   * Capacity 48 equals the result's length: 21 prefix characters, 26 for the type name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AuthorizedServicesEmbedded").append(')') }

  public override fun fromJson(reader: JsonReader): AuthorizedServicesEmbedded {
    var authorizedServices: List<AuthorizedService>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authorizedServices = listOfAuthorizedServiceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authorizedServices", "pw:authorized_services", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the unknown key; skipValue then consumes its whole
          // value, nested arrays or objects included, so the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthorizedServicesEmbedded(
        authorizedServices = authorizedServices ?: throw Util.missingProperty("authorizedServices",
            "pw:authorized_services", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthorizedServicesEmbedded?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pw:authorized_services")
    listOfAuthorizedServiceAdapter.toJson(writer, value_.authorizedServices)
    writer.endObject()
  }
}
