/*
 * Wraps the next Moshi adapter for one chosen type so that decoding returns a fixed default
 * instead of throwing on mismatched data. newFactory builds a factory that answers only for that
 * exact type, fetches the next adapter in the chain and wraps it around the default. fromJson
 * buffers the whole JSON value before delegating, while toJson passes values straight through.
 */
package com.eldezo.driverApp.network.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class DefaultOnDataMismatchAdapter<T> private constructor(
        private val delegate: JsonAdapter<T>,
        private val defaultValue: T
) : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T {
        // Reading the whole value first consumes it even when decoding then fails, so the reader
        // stays in place for the enclosing structure.
        val o = reader.readJsonValue()
        return try {
            // A JSON null makes the delegate return null, which also decodes to the default.
            delegate.fromJsonValue(o) ?: defaultValue
        } catch (e: JsonDataException) {
            defaultValue
        }

    }

    override fun toJson(writer: JsonWriter, value: T?) {
        delegate.toJson(writer, value)
    }

    companion object {
        fun <T> newFactory(type: Type, defaultValue: T): JsonAdapter.Factory =
                object : Factory {
                    override fun create(
                            requestedType: Type,
                            annotations: Set<Annotation>,
                            moshi: Moshi
                    ): JsonAdapter<*>? {
                        if (type == requestedType) {
                            // nextAdapter skips this factory, so the wrapper is not applied to its
                            // own delegate.
                            val adapter = moshi.nextAdapter<T>(this, type, annotations)
                            return DefaultOnDataMismatchAdapter(adapter, defaultValue)
                        }
                        return null
                    }
                }
    }
}
