package com.eldezo.driverApp.network.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * [JsonAdapter.Factory] which enables a user of a [Moshi] instance to ignore Json Objects mapped to
 * a field of a different Array type
 *
 * This factory eliminates the input of empty object types coming from the API service to be mapped
 * to object arrays
 */
class IgnoreObjectForArray : JsonAdapter.Factory {

    /**
     * A qualifier used to annotate a type of [Moshi] when supporting the conversion of a coming
     * empty object type to a field of the annotated type.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @JsonQualifier
    annotation class IgnoreJsonObjectError

    /**
     * Returns an adapter only when the field carries IgnoreJsonObjectError, and otherwise returns
     * null so other factories handle the type.
     */
    override fun create(
            type: Type,
            annotations: Set<Annotation>?,
            moshi: Moshi
    ): JsonAdapter<*>? {
        if (annotations == null || annotations.isEmpty()) return null
        annotations.forEach { annotation ->
            if (annotation is IgnoreJsonObjectError) {
                // The qualifier is stripped before delegating, so the next adapter is the plain
                // one for the type and this factory is not chosen again.
                val adapter =
                        moshi.nextAdapter<Any>(
                                this,
                                type,
                                Types.nextAnnotations(
                                    annotations,
                                    IgnoreJsonObjectError::class.java
                                )
                        )
                return object : JsonAdapter<Any>() {
                    override fun toJson(writer: JsonWriter, value: Any?) {
                        // Writing is passed straight through to the plain adapter.
                        adapter.toJson(writer, value)
                    }

                    override fun fromJson(reader: JsonReader): Any? {
                        // Any token other than an array, such as an object, string or null, is
                        // skipped whole and yields null, so the field's type must allow null.
                        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
                            reader.skipValue()
                            return null
                        }
                        return adapter.fromJson(reader)
                    }
                }
            }
        }
        return null
    }
}
