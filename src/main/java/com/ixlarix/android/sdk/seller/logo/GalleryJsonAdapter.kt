/*
 * Converts Gallery to and from a JSON object with the keys URL, width and height. fromJson stores
 * each value in a nullable local as its key appears and skips unknown keys. It builds the Gallery
 * only after the object closes, so key order in the JSON does not matter. toJson always writes the
 * three keys in the same order.
 */
package com.ixlarix.android.sdk.seller.logo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GalleryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Gallery>() {
    /**
     * Each name's position here is the case number that selectName returns in fromJson, so
     * reordering this list breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("URL", "width", "height")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "width")

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Gallery").append(')') }

    override fun fromJson(reader: JsonReader): Gallery {
        var url: String? = null
        var width: Long? = null
        var height: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key is caught after
                // the loop as a missing property.
                0 -> url = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("url", "URL", reader)
                1 -> width = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("width", "width", reader)
                2 -> height = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("height", "height", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, because each match overwrites the local.
        return Gallery(
                url = url ?: throw Util.missingProperty("url", "URL", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Gallery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("URL")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        longAdapter.toJson(writer, value_.width)
        writer.name("height")
        longAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
