/*
 * Converts StructuredItinerary to and from JSON objects in which all ten keys must be present and
 * non-null. When reading, each key is matched to its index in options, and its value is held in a
 * local variable. The object is built only after the closing brace has been read. When writing,
 * the same keys are emitted in a fixed order. All string properties share one delegate adapter,
 * and all int properties share another; both are obtained from the Moshi instance at construction.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StructuredItineraryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StructuredItinerary>() {
  /**
   * The index order here is the contract used by the when in fromJson: index 0 is turn and index 9
   * is distance. Reordering these entries without reordering the branches would put values into
   * the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("turn", "bearing", "heading",
      "windrose", "street", "intensity", "angle", "feature", "coordinate", "distance")

  /**
   * Shared by all five string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "turn")

  /**
   * Primitive int adapter, shared by all five int properties, including directions.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "directions")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StructuredItinerary").append(')')
  }

  /**
   * Fails at the first null value through unexpectedNull. After the object ends, it fails through
   * missingProperty for the first absent key, checked in constructor order. A repeated key simply
   * overwrites the earlier value. Example: {"turn":"x"} with every other key absent throws for
   * directions, whose JSON name is bearing.
   */
  override fun fromJson(reader: JsonReader): StructuredItinerary {
    reader.beginObject()
    var turn: String? = null
    var directions: Int? = null
    var heading: String? = null
    var windrose: String? = null
    var street: String? = null
    var intensity: String? = null
    var angle: Int? = null
    var feature: Int? = null
    var coordinate: Int? = null
    var distance: Int? = null
  
    // Keys may appear in any order, and selectName returns -1 for any key not listed in options.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> turn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("turn", "turn", reader)
        1 -> directions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("directions",
            "bearing", reader)
        2 -> heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
            "heading", reader)
        3 -> windrose = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("windrose",
            "windrose", reader)
        4 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street",
            reader)
        5 -> intensity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intensity",
            "intensity", reader)
        6 -> angle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("angle", "angle",
            reader)
        7 -> feature = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feature", "feature",
            reader)
        8 -> coordinate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinate",
            "coordinate", reader)
        9 -> distance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
            "distance", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each null here means the key never appeared, because a null value that was present already
    // threw inside the loop.
    return StructuredItinerary(
        turn = turn ?: throw Util.missingProperty("turn", "turn", reader),
        directions = directions ?: throw Util.missingProperty("directions", "bearing", reader),
        heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
        windrose = windrose ?: throw Util.missingProperty("windrose", "windrose", reader),
        street = street ?: throw Util.missingProperty("street", "street", reader),
        intensity = intensity ?: throw Util.missingProperty("intensity", "intensity", reader),
        angle = angle ?: throw Util.missingProperty("angle", "angle", reader),
        feature = feature ?: throw Util.missingProperty("feature", "feature", reader),
        coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader),
        distance = distance ?: throw Util.missingProperty("distance", "distance", reader)
    )
  }

  /**
   * Writes every property in the same order as options. A null value is rejected rather than
   * written, so callers that need nulls must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: StructuredItinerary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("turn")
    stringAdapter.toJson(writer, value.turn)
    writer.name("bearing")
    // The directions property is written under bearing, matching index 1 of options.
    intAdapter.toJson(writer, value.directions)
    writer.name("heading")
    stringAdapter.toJson(writer, value.heading)
    writer.name("windrose")
    stringAdapter.toJson(writer, value.windrose)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("intensity")
    stringAdapter.toJson(writer, value.intensity)
    writer.name("angle")
    intAdapter.toJson(writer, value.angle)
    writer.name("feature")
    intAdapter.toJson(writer, value.feature)
    writer.name("coordinate")
    intAdapter.toJson(writer, value.coordinate)
    writer.name("distance")
    intAdapter.toJson(writer, value.distance)
    writer.endObject()
  }
}
