/*
 * Converts Segment to and from a JSON object with keys capacity, distance, geometry, id, osm_id
 * and partitions. fromJson walks the object once, matches each name to its index in options, lets
 * a repeated key overwrite the earlier value and skips unknown keys. toJson writes all six keys in
 * one fixed order. Capacity, distance and geometry accept JSON null, while an explicit null for
 * id, osm_id or partitions throws.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.seltenex.android.sdk.quote.Distance
import com.seltenex.android.sdk.quote.street.Partition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SegmentJsonAdapter(moshi: Moshi) : JsonAdapter<Segment>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "capacity",
            "distance",
            "geometry",
            "id",
            "osm_id",
            "partitions")
    private val nullableCapacityAdapter: JsonAdapter<Capacity?> = moshi.adapter(Capacity::class.java, emptySet(), "capacity")

    private val nullableDistanceAdapter: JsonAdapter<Distance?> = moshi.adapter(Distance::class.java, emptySet(), "distance")

    private val nullableGeometryAdapter: JsonAdapter<Geometry?> = moshi.adapter(Geometry::class.java, emptySet(), "geometry")

    /**
     * One string adapter serves both id and osm_id, since they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfPartitionAdapter: JsonAdapter<List<Partition>> = moshi.adapter(Types.newParameterizedType(List::class.java, Partition::class.java), emptySet(), "partitions")

    override fun fromJson(reader: JsonReader): Segment {
        var segment: Segment
        reader.beginObject()
        var capacity: Capacity? = null
        var distance: Distance? = null
        var geometry: Geometry? = null
        var id: String? = null
        var osmid: String? = null
        var partitions: List<Partition> = listOf()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, from 0 for capacity to 5 for
            // partitions, or -1 for any other name. For {"osm_id":"w1","extra":3}, osmid becomes
            // "w1" and "extra" is skipped, so the result has id "", osmId "w1" and no partitions.
            when (reader.selectName(options)) {
                0 -> capacity = this.nullableCapacityAdapter.fromJson(reader)
                1 -> distance = this.nullableDistanceAdapter.fromJson(reader)
                2 -> geometry = this.nullableGeometryAdapter.fromJson(reader)
                3 -> id = this.stringAdapter.fromJson(reader) ?:
                       throw Util.unexpectedNull("id", "id", reader)
                4 -> osmid = this.stringAdapter.fromJson(reader) ?:
                       throw Util.unexpectedNull("osmId", "osm_id", reader)
                5 -> partitions = this.listOfPartitionAdapter.fromJson(reader) ?:
                       throw Util.unexpectedNull("partitions", "partitions", reader)
                -1 -> {
                    // An unmatched name is left unread, so both the name and its value must be
                    // skipped, or the next selectName would land on the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent id/osm_id fall back to the constructor defaults
        segment = Segment(capacity, distance, geometry, id?: "", osmid?: "", partitions)
        return segment
    }

    override fun toJson(writer: JsonWriter, value_: Segment?) {
        // Null segments are rejected; callers wanting null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("capacity")
        this.nullableCapacityAdapter.toJson(writer, value_.capacity)
        writer.name("distance")
        this.nullableDistanceAdapter.toJson(writer, value_.distance)
        writer.name("geometry")
        this.nullableGeometryAdapter.toJson(writer, value_.geometry)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("osm_id")
        this.stringAdapter.toJson(writer, value_.osmId)
        writer.name("partitions")
        this.listOfPartitionAdapter.toJson(writer, value_.partitions)
        writer.endObject()
    }

    override fun toString(): String {
        // The builder's initial size, 29, is the length of the label
        // GeneratedJsonAdapter(Segment).
        return java.lang.StringBuilder(29).run {
            append("GeneratedJsonAdapter(").append("Segment").append(')')
            toString()
        }
    }
}
