/*
 * Converts AddOnsEntity to and from JSON with Moshi, using the keys vehicleSize and general and
 * one AddOnEntity adapter for both values. fromJson clears a mask bit for each key it reads. With
 * both keys present it builds through the primary constructor; otherwise a cached reflective
 * default-argument constructor fills missing fields with empty AddOnEntity values. toJson writes
 * both keys.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AddOnsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddOnsEntity>() {
    public override fun toString(): String {
        return (StringBuilder(34).append("GeneratedJsonAdapter(").append("AddOnsEntity").append(')').toString())
    }

    /**
     * selectName returns 0 for vehicleSize and 1 for general, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicleSize", "general")

    /**
     * A single adapter serves both keys because both properties share the AddOnEntity type.
     */
    private val addOnEntityAdapter: JsonAdapter<AddOnEntity> =
            moshi.adapter(AddOnEntity::class.java, emptySet(), "vehicleSize")

    @Volatile
    private var constructorRef: Constructor<AddOnsEntity>? = null

    public override fun fromJson(reader: JsonReader): AddOnsEntity {
        // Each property read clears its bit; remaining set bits select default values.
        var mask0 = -1
        var vehicleSize: AddOnEntity? = null
        var general: AddOnEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either key throws instead of using the default.
                    vehicleSize = addOnEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleSize",
                            "vehicleSize", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    general = addOnEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("general", "general",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both keys were read. A missing general leaves mask0 at 0xfffffffe, so
        // general defaults to AddOnEntity().
        if (mask0 == 0xfffffffc.toInt()) {
            return AddOnsEntity(
                    vehicleSize!!,
                    general!!
                    )
        } else {
            // The reflective constructor receives the mask and a null marker and is cached after
            // the first lookup. Any null placeholder is ignored wherever its bit remains set.
            val localConstructor: Constructor<AddOnsEntity>? = this.constructorRef ?: AddOnsEntity::class.java.getDeclaredConstructor(AddOnEntity::class.java,
                AddOnEntity::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                this.constructorRef = it}
            return localConstructor!!.newInstance(
                    vehicleSize,
                    general,
                    mask0,
                    null
                    )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AddOnsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicleSize")
        addOnEntityAdapter.toJson(writer, value_.vehicleSize)
        writer.name("general")
        addOnEntityAdapter.toJson(writer, value_.general)
        writer.endObject()
    }
}
