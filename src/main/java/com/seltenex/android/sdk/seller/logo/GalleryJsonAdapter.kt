/*
 * Converts Gallery to and from JSON through Moshi, mapping the url property to the JSON key URL.
 * fromJson records each recognized key's value in a local, skips unknown keys, and constructs
 * Gallery only after the object ends, requiring all three fields. toJson writes URL, width and
 * height in that order.
 */
package com.seltenex.android.sdk.seller.logo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GalleryJsonAdapter(moshi: Moshi) : JsonAdapter<Gallery>() {
    /**
     * Matching uses the exact key URL, so a lowercase url key falls to -1, is skipped, and then
     * fails as a missing property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("URL", "width", "height")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")
    /**
     * One Long adapter serves both width and height.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "width")

    override fun fromJson(reader: JsonReader): Gallery {
        var url: String? = null
        var width: Long? = null
        var height: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages carry both the property name url and the JSON key URL.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "URL",
                        reader)
                1 -> width = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                        "width", reader)
                2 -> height = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                        "height", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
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

    /**
     * Capacity 29 fits GeneratedJsonAdapter(Gallery) exactly: 21 + 7 + 1 characters.
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Gallery").append(')') } }
