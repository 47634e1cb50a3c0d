/*
 * Converts PhotoEntity to and from a JSON object with the keys position and sizes. It uses Moshi's
 * Int adapter and a PhotoSizesEntity adapter, both looked up once from the Moshi instance when the
 * adapter is built. Both fields are required. Reading fails when either one is null or absent, and
 * unknown keys are skipped.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("position", "sizes")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")
    private val photoSizesEntityAdapter: JsonAdapter<PhotoSizesEntity> = moshi.adapter(PhotoSizesEntity::class.java, emptySet(), "sizes")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PhotoEntity").append(')')
    }

    /**
     * Values are held in nullable locals so that a null value and an absent key can be told apart.
     * An explicit null, as in {"position":null}, throws unexpectedNull while reading. An object
     * with sizes but no position reads through, then throws missingProperty when the entity is
     * built after endObject.
     */
    override fun fromJson(reader: JsonReader): PhotoEntity {
        var position: Int? = null
        var sizes: PhotoSizesEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is position and 1 is sizes, in the order given to options. -1 covers any
            // other key.
            when (reader.selectName(options)) {
                0 -> {
                    position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                }
                1 -> {
                    sizes = photoSizesEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizes", "sizes", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhotoEntity(
            position = position ?: throw Util.missingProperty("position", "position", reader),
            sizes = sizes ?: throw Util.missingProperty("sizes", "sizes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhotoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("sizes")
        photoSizesEntityAdapter.toJson(writer, value_.sizes)
        writer.endObject()
    }
}
