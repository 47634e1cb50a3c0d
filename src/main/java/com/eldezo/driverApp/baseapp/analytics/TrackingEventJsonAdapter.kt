/*
 * Converts TrackingEvent objects to and from JSON objects through Moshi, mapping snake_case keys
 * onto properties. fromJson walks the object once, stores each recognised value in a local and
 * clears that key's bit in a mask, and skips unknown keys. If all ten keys were present, it calls
 * the TrackingEvent constructor directly. Otherwise it reflectively calls the defaults-aware
 * constructor with the mask, so that constructor can apply defaults for the keys that were absent.
 * toJson always writes all ten keys in a fixed order.
 */
package com.eldezo.driverApp.baseapp.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated moshi adapter for class[com.eldezo.driverApp.baseapp.analytics.TrackingEvent].
 */

/* ktlint-disable */
/* ktfmt-disable */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantExplicitType", "LocalVariableType")
class TrackingEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackingEvent>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so this order
   * must stay in step with the when branches. Matching is exact, so the uuid key is recognised
   * only when spelled Page_uuid with its capital P.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("analytics_id",
      "client_id",
      "Page_uuid",
      "event_name",
      "page_name",
      "page_type",
      "name",
      "type",
      "properties",
      "timestamp")

  /**
   * This adapter is shared by the five required strings; the caller turns any null it returns into
   * an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "analyticsId")

  /**
   * This adapter is used for uuid, pageName and pageType, where an explicit JSON null is kept
   * rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  private val propertiesAdapter: JsonAdapter<List<TrackingProperty>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrackingProperty::class.java),
      emptySet(), "properties")

  private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<TrackingEvent>? = null

  override fun fromJson(reader: JsonReader): TrackingEvent {
    // The mask starts with all 32 bits set, and each recognised key clears its own bit, from
    // analytics_id 0x1 up to timestamp 0x200. After the loop, any of the low ten bits still set
    // marks a key that never appeared.
    var localMaskSet: Int = -1
    var analyticsId: String? = null
    var clientId: String? = null
    var uuid: String? = null
    var eventName: String? = null
    var pageName: String? = null
    var pageType: String? = null
    var objectName: String? = null
    var objectType: String? = null
    var properties: List<TrackingProperty>? = null
    // 0L is only a placeholder; when timestamp is absent its bit stays set and the mask is passed
    // to the reflective constructor.
    var timestamp: Long = 0L

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          analyticsId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("analyticsId",
              "analytics_id", reader)
          localMaskSet = localMaskSet and 0x1.inv()
        }
        1 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "client_id", reader)
          localMaskSet = localMaskSet and 0x2.inv()
        }
        2 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          localMaskSet = localMaskSet and 0x4.inv()
        }
        3 -> {
          eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
              "event_name", reader)
          localMaskSet = localMaskSet and 0x8.inv()
        }
        4 -> {
          pageName = nullableStringAdapter.fromJson(reader)
          localMaskSet = localMaskSet and 0x10.inv()
        }
        5 -> {
          pageType = nullableStringAdapter.fromJson(reader)
          localMaskSet = localMaskSet and 0x20.inv()
        }
        6 -> {
          objectName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectName",
              "name", reader)
          localMaskSet = localMaskSet and 0x40.inv()
        }
        7 -> {
          objectType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectType",
              "type", reader)
          localMaskSet = localMaskSet and 0x80.inv()
        }
        8 -> {
          // There is no null check here, so an explicit JSON null for properties is stored as
          // null.
          properties = propertiesAdapter.fromJson(reader)
          localMaskSet = localMaskSet and 0x100.inv()
        }
        9 -> {
          timestamp = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          localMaskSet = localMaskSet and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The casts in the direct call cannot fail, because reaching that branch means each required
    // key was read, and those branches throw on null.
    return when {
      // All ten bits cleared gives 0xFFFFFC00. For example, an object with every key except
      // page_type leaves bit 0x20 set, so the mask is 0xFFFFFC20 and this reflective branch runs.
      localMaskSet != 0xfffffc00.toInt() -> {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<TrackingEvent> = this.constructorRef
            ?: TrackingEvent::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the declared parameter order, then the mask, then null for the marker
        // parameter.
        val localResult = localConstructor.newInstance(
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
            localMaskSet,
            null
        )
        localResult
      }
      else -> TrackingEvent(
          analyticsId = analyticsId as String,
          clientId = clientId as String,
          eventName = eventName as String,
          objectName = objectName as String,
          objectType = objectType as String,
          timestamp = timestamp,
          uuid = uuid,
          pageName = pageName,
          pageType = pageType,
          properties = properties
      )
    }
  }

  /**
   * A null event throws instead of being written as JSON null; otherwise all ten keys are written
   * in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: TrackingEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("analytics_id")
    stringAdapter.toJson(writer, value.analyticsId)

    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)

    writer.name("Page_uuid")
    nullableStringAdapter.toJson(writer, value.uuid)

    writer.name("event_name")
    stringAdapter.toJson(writer, value.eventName)

    writer.name("page_name")
    nullableStringAdapter.toJson(writer, value.pageName)

    writer.name("page_type")
    nullableStringAdapter.toJson(writer, value.pageType)

    writer.name("name")
    stringAdapter.toJson(writer, value.objectName)

    writer.name("type")
    stringAdapter.toJson(writer, value.objectType)

    writer.name("properties")
    propertiesAdapter.toJson(writer, value.properties)

    writer.name("timestamp")
    timestampAdapter.toJson(writer, value.timestamp)

    writer.endObject()
  }

  /**
   * 35 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TrackingEvent").append(')') }
}
