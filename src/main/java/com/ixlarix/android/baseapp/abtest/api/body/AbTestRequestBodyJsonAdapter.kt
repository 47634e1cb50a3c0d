/*
 * Converts AbTestRequestBody to and from JSON with Moshi. fromJson reads the keys in any order,
 * sends strings to a shared String adapter and the nested object to the AssociationRequestBody
 * adapter, then builds the body through the primary constructor or, when "platform" was absent,
 * through Kotlin's synthetic default-arguments constructor, found by reflection and cached. toJson
 * writes all three keys.
 */
package com.ixlarix.android.baseapp.abtest.api.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbTestRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AbTestRequestBody>() {
    /**
     * Caches the reflected defaults constructor; concurrent first calls may each look it up, and
     * each stores the same constructor.
     */
    @Volatile
    private var constructorOptions: Constructor<AbTestRequestBody>? = null

    /**
     * selectName returns an index into these names, 0 to 2, or -1 for any other key, which the
     * when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("experiment", "association", "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "experiment")

    private val associationRequestBodyAdapter: JsonAdapter<AssociationRequestBody> =
            moshi.adapter(AssociationRequestBody::class.java, emptySet(), "association")

    override fun fromJson(reader: JsonReader): AbTestRequestBody {
        var experiment: String? = null
        var association: AssociationRequestBody? = null
        var platform: String? = null
        // Bit 2 is cleared once "platform" has been read
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a present key throws; a repeated key overwrites the earlier
                // value.
                0 -> experiment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("experiment", "experiment", reader)
                1 -> association = associationRequestBodyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("association", "association", reader)
                2 -> {
                    platform = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("platform", "platform", reader)
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // mask starts at -1 with every bit set; reading "platform" clears bit 2, giving -5, which
        // equals (1 shl 2).inv(), so every defaultable value is present and the primary
        // constructor is used.
        return if (mask == (1 shl 2).inv()) {
            AbTestRequestBody(
                    experiment = experiment ?: throw Util.missingProperty("experiment", "experiment", reader),
                    association = association ?: throw Util.missingProperty("association", "association", reader),
                    platform = platform as String
            )
        } else {
            // Missing optional values are filled in by the synthetic defaults constructor
            val localConstructor = constructorOptions
                    ?: AbTestRequestBody::class.java.getDeclaredConstructor(String::class.java,
                            AssociationRequestBody::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorOptions = it }
            // Example: with no "platform" key, mask is still -1, platform is passed as null and
            // the set bit 2 makes the constructor use "android"; the trailing null fills the
            // DefaultConstructorMarker slot. A missing experiment or association throws before
            // this call.
            localConstructor.newInstance(
                    experiment ?: throw Util.missingProperty("experiment", "experiment", reader),
                    association ?: throw Util.missingProperty("association", "association", reader),
                    platform,
                    mask,
                    null
            )
        }
    }

    /**
     * Platform is written unconditionally, so the output carries it even when it holds the
     * default.
     */
    override fun toJson(writer: JsonWriter, value_: AbTestRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("experiment")
        stringAdapter.toJson(writer, value_.experiment)
        writer.name("association")
        associationRequestBodyAdapter.toJson(writer, value_.association)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AbTestRequestBody").append(')')
    }
}
