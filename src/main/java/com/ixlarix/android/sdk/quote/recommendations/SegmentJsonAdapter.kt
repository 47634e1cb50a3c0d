/*
 * Reads and writes Segment as a JSON object with the keys "capacity", "distance", "geometry",
 * "id", "osm_id" and "partitions", handing each value to an adapter taken once from Moshi.
 * fromJson collects the values into locals and tracks in a bit mask which of the defaulted
 * parameters were supplied. It then chooses between the plain constructor and the reflective
 * defaults constructor. toJson always writes all six keys in a fixed order.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.ixlarix.android.sdk.quote.Distance
import com.ixlarix.android.sdk.quote.street.Partition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class SegmentJsonAdapter(moshi: Moshi) : JsonAdapter<Segment>() {

    /**
     * The index order here fixes the when branches below: 0 is capacity, 5 is partitions, and -1
     * is any other key, which is skipped.
     */
    private val options = JsonReader.Options.of("capacity", "distance", "geometry", "id", "osm_id", "partitions")
    private val nullableCapacityAdapter: JsonAdapter<Capacity?> = moshi.adapter(Capacity::class.java, emptySet(), "capacity")
    private val nullableDistanceAdapter: JsonAdapter<Distance?> = moshi.adapter(Distance::class.java, emptySet(), "distance")
    private val nullableGeometryAdapter: JsonAdapter<Geometry?> = moshi.adapter(Geometry::class.java, emptySet(), "geometry")
    /**
     * One adapter serves both id and osm_id, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val listOfPartitionAdapter: JsonAdapter<List<Partition>> = moshi.adapter(Types.newParameterizedType(List::class.java, Partition::class.java), emptySet(), "partitions")
    @Volatile
    private var constructorRef: Constructor<Segment>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Segment)"
    }

    override fun fromJson(reader: JsonReader): Segment {
        return reader.run {
            // Bits 3, 4 and 5 (values 8, 16 and 32) stand for id, osmId and partitions, the
            // parameters that have defaults; the three nullable objects have no bit.
            var localMask = -1
            beginObject()

            var capacity: Capacity? = null
            var distance: Distance? = null
            var geometry: Geometry? = null
            var id: String? = null
            var osmId: String? = null
            var partitions: List<Partition>? = null
            while (hasNext()) {
                when (reader.selectName(options)) {
                    // For the three nullable objects, an absent key and a JSON null both leave the
                    // value null, and a repeated key overwrites the earlier value.
                    0 -> capacity = nullableCapacityAdapter.fromJson(reader)
                    1 -> distance = nullableDistanceAdapter.fromJson(reader)
                    2 -> geometry = nullableGeometryAdapter.fromJson(reader)
                    3 -> {
                        id = stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("id", "id", reader)
                        localMask = localMask and 8.inv()
                    }
                    4 -> {
                        osmId = stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("osmId", "osm_id", reader)
                        localMask = localMask and 16.inv()
                    }
                    5 -> {
                        partitions = listOfPartitionAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("partitions", "partitions", reader)
                        localMask = localMask and 32.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // -1 minus 8, 16 and 32 is -57, so this branch runs only when all three defaulted keys
            // appeared, which keeps the casts from failing.
            if (localMask == -57) {
                Segment(
                        capacity = capacity,
                        distance = distance,
                        geometry = geometry,
                        id = id as String,
                        osmId = osmId as String,
                        partitions = partitions as List<Partition>
                        )
            } else {
                // A missing defaulted key leaves its bit set, so the defaults constructor uses the
                // declared default. For example, if only "id" is given the mask is -9, and osmId
                // and partitions both default. The constructor is looked up on first need and
                // cached in constructorRef.
                val localConstructor: Constructor<Segment> = this@SegmentJsonAdapter.constructorRef
                        ?: Segment::class.java.getDeclaredConstructor(Capacity::class.java, Distance::class.java, Geometry::class.java, String::class.java,
                                String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                .also { constructorRef = it }
                localConstructor.newInstance(
                        capacity,
                        distance,
                        geometry,
                        id,
                        osmId,
                        partitions,
                        localMask,
                        null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Segment?) {
        // Null values are refused; wrap the adapter with nullSafe() to write them.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Keys are written in the same order as the options list, and the nullable adapters accept
        // null for the three optional objects.
        writer.name("capacity")
        nullableCapacityAdapter.toJson(writer, value_.capacity)
        writer.name("distance")
        nullableDistanceAdapter.toJson(writer, value_.distance)
        writer.name("geometry")
        nullableGeometryAdapter.toJson(writer, value_.geometry)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("osm_id")
        stringAdapter.toJson(writer, value_.osmId)
        writer.name("partitions")
        listOfPartitionAdapter.toJson(writer, value_.partitions)
        writer.endObject()
    }
}
