/*
 * Converts TrackingEvent objects to and from JSON with Moshi, mapping ten JSON keys onto its
 * Kotlin properties. Reading matches each key against a prebuilt options table, decodes the value
 * with a delegate adapter chosen by type, and records in a bitmask which keys appeared. When all
 * ten keys appear, the primary constructor is called. Otherwise a constructor that takes the mask
 * is looked up by reflection, fills the absent fields with defaults, and is cached for later
 * calls. Writing emits the same ten keys in a fixed order.
 */
package com.ixlarix.android.baseapp.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TrackingEventJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingEvent>() {
  /**
   * The position of a name in this list is what selectName returns and is also the bit cleared in
   * mask0, so a reorder here must be matched in the when branches and the bit masks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("analytics_id", "client_id",
      "Page_uuid", "event_name", "page_name", "page_type", "name", "type", "properties",
      "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "analyticsId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "uuid")

  /**
   * Decodes a JSON array of TrackingProperty objects; its result is stored without a null check,
   * so properties may end up null.
   */
  private val propertiesAdapter: JsonAdapter<List<TrackingProperty>> =
      moshi.adapter<List<TrackingProperty>>(Types.newParameterizedType(List::class.java,
      TrackingProperty::class.java), emptySet(), "properties")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  /**
   * Caches the reflective constructor lookup. Volatile lets other threads see the stored value;
   * threads racing on the first call may each look it up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TrackingEvent>? = null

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
    // Starts at 0L rather than null because the reflective constructor takes a primitive long,
    // which cannot receive null even when its default will replace it.
    var timestamp: Long? = 0L
    // All 32 bits start set, and reading the key for option n clears bit n, so any of the low ten
    // bits still set after the loop marks a key that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          analyticsId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("analyticsId",
              "analytics_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "client_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
              "event_name", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pageName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          pageType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          objectName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectName",
              "name", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          objectType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectType",
              "type", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          properties = propertiesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with bits 0 to 9 cleared, meaning all ten keys were read. Example: a body
    // lacking only timestamp leaves 0xfffffe00, so the reflective branch runs with timestamp 0L
    // and bit 9 set.
    return if (mask0 == 0xfffffc00.toInt()) {
      // The !! calls cannot fail here, because every key was read and each non-null field throws
      // on JSON null.
      TrackingEvent(
          analyticsId = analyticsId!!,
          clientId = clientId!!,
          uuid = uuid,
          eventName = eventName!!,
          pageName = pageName,
          pageType = pageType,
          objectName = objectName!!,
          objectType = objectType!!,
          properties = properties,
          timestamp = timestamp!!
      )
    } else {
      // The parameter types must line up with the Kotlin default-argument constructor: the ten
      // fields, then the int mask, then the marker type. If they do not, getDeclaredConstructor
      // throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TrackingEvent> = this.constructorRef ?: TrackingEvent::class.java.getDeclaredConstructor(String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments whose bits are still set in mask0 are replaced by their declared defaults; the
      // trailing null fills the marker slot.
      localConstructor.newInstance(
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
          mask0,
          null
      )
    }
  }

  /**
   * A null value is refused rather than written as JSON null. Whether the nullable fields' nulls
   * appear in the output depends on the writer's serializeNulls setting.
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
    propertiesAdapter.toJson(writer, value_.properties)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }

  /**
   * The capacity of 35 equals the result's length: 21 for the prefix with its parenthesis, 13 for
   * the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TrackingEvent").append(')') }
}
