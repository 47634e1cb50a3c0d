/*
 * Converts GoogleRouteResponse to and from JSON, passing the routes array to an adapter built for
 * List<GoogleRoute> and skipping every other key.
 */
package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class GoogleRouteResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoogleRouteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("routes")

  private val nullableListOfGoogleRouteAdapter: JsonAdapter<List<GoogleRoute>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GoogleRoute::class.java),
      emptySet(), "routes")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GoogleRouteResponse").append(')') }

  /**
   * No key is required. A missing routes key and a null routes value both yield a null list, and
   * if routes repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): GoogleRouteResponse {
    var routes: List<GoogleRoute>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> routes = nullableListOfGoogleRouteAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GoogleRouteResponse(
        routes = routes
    )
  }

  /**
   * The routes name is written even when the list is null, and the delegate list adapter decides
   * how that null is emitted.
   */
  override fun toJson(writer: JsonWriter, value_: GoogleRouteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("routes")
    nullableListOfGoogleRouteAdapter.toJson(writer, value_.routes)
    writer.endObject()
  }
}
