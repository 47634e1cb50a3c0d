/*
 * Reads and writes VehicleEntity as a JSON object with Moshi, one field at a time. fromJson
 * matches each key to an index, reads the value with an adapter for its type and clears one bit of
 * a mask. After the object ends, the mask decides between the primary constructor and a reflected
 * default-arguments constructor. toJson writes all six keys in a fixed order.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleEntity>() {
    /**
     * The order here sets the index selectName returns, from 0 for id up to 5 for
     * autoPayAuthorized. The when branches and the mask bits depend on that order, so reordering
     * the keys means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "isDefault",
        "licensePlateNumber", "licensePlateState", "autoPayAuthorized")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Shared by label and licensePlateNumber, which must both be non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isDefault")

    /**
     * Used only for licensePlateState, the one field that accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "licensePlateState")

    /**
     * The reflected constructor is looked up when the first partial object is read and is reused
     * after that. Volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"VehicleEntity"})"

    override fun fromJson(reader: JsonReader): VehicleEntity {
        var id: Long = 0L
        var label: String? = null
        var isDefault: Boolean = false
        var licensePlateNumber: String? = null
        var licensePlateState: String? = null
        var autoPayAuthorized: Boolean = false
        // All bits start set, and each key that is read clears its own bit: bit 0 for id through
        // bit 5 for autoPayAuthorized.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the six names are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "isDefault", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    licensePlateNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licensePlateNumber", "licensePlateNumber", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    // An explicit null still clears bit 4, so the constructor gets null rather
                    // than a default.
                    licensePlateState = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    autoPayAuthorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoPayAuthorized", "autoPayAuthorized", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // When the low six bits are all clear, every key appeared. For example, reading only id
        // and label clears bits 0 and 1 of -1, giving 0xfffffffc, which fails this test.
        if (mask == 0xffffffc0.toInt()) {
            // Every property was read, so the primary constructor can be called directly
            return VehicleEntity(
                id = id,
                label = label as String,
                isDefault = isDefault,
                licensePlateNumber = licensePlateNumber as String,
                licensePlateState = licensePlateState,
                autoPayAuthorized = autoPayAuthorized
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VehicleEntity> = this.constructorRef ?:
                VehicleEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The bits still set in mask tell the Kotlin default-arguments constructor which
            // parameters to replace with their declared defaults. The trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                id,
                label,
                isDefault,
                licensePlateNumber,
                licensePlateState,
                autoPayAuthorized,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VehicleEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("licensePlateNumber")
        stringAdapter.toJson(writer, value_.licensePlateNumber)
        writer.name("licensePlateState")
        nullableStringAdapter.toJson(writer, value_.licensePlateState)
        writer.name("autoPayAuthorized")
        booleanAdapter.toJson(writer, value_.autoPayAuthorized)
        writer.endObject()
    }
}
