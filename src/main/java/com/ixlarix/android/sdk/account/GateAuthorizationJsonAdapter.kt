/*
 * Converts GateAuthorization to and from JSON with Moshi, using one child adapter per field type
 * and matching names through a prebuilt options table. fromJson collects the fields into nullable
 * locals and tracks in a bitmask whether the defaulted warnings field was seen. When it was, the
 * public constructor is used; otherwise a cached reflective constructor applies the Kotlin
 * default. toJson always writes all three fields.
 */
package com.ixlarix.android.sdk.account

import com.ixlarix.android.sdk.common.Warning
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GateAuthorizationJsonAdapter(moshi: Moshi) : JsonAdapter<GateAuthorization>() {
    /**
     * Order sets the indexes selectName returns: 0, 1 and 2 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action_authorized",
            "transaction_type", "warnings")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "actionAuthorized")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "transactionType")

    private val listOfWarningAdapter: JsonAdapter<List<Warning>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Warning::class.java),
            emptySet(), "warnings")

    /**
     * Looked up lazily in fromJson; concurrent first calls may each look it up, and whichever
     * result is stored is reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<GateAuthorization>? = null

    /**
     * The capacity 39 equals the length of the built text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GateAuthorization").append(')')
    }

    override fun fromJson(reader: JsonReader): GateAuthorization {
        var actionAuthorized: Boolean? = null
        var transactionType: String? = null
        var warnings: List<Warning>? = null
        // All bits start set, meaning every defaulted parameter is missing; only bit value 4
        // (warnings) is cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null value fails with unexpectedNull, distinct from the
                // missingProperty error for an absent key; a repeated key keeps its last value.
                0 -> actionAuthorized = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("actionAuthorized", "action_authorized", reader)
                1 -> transactionType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("transactionType", "transaction_type", reader)
                2 -> {
                    warnings = listOfWarningAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("warnings", "warnings", reader)

                    // Clear the bit so the default for "warnings" is not applied.
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 4 cleared is -5, so this holds exactly when warnings was read and no default
        // is needed.
        if (mask0 == -5) {
            return GateAuthorization(
                    actionAuthorized = actionAuthorized ?: throw
                            Util.missingProperty("actionAuthorized", "action_authorized", reader),
                    transactionType = transactionType ?: throw
                            Util.missingProperty("transactionType", "transaction_type", reader),
                    warnings = warnings as List<Warning>
            )
        }
        // Looks up the constructor Kotlin provides for default arguments, which takes the bitmask
        // and a marker after the fields.
        val constructorRef = this.constructorRef ?:
                GateAuthorization::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells that constructor to use the emptyList default for warnings; the trailing
        // null fills the marker slot.
        return constructorRef.newInstance(
                actionAuthorized ?:
                        throw Util.missingProperty("actionAuthorized", "action_authorized", reader),
                transactionType ?:
                        throw Util.missingProperty("transactionType", "transaction_type", reader),
                warnings,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: GateAuthorization?) {
        if (value == null) {
            // Writing a null needs the nullSafe wrapper, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action_authorized")
        this.booleanAdapter.toJson(writer, value.actionAuthorized)
        writer.name("transaction_type")
        this.stringAdapter.toJson(writer, value.transactionType)
        writer.name("warnings")
        // Written even when empty, so output always has all three keys.
        this.listOfWarningAdapter.toJson(writer, value.warnings)
        writer.endObject()
    }
}
