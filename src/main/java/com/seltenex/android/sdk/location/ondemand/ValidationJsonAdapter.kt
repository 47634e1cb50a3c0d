/*
 * Converts Validation to and from JSON through Moshi, handing the "validation_steps" array to a
 * Moshi list-of-Step adapter. While reading, a bitmask records whether the key appeared. If it
 * did, the data class constructor is called directly. If not, a cached reflective constructor
 * receives the mask so that the empty-list default applies.
 */
package com.seltenex.android.sdk.location.ondemand

import com.seltenex.android.sdk.validation.Step
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ValidationJsonAdapter(moshi: Moshi) : JsonAdapter<Validation>() {

    private val options: Options = Options.of("validation_steps")
    private val listOfStepAdapter: JsonAdapter<List<Step>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Step::class.java
            ), emptySet(), "validationSteps"
        )

    @Volatile
    private var constructorRef: Constructor<Validation>? = null

    override fun fromJson(reader: JsonReader): Validation {
        reader.beginObject()

        var validationSteps: List<Step>? = null
        // All bits set means every defaulted parameter is still missing; reading a key clears its
        // bit.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // List of validation_steps
                0 -> {
                    // An explicit JSON null here throws instead of falling back to the default.
                    validationSteps = listOfStepAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("validationSteps", "validation_steps", reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Only bit 0 is tracked, so -1 with bit 0 cleared gives -2, meaning the key was present.
        if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            return Validation(validationSteps as List<Step>)
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<Validation> =
            this.constructorRef ?: Validation::class.java.getDeclaredConstructor(
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask -1, as for input {}, the set bit tells the defaults constructor to use
        // emptyList for validationSteps, so the still-null value passed for it is ignored; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            validationSteps,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Validation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validation_steps")
        this.listOfStepAdapter.toJson(writer, value_.validationSteps)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32)
            .append("GeneratedJsonAdapter(")
            .append("Validation")
            .append(')')
            .toString()
    }
}
