/*
 * Moshi adapter factory for annotated classes. The returned adapter reads the whole JSON value as
 * a tree, strips null members, and hands the rest to the next adapter; writing passes straight
 * through.
 */
package com.seltenex.android.sdk.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * For classes marked [DefaultIfNull]: a JSON null member is dropped before the class's own adapter
 * reads the object, so that member takes its Kotlin default instead of failing on null.
 */
internal class DefaultIfNullFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi try the next factory for any unannotated type.
        if (!Types.getRawType(type).isAnnotationPresent(DefaultIfNull::class.java)) return null
        // nextAdapter skips this factory, so the delegate is the class's ordinary adapter and the
        // lookup cannot loop back here.
        val delegate = moshi.nextAdapter<Any>(this, type, annotations)
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                val value = reader.readJsonValue()
                // Only a JSON object is read as a Map; {"a":1,"b":null} reaches the delegate as
                // {"a":1}. Arrays, scalars and a bare null pass as read.
                return delegate.fromJsonValue(
                    if (value is Map<*, *>) value.filterValues { it != null } else value
                )
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                // Nulls are not dropped when writing.
                delegate.toJson(writer, value)
            }
        }
    }
}
