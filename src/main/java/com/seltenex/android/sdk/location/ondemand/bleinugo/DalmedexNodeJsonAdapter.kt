/*
 * Turns one JSON object into a DalmedexNode and back, accepting keys in any order and writing them
 * in a fixed order. fromJson matches each key against the options table and passes the value to
 * the shared String adapter or to the beacon-list adapter that Moshi supplies at construction. It
 * holds each result in a local nullable variable until the object closes, and only then checks
 * that all five were seen and builds the node. toJson writes the same five keys from the node's
 * properties.
 */
package com.seltenex.android.sdk.location.ondemand.bleinugo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes DalmedexNode as a JSON object with five required keys: node_id, name, access_type,
 * bluetooth_id and beacons. Every key must be present and non-null, and unknown keys are ignored.
 */
class DalmedexNodeJsonAdapter(moshi: Moshi) : JsonAdapter<DalmedexNode>() {

    /**
     * Each name's index in this list is its case number in fromJson's when. Reordering these names
     * without changing the cases would store values in the wrong variables.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "node_id",
            "name",
            "access_type",
            "bluetooth_id",
            "beacons",
        )

    /**
     * One String adapter is built once here and reused for all four string keys on every read and
     * write.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nodeId",
    )

    /**
     * Beacons are read and written as a List of DalmedexBeacon through whatever adapter Moshi
     * supplies for that parameterized type.
     */
    private val listOfDalmedexBeaconAdapter: JsonAdapter<List<DalmedexBeacon>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            DalmedexBeacon::class.java,
        ),
        emptySet(),
        "beacons",
    )

    override fun fromJson(reader: JsonReader): DalmedexNode {
        reader.beginObject()
        var nodeId: String? = null
        var name: String? = null
        var accessType: String? = null
        var bluetoothId: String? = null
        var beacons: List<DalmedexBeacon>? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a name that is not
            // listed. A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    nodeId = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, naming both the property and the JSON
                    // key. An absent key fails only after the object closes.
                    if (nodeId == null) {
                        throw Util.unexpectedNull(
                            "nodeId",
                            "node_id",
                            reader,
                        )
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                    }
                }
                2 -> {
                    accessType = stringAdapter.fromJson(reader)
                    if (accessType == null) {
                        throw Util.unexpectedNull(
                            "accessType",
                            "access_type",
                            reader,
                        )
                    }
                }
                3 -> {
                    bluetoothId = stringAdapter.fromJson(reader)
                    if (bluetoothId == null) {
                        throw Util.unexpectedNull(
                            "bluetoothId",
                            "bluetooth_id",
                            reader,
                        )
                    }
                }
                4 -> {
                    beacons = listOfDalmedexBeaconAdapter.fromJson(reader)
                    if (beacons == null) {
                        throw Util.unexpectedNull(
                            "beacons",
                            "beacons",
                            reader,
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be skipped so that the reader stays
                    // positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is detected here, after endObject. For example, {"node_id":"a","name":"b"}
        // passes the loop but then throws for accessType, the first missing property checked.
        return DalmedexNode(
            nodeId = nodeId ?: throw Util.missingProperty("nodeId", "node_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            accessType = accessType ?: throw Util.missingProperty(
                "accessType", "access_type", reader
            ),
            bluetoothId = bluetoothId ?: throw Util.missingProperty(
                "bluetoothId", "bluetooth_id", reader
            ),
            beacons = beacons ?: throw Util.missingProperty("beacons", "beacons", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DalmedexNode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order of the options table, whatever order they had when read.
        writer.beginObject()
        writer.name("node_id")
        stringAdapter.toJson(writer, value.nodeId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("access_type")
        stringAdapter.toJson(writer, value.accessType)
        writer.name("bluetooth_id")
        stringAdapter.toJson(writer, value.bluetoothId)
        writer.name("beacons")
        listOfDalmedexBeaconAdapter.toJson(writer, value.beacons)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DalmedexNode").append(')')
    }
}
