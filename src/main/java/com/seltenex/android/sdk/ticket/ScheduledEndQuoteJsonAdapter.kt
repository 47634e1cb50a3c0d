/*
 * Converts ScheduledEndQuote to and from JSON objects with Moshi, mapping snake_case keys onto its
 * eight constructor parameters. Reading collects each field into a local variable and rejects
 * explicit nulls at once. A bit mask records whether the two defaultable fields, start_time and
 * on_demand_options, were seen. When both appear, the constructor is called directly; otherwise a
 * defaults constructor, found by reflection and cached in constructorRef, fills in the absent
 * ones.
 */
package com.seltenex.android.sdk.ticket

import com.seltenex.android.sdk.quote.ondemandoptions.OnDemandOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ScheduledEndQuoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScheduledEndQuote>() {
  /**
   * The key order here fixes the index that selectName returns, so the when cases in fromJson must
   * match it position for position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location_id", "start_time",
      "min_start", "end_time", "max_end", "quote_type", "seller_id", "on_demand_options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locationId")

  /**
   * Obtained for the primitive long type, so sellerId is read and written as a plain JSON number.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "sellerId")

  private val listOfOnDemandOptionAdapter: JsonAdapter<List<OnDemandOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OnDemandOption::class.java),
      emptySet(), "onDemandOptions")

  /**
   * Filled lazily by the first read that lacks a defaultable key. It is volatile so other threads
   * see the cached value; concurrent first reads may each look the constructor up, and the last
   * write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ScheduledEndQuote>? = null

  /**
   * The capacity 39 equals the length of the fixed label text.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ScheduledEndQuote").append(')') }

  override fun fromJson(reader: JsonReader): ScheduledEndQuote? {
    var locationId: String? = null
    var startTime: String? = null
    var minStart: String? = null
    var endTime: String? = null
    var maxEnd: String? = null
    var quoteType: String? = null
    var sellerId: Long? = null
    var onDemandOptions: List<OnDemandOption>? = null
    // Starts with all bits set. Clearing bit 1 marks start_time as present and clearing bit 7
    // marks on_demand_options, matching their parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped together with their values. A repeated known key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          locationId = stringAdapter.fromJson(reader)
          // A key present with a JSON null fails here at once, while a key that never appears is
          // reported only after the object ends.
          if (locationId == null) {
            throw Util.unexpectedNull("locationId", "location_id", reader)
          }
        }
        1 -> {
          startTime = stringAdapter.fromJson(reader)
          if (startTime == null) {
            throw Util.unexpectedNull("startTime", "start_time", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          minStart = stringAdapter.fromJson(reader)
          if (minStart == null) {
            throw Util.unexpectedNull("minStart", "min_start", reader)
          }
        }
        3 -> {
          endTime = stringAdapter.fromJson(reader)
          if (endTime == null) {
            throw Util.unexpectedNull("endTime", "end_time", reader)
          }
        }
        4 -> {
          maxEnd = stringAdapter.fromJson(reader)
          if (maxEnd == null) {
            throw Util.unexpectedNull("maxEnd", "max_end", reader)
          }
        }
        5 -> {
          quoteType = stringAdapter.fromJson(reader)
          if (quoteType == null) {
            throw Util.unexpectedNull("quoteType", "quote_type", reader)
          }
        }
        6 -> {
          sellerId = longAdapter.fromJson(reader)
          if (sellerId == null) {
            throw Util.unexpectedNull("sellerId", "seller_id", reader)
          }
        }
        7 -> {
          onDemandOptions = listOfOnDemandOptionAdapter.fromJson(reader)
          if (onDemandOptions == null) {
            throw Util.unexpectedNull("onDemandOptions", "on_demand_options", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // When both defaultable keys appear, the mask is -1 & 0xfffffffd & 0xffffff7f = 0xffffff7d.
    // Any other value, such as 0xfffffffd when on_demand_options is absent, takes the reflective
    // path, where a set bit makes the synthetic constructor use that parameter's default.
    return if (mask0 == 0xffffff7d.toInt()) {
      // Required properties are set
      ScheduledEndQuote(
        locationId = locationId ?: throw Util.missingProperty("locationId", "location_id", reader),
        startTime = startTime as String,
        minStart = minStart ?: throw Util.missingProperty("minStart", "min_start", reader), 
        endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader), 
        maxEnd = maxEnd ?: throw Util.missingProperty("maxEnd", "max_end", reader), 
        quoteType = quoteType ?: throw Util.missingProperty("quoteType", "quote_type", reader), 
        sellerId = sellerId ?: throw Util.missingProperty("sellerId", "seller_id", reader),
        onDemandOptions = onDemandOptions as List<OnDemandOption>
      )
    } else {
      // Reflectively invoke the synthetic, defaults-constructor
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?: ScheduledEndQuote::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        // Caches the lookup so later reads skip getDeclaredConstructor. The two trailing arguments
        // are the mask and the null marker the synthetic constructor requires.
        this@ScheduledEndQuoteJsonAdapter.constructorRef = this
      }).newInstance(
          locationId ?: throw Util.missingProperty("locationId", "location_id", reader),
          startTime,
          minStart ?: throw Util.missingProperty("minStart", "min_start", reader), 
          endTime ?: throw Util.missingProperty("endTime", "end_time", reader), 
          maxEnd ?: throw Util.missingProperty("maxEnd", "max_end", reader), 
          quoteType ?: throw Util.missingProperty("quoteType", "quote_type", reader), 
          sellerId ?: throw Util.missingProperty("sellerId", "seller_id", reader),
          onDemandOptions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ScheduledEndQuote?) {
    // Null values are rejected rather than written as JSON null; wrapping this adapter with
    // nullSafe handles them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All eight keys are written every time, so reading this output back always takes the direct
    // constructor path.
    writer.beginObject()
    writer.name("location_id")
    stringAdapter.toJson(writer, value_.locationId)
    writer.name("start_time")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("min_start")
    stringAdapter.toJson(writer, value_.minStart)
    writer.name("end_time")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("max_end")
    stringAdapter.toJson(writer, value_.maxEnd)
    writer.name("quote_type")
    stringAdapter.toJson(writer, value_.quoteType)
    writer.name("seller_id")
    longAdapter.toJson(writer, value_.sellerId)
    writer.name("on_demand_options")
    listOfOnDemandOptionAdapter.toJson(writer, value_.onDemandOptions)
    writer.endObject()
  }
}
