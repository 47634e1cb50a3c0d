/*
 * Converts TrackingEvent objects to and from JSON objects with Moshi, mapping keys such as
 * "analytics_id", "Page_uuid", "name" and "type" onto the Kotlin properties. Reading walks the
 * object once, matches each key against the options table and hands the value to an adapter for
 * its type, while a bitmask records which of the eleven keys appeared. If every key was present,
 * the plain constructor is called. Otherwise the defaults constructor is found by reflection,
 * cached and given the mask, so absent parameters take their declared defaults. Writing always
 * emits all eleven keys in one fixed order.
 */
package com.eldezo.driverApp.baseapp.analytics.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TrackingEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackingEvent>() {
  /**
   * The position of each key is the index that selectName returns, and so the branch number in
   * fromJson and the mask bit (1 shl index) for that field; reordering this list without changing
   * those breaks decoding. Matching is case-sensitive, so "Page_uuid" keeps its capital P.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("analytics_id", "client_id",
      "Page_uuid", "event_name", "page_name", "page_type", "name", "type", "properties",
      "timestamp", "position")

  /**
   * Shared by the six non-null string fields; a JSON null comes back as null here, and fromJson
   * turns that into an error for the field concerned.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "analyticsId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * Reads and writes the "properties" array; each element goes through whatever adapter Moshi
   * resolves for TrackingProperty, and a JSON null yields a null list.
   */
  private val nullableListOfTrackingPropertyAdapter:
      JsonAdapter<List<TrackingProperty>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      TrackingProperty::class.java), emptySet(), "properties")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  @Volatile
  private var constructorRef: Constructor<TrackingEvent>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TrackingEvent").append(')') }

  override fun fromJson(reader: JsonReader): TrackingEvent {
    var analyticsId: String? = null
    var clientId: String? = null
    var uuid: String? = null
    var eventName: String? = null
    var pageName: String? = null
    var pageType: String? = null
    var objectName: String? = null
    var objectType: String? = null
    var properties: List<TrackingProperty>? = null
    // Starts at 0 rather than null, so an absent "timestamp" passes 0 to the reflective call; bit
    // 512 stays set there, so the constructor's own default replaces it.
    var timestamp: Long? = 0L
    var position: String? = null
    // -1 has all 32 bits set; each recognised key clears bit (1 shl index), so bits 0 to 10 end up
    // clear exactly for the keys that were seen.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          analyticsId = stringAdapter.fromJson(reader)
          if (analyticsId == null) {
            throw Util.unexpectedNull("analyticsId", "analytics_id", reader)
          }
          mask = mask and (1.inv())
        }
        1 -> {
          clientId = stringAdapter.fromJson(reader)
          if (clientId == null) {
            throw Util.unexpectedNull("clientId", "client_id", reader)
          }
          mask = mask and (2.inv())
        }
        2 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          eventName = stringAdapter.fromJson(reader)
          if (eventName == null) {
            throw Util.unexpectedNull("eventName", "event_name", reader)
          }
          mask = mask and (8.inv())
        }
        4 -> {
          pageName = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          pageType = nullableStringAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        6 -> {
          objectName = stringAdapter.fromJson(reader)
          if (objectName == null) {
            throw Util.unexpectedNull("objectName", "name", reader)
          }
          mask = mask and (64.inv())
        }
        7 -> {
          objectType = stringAdapter.fromJson(reader)
          if (objectType == null) {
            throw Util.unexpectedNull("objectType", "type", reader)
          }
          mask = mask and (128.inv())
        }
        8 -> {
          properties = nullableListOfTrackingPropertyAdapter.fromJson(reader)
          mask = mask and (256.inv())
        }
        9 -> {
          timestamp = longAdapter.fromJson(reader)
          if (timestamp == null) {
            throw Util.unexpectedNull("timestamp", "timestamp", reader)
          }
          mask = mask and (512.inv())
        }
        10 -> {
          position = stringAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
          mask = mask and (1024.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is -1 with bits 0 to 10 cleared, meaning every one of the eleven keys was seen.
    // For example, JSON lacking only "position" leaves bit 1024 set, so the mask is 0xfffffc00 and
    // the reflective branch runs.
    if (mask == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TrackingEvent(
          analyticsId = analyticsId as String,
          clientId = clientId as String,
          uuid = uuid,
          eventName = eventName as String,
          pageName = pageName,
          pageType = pageType,
          objectName = objectName as String,
          objectType = objectType as String,
          properties = properties,
          timestamp = timestamp as Long,
          position = position as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TrackingEvent> = this.constructorRef ?:
          TrackingEvent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, List::class.java, Long::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The eleven values go in parameter order, followed by the mask and a null for the marker
      // parameter; any parameter whose mask bit is still set gets its declared default instead of
      // the value passed.
      return localConstructor.newInstance(
          analyticsId,
          clientId,
          uuid,
          eventName,
          pageName,
          pageType,
          objectName,
          objectType,
          properties,
          timestamp,
          position,
          mask,
          null
      )
    }
  }

  /**
   * Nullable fields go through the nullable adapters, so whether their keys appear with JSON null
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TrackingEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("analytics_id")
    stringAdapter.toJson(writer, value_.analyticsId)
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("Page_uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("event_name")
    stringAdapter.toJson(writer, value_.eventName)
    writer.name("page_name")
    nullableStringAdapter.toJson(writer, value_.pageName)
    writer.name("page_type")
    nullableStringAdapter.toJson(writer, value_.pageType)
    writer.name("name")
    stringAdapter.toJson(writer, value_.objectName)
    writer.name("type")
    stringAdapter.toJson(writer, value_.objectType)
    writer.name("properties")
    nullableListOfTrackingPropertyAdapter.toJson(writer, value_.properties)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("position")
    stringAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
