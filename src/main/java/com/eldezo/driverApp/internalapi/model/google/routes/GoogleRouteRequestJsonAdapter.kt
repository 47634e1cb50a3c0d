/*
 * Converts GoogleRouteRequest to and from JSON with Moshi. fromJson reads keys in any order into
 * local variables and skips unknown keys. It records in a bit mask which of the defaulted
 * properties appeared. It then either calls the constructor directly or calls the synthetic
 * defaults constructor, which it looks up reflectively and caches. toJson writes all eight
 * properties in declaration order through the same delegate adapters.
 */
package com.eldezo.driverApp.internalapi.model.google.routes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GoogleRouteRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoogleRouteRequest>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson depend on that
   * order, so adding or reordering names must keep both in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("origin", "destination",
      "travelMode", "routingPreference", "computeAlternativeRoutes", "routeModifiers",
      "languageCode", "units")

  private val routeWaypointAdapter: JsonAdapter<RouteWaypoint> =
      moshi.adapter(RouteWaypoint::class.java, emptySet(), "origin")

  /**
   * One instance serves travelMode, languageCode and units, just as routeWaypointAdapter serves
   * both waypoints.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "travelMode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "routingPreference")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "computeAlternativeRoutes")

  private val nullableRouteModifiersAdapter: JsonAdapter<RouteModifiers?> =
      moshi.adapter(RouteModifiers::class.java, emptySet(), "routeModifiers")

  @Volatile
  private var constructorRef: Constructor<GoogleRouteRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GoogleRouteRequest").append(')') }

  /**
   * A required key that is present but null fails at once with unexpectedNull, while an absent one
   * fails after parsing with missingProperty. A repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): GoogleRouteRequest {
    var origin: RouteWaypoint? = null
    var destination: RouteWaypoint? = null
    var travelMode: String? = null
    var routingPreference: String? = null
    var computeAlternativeRoutes: Boolean = false
    var routeModifiers: RouteModifiers? = null
    var languageCode: String? = null
    var units: String? = null
    // Starts with every bit set. Bits 3 to 7 match constructor parameters 3 to 7, which are the
    // defaulted ones, and each is cleared when its key is read, so a bit still set later tells the
    // constructor to use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          origin = routeWaypointAdapter.fromJson(reader) ?:
               throw Util.unexpectedNull("origin", "origin", reader)
        }
        1 -> {
          destination = routeWaypointAdapter.fromJson(reader) ?:
               throw Util.unexpectedNull("destination", "destination", reader)
        }
        2 -> {
          travelMode = stringAdapter.fromJson(reader) ?:
               throw Util.unexpectedNull("travelMode", "travelMode", reader)
        }
        3 -> {
          routingPreference = nullableStringAdapter.fromJson(reader)
          // Bit 3 is cleared even for an explicit JSON null, so that null is kept rather than the
          // default, which here is also null.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          computeAlternativeRoutes = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("computeAlternativeRoutes",
              "computeAlternativeRoutes", reader)
          // If this key is absent, bit 4 stays set and the false placeholder is replaced by the
          // declared default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          routeModifiers = nullableRouteModifiersAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          languageCode = stringAdapter.fromJson(reader) ?:
               throw Util.unexpectedNull("languageCode", "languageCode", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          units = stringAdapter.fromJson(reader) ?:
               throw Util.unexpectedNull("units", "units", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff07 means bits 3 to 7 are all cleared, that is, every defaulted key was read. For
    // example, JSON missing only units leaves 0xffffff87, so the reflective path runs. The casts
    // to String hold because a bit is cleared only after a non-null value was stored.
    if (mask0 == 0xffffff07.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoogleRouteRequest(
          origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
          destination = destination ?: throw Util.missingProperty("destination", "destination",
              reader),
          travelMode = travelMode ?: throw Util.missingProperty("travelMode", "travelMode",
              reader),
          routingPreference = routingPreference,
          computeAlternativeRoutes = computeAlternativeRoutes,
          routeModifiers = routeModifiers,
          languageCode = languageCode as String,
          units = units as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: GoogleRouteRequest::class.java.getDeclaredConstructor(
          RouteWaypoint::class.java,
          RouteWaypoint::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          RouteModifiers::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // There are ten slots: eight properties, the mask and a null marker slot, all in the same
      // order as the types given to getDeclaredConstructor.
      val arguments = kotlin.arrayOfNulls<Any?>(10)
      arguments[0] = origin ?: throw Util.missingProperty("origin", "origin", reader)
      arguments[1] = destination ?: throw Util.missingProperty("destination", "destination", reader)
      arguments[2] = travelMode ?: throw Util.missingProperty("travelMode", "travelMode", reader)
      arguments[3] = routingPreference
      arguments[4] = computeAlternativeRoutes
      arguments[5] = routeModifiers
      arguments[6] = languageCode
      arguments[7] = units
      // For each bit still set, the synthetic constructor uses the declared default instead of the
      // null or false placeholder in that slot.
      arguments[8] = mask0
      arguments[9] = null
      return localConstructor.newInstance(*arguments)
    }
  }

  /**
   * Writes every property, even one equal to its default, so parsing the output back takes the
   * direct constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: GoogleRouteRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("origin")
    routeWaypointAdapter.toJson(writer, value_.origin)
    writer.name("destination")
    routeWaypointAdapter.toJson(writer, value_.destination)
    writer.name("travelMode")
    stringAdapter.toJson(writer, value_.travelMode)
    writer.name("routingPreference")
    nullableStringAdapter.toJson(writer, value_.routingPreference)
    writer.name("computeAlternativeRoutes")
    booleanAdapter.toJson(writer, value_.computeAlternativeRoutes)
    writer.name("routeModifiers")
    nullableRouteModifiersAdapter.toJson(writer, value_.routeModifiers)
    writer.name("languageCode")
    stringAdapter.toJson(writer, value_.languageCode)
    writer.name("units")
    stringAdapter.toJson(writer, value_.units)
    writer.endObject()
  }
}
