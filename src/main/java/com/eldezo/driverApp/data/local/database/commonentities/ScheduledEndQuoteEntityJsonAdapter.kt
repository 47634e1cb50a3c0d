/*
 * Converts ScheduledEndQuoteEntity to and from JSON objects keyed by the Kotlin property names,
 * not the Room column names. fromJson reads keys in any order into nullable locals and records in
 * a bit mask which defaulted properties were seen. It then builds the entity through the primary
 * constructor, or through the Kotlin synthetic defaults constructor, which it finds by reflection
 * and caches, when a default is needed. toJson writes all eight properties in a fixed order.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ScheduledEndQuoteEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScheduledEndQuoteEntity>() {
  /**
   * Index order here must match the when branches in fromJson: selectName returns the position of
   * a matched key, or -1 for a key not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locationId", "startTime",
      "minStart", "endTime", "maxEnd", "quoteType", "sellerId", "onDemandOptions")

  /**
   * One String adapter serves all six String properties; the name argument only labels it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locationId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "sellerId")

  private val listOfOnDemandOptionEntityAdapter:
      JsonAdapter<List<OnDemandOptionEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      OnDemandOptionEntity::class.java), emptySet(), "onDemandOptions")

  /**
   * Cached reflective constructor, filled on the first input that omits a defaulted key; threads
   * racing here may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ScheduledEndQuoteEntity>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ScheduledEndQuoteEntity").append(')') }

  override fun fromJson(reader: JsonReader): ScheduledEndQuoteEntity {
    var locationId: String? = null
    var startTime: String? = null
    var minStart: String? = null
    var endTime: String? = null
    var maxEnd: String? = null
    var quoteType: String? = null
    var sellerId: Long? = null
    var onDemandOptions: List<OnDemandOptionEntity>? = null
    // All bits start set and a bit is cleared when its property is read, so a set bit at position
    // 1 or 7 tells the defaults constructor to use the default for startTime or onDemandOptions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key given as JSON null fails at once with unexpectedNull, while an absent key is
        // caught only after the loop; a repeated key keeps its last value.
        0 -> locationId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("locationId", "locationId", reader)
        1 -> {
          startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
              "startTime", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> minStart = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("minStart", "minStart", reader)
        3 -> endTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endTime", "endTime", reader)
        4 -> maxEnd = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("maxEnd", "maxEnd", reader)
        5 -> quoteType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quoteType", "quoteType", reader)
        6 -> sellerId = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sellerId", "sellerId", reader)
        7 -> {
          onDemandOptions = listOfOnDemandOptionEntityAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("onDemandOptions", "onDemandOptions", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF7D is -1 with only bits 1 and 7 cleared, so this holds only when both defaulted keys
    // were read; if just onDemandOptions was missing, the mask is 0xFFFFFF7F and the else branch
    // runs.
    if (mask0 == 0xFFFFFF7D.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ScheduledEndQuoteEntity(
          locationId = locationId ?: throw Util.missingProperty("locationId", "locationId", reader),
          minStart = minStart ?: throw Util.missingProperty("minStart", "minStart", reader),
          endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
          maxEnd = maxEnd ?: throw Util.missingProperty("maxEnd", "maxEnd", reader),
          quoteType = quoteType ?: throw Util.missingProperty("quoteType", "quoteType", reader),
          sellerId = sellerId ?: throw Util.missingProperty("sellerId", "sellerId", reader),
          startTime = startTime!!,
          onDemandOptions = onDemandOptions!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ScheduledEndQuoteEntity> = this.constructorRef ?:
          ScheduledEndQuoteEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // startTime and onDemandOptions may be null here; the synthetic constructor uses defaults
      // wherever their mask bit is set, and the trailing null fills the marker parameter, while
      // required properties still throw missingProperty first.
      return localConstructor.newInstance(
          locationId ?: throw Util.missingProperty("locationId", "locationId", reader),
          startTime,
          minStart ?: throw Util.missingProperty("minStart", "minStart", reader),
          endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
          maxEnd ?: throw Util.missingProperty("maxEnd", "maxEnd", reader),
          quoteType ?: throw Util.missingProperty("quoteType", "quoteType", reader),
          sellerId ?: throw Util.missingProperty("sellerId", "sellerId", reader),
          onDemandOptions,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; both defaulted properties are always
   * written, so output read back takes the direct constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: ScheduledEndQuoteEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locationId")
    stringAdapter.toJson(writer, value_.locationId)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("minStart")
    stringAdapter.toJson(writer, value_.minStart)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("maxEnd")
    stringAdapter.toJson(writer, value_.maxEnd)
    writer.name("quoteType")
    stringAdapter.toJson(writer, value_.quoteType)
    writer.name("sellerId")
    longAdapter.toJson(writer, value_.sellerId)
    writer.name("onDemandOptions")
    listOfOnDemandOptionEntityAdapter.toJson(writer, value_.onDemandOptions)
    writer.endObject()
  }
}
