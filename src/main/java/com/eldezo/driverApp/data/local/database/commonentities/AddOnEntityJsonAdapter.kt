/*
 * Converts AddOnEntity to and from JSON with Moshi, reading the keys isRequired and options and
 * handing each value to a per-type adapter. fromJson records which keys appeared in a bit mask.
 * When both keys are present it calls the primary constructor directly. Otherwise it reflects on
 * the Kotlin default-argument constructor, so each missing field takes its declared default.
 * toJson always writes both keys in a fixed order.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AddOnEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddOnEntity>() {
    public override fun toString(): String {
        return (StringBuilder(33).append("GeneratedJsonAdapter(").append("AddOnEntity").append(')').toString())
    }

    /**
     * The order here fixes the indexes: selectName returns 0 for isRequired and 1 for options,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isRequired", "options")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRequired")

    private val listOfOptionEntityAdapter: JsonAdapter<List<OptionEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OptionEntity::class.java), emptySet(), "options")

    @Volatile
    private var constructorRef: Constructor<AddOnEntity>? = null

    public override fun fromJson(reader: JsonReader): AddOnEntity {
        // Each property read clears its bit; remaining set bits select default values.
        var mask0 = -1
        // These starting values reach the default-argument constructor, which ignores any argument
        // whose mask bit is still set.
        var booleanValue: Boolean? = false
        var options: List<OptionEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, name first and then value, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a key throws rather than falling back to the
                    // default.
                    booleanValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
                            "isRequired", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    options = listOfOptionEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
                            "options", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives 0xfffffffc, meaning every property was read. If only isRequired
        // appears, mask0 ends at 0xfffffffe, bit 1 stays set, and options becomes emptyList().
        if (mask0 == 0xfffffffc.toInt()) {
            return AddOnEntity(
                    booleanValue!!,
                    options!!
                    )
        } else {
            // The default-argument constructor takes the values, the mask and a marker. It is
            // looked up once and cached in the volatile field, so later calls skip the reflection
            // lookup.
            val localConstructor: Constructor<AddOnEntity>? = this.constructorRef ?: AddOnEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                this.constructorRef = it}
            return localConstructor!!.newInstance(
                    booleanValue,
                    options,
                    mask0,
                    null
                    )
        }
    }

    /**
     * A null value throws here, so nullable AddOnEntity values can be written only through
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: AddOnEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("options")
        listOfOptionEntityAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
