/*
 * Converts SodIntegrationEntity to and from a JSON object with the keys enabled, configData and
 * validation, handing each value to an adapter taken from Moshi at construction. fromJson accepts
 * keys in any order and skips unknown ones. It tracks in a bit mask which keys it saw. If all
 * three appeared, it calls the constructor directly; otherwise it reflectively calls the
 * mask-taking constructor, so absent parameters take their declared defaults. toJson writes the
 * three keys in a fixed order.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON Adapter for [SodIntegrationEntity].
 */
internal class SodIntegrationEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SodIntegrationEntity>() {
    /**
     * selectName returns a key's index here (enabled 0, configData 1, validation 2) or -1 for any
     * other key, so this order must match the branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "enabled",
        "configData",
        "validation",
    )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")
    private val nullableSodConfigDataEntityAdapter: JsonAdapter<SodConfigDataEntity?> =
        moshi.adapter(SodConfigDataEntity::class.java, emptySet(), "configData")
    private val validationEntityAdapter: JsonAdapter<ValidationEntity> =
        moshi.adapter(ValidationEntity::class.java, emptySet(), "validation")

    /**
     * Looked up once on the first fromJson call that lacks a key, then reused; Volatile makes a
     * reference cached by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<SodIntegrationEntity>? = null

    override fun fromJson(reader: JsonReader): SodIntegrationEntity {
        // Every bit starts set, and reading enabled, configData or validation clears bit 0, 1 or
        // 2, so a bit still set marks a key the JSON lacked.
        var _mask0 = -1
        // If the key is absent, this false is still passed to the reflective constructor, and the
        // set bit 0 tells it to ignore the value and use the default.
        var enabled: Boolean? = false
        var configData: SodConfigDataEntity? = null
        var validation: ValidationEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    {
                        enabled = booleanAdapter.fromJson(reader)
                        // An explicit null is rejected because the property is a primitive
                        // boolean, whereas an absent key falls back to the default.
                        if (enabled == null) {
                            throw Util.unexpectedNull(
                                "enabled",
                                "enabled",
                                reader,
                            )
                        }
                        _mask0 = _mask0 and 0xfffffffe.toInt()
                    }

                1 -> {
                    // A JSON null is accepted here and still counts as present, so bit 1 is
                    // cleared.
                    configData = nullableSodConfigDataEntityAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    validation = validationEntityAdapter.fromJson(reader)
                    if (validation == null) {
                        throw Util.unexpectedNull(
                            "validation",
                            "validation",
                            reader,
                        )
                    }
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // This is -1 with the low three bits cleared. Example: JSON with enabled and validation
        // but no configData leaves 0xfffffffa, so the reflective branch runs.
        if (_mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SodIntegrationEntity(
                enabled = enabled!!,
                configData = configData,
                validation = validation as
                    com.eldezo.driverApp.data.local.database.commonentities.ValidationEntity,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SodIntegrationEntity> =
                this.constructorRef ?:
                SodIntegrationEntity::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    SodConfigDataEntity::class.java,
                    ValidationEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                enabled,
                configData,
                validation,
                _mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SodIntegrationEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("configData")
        // A null configData goes through the nullable adapter, and the writer's serializeNulls
        // setting decides whether it appears.
        nullableSodConfigDataEntityAdapter.toJson(writer, value_.configData)
        writer.name("validation")
        validationEntityAdapter.toJson(writer, value_.validation)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length: 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SodIntegrationEntity").append(')')
    }
}
