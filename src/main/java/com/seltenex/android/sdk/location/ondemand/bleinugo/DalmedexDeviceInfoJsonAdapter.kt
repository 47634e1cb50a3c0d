/*
 * Converts DalmedexDeviceInfo to and from a JSON object keyed "name", "is_operational", "site_id"
 * and "nodes". fromJson collects each field into a nullable local as keys arrive, and builds the
 * object only after the closing brace, so key order in the input does not matter. A key that is
 * present with a null value fails at once with unexpectedNull, while an absent key fails at the
 * end with missingProperty. toJson writes the four keys in a fixed order.
 */
package com.seltenex.android.sdk.location.ondemand.bleinugo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DalmedexDeviceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DalmedexDeviceInfo>() {

    /**
     * The positions in this list are the indices that selectName returns and the when branches
     * match, so reordering it means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "is_operational",
        "site_id",
        "nodes")

    /**
     * Shared by both the name and site_id fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isOperational")

    /**
     * Built from a parameterized List<DalmedexNode> type, so each element goes through the
     * DalmedexNode adapter that Moshi resolves.
     */
    private val listOfDalmedexNodeAdapter:
            JsonAdapter<List<DalmedexNode>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        DalmedexNode::class.java), emptySet(), "nodes")

    override fun fromJson(reader: JsonReader): DalmedexDeviceInfo {
        // Null here means the key has not been seen yet; this is checked only after the object
        // closes.
        var name: String? = null
        var isOperational: Boolean? = null
        var siteId: String? = null
        var nodes: List<DalmedexNode>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> isOperational = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isOperational", "is_operational", reader)
                2 -> siteId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("siteId", "site_id", reader)
                3 -> nodes = this.listOfDalmedexNodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nodes", "nodes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is skipped together with its whole value, including any
                    // nested arrays or objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with name, is_operational and nodes but no site_id gets through
        // the loop and then throws missingProperty for siteId.
        return DalmedexDeviceInfo(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            isOperational = isOperational ?: throw Util.missingProperty("isOperational",
                "is_operational", reader),
            siteId = siteId ?: throw Util.missingProperty("siteId", "site_id", reader),
            nodes = nodes ?: throw Util.missingProperty("nodes", "nodes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DalmedexDeviceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("is_operational")
        this.booleanAdapter.toJson(writer, value_.isOperational)
        writer.name("site_id")
        this.stringAdapter.toJson(writer, value_.siteId)
        writer.name("nodes")
        this.listOfDalmedexNodeAdapter.toJson(writer, value_.nodes)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("DalmedexDeviceInfo").append(')')
        }
    }
}
