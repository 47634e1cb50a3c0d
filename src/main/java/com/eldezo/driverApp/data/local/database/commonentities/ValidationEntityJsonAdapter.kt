/*
 * Maps ValidationEntity to and from a JSON object whose only known member is "validationSteps", an
 * array handled by a List<StepEntity> adapter obtained from Moshi. fromJson rejects a null list
 * and skips any other member. It uses a one-bit mask to choose between the direct constructor and
 * the cached reflective defaults constructor. toJson always writes the list, including an empty
 * one.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidationEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidationEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("validationSteps")

    /**
     * The parameterized type is built at runtime because List<StepEntity> cannot be expressed as a
     * single Class. Element handling is delegated to whatever adapter Moshi holds for StepEntity.
     */
    private val listOfStepEntityAdapter: JsonAdapter<List<StepEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StepEntity::class.java),
        emptySet(), "validationSteps")

    @Volatile
    private var constructorRef: Constructor<ValidationEntity>? = null

    override fun fromJson(reader: JsonReader): ValidationEntity {
        var validationSteps: List<StepEntity>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    validationSteps = listOfStepEntityAdapter.fromJson(reader)
                    if (validationSteps == null) {
                        throw Util.unexpectedNull("validationSteps", "validationSteps", reader)
                    }
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is used, so reading the list yields 0xfffffffe. An object without
        // validationSteps keeps -1, and the defaults constructor supplies an empty list.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ValidationEntity(
                validationSteps = validationSteps!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ValidationEntity> = this.constructorRef ?:
                    ValidationEntity::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Caching avoids a reflective lookup on every object that lacks the
                        // member. Concurrent first calls may each perform the lookup.
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                validationSteps,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidationEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("validationSteps")
        listOfStepEntityAdapter.toJson(writer, value_.validationSteps)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ValidationEntity").append(')')
    }
}
