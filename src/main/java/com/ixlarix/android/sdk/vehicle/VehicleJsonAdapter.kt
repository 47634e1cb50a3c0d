/*
 * Converts a Vehicle to and from a JSON object with the names id, label, default, plate_number and
 * plate_state. fromJson clears one mask bit for each name it reads. All five constructor
 * parameters have defaults, so any absent name leaves its bit set. A fully cleared five-bit mask
 * takes the direct constructor, and anything else goes through the cached defaults-aware
 * constructor. toJson always writes all five names.
 */
package com.ixlarix.android.sdk.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Vehicle>() {

    @Volatile
    private var constructorRef: Constructor<Vehicle>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "label",
        "default",
        "plate_number",
        "plate_state"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(),
        "id")

    /**
     * Shared by label and plate_number, both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "label")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isDefault")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "licensePlateState")

    override fun fromJson(reader: JsonReader): Vehicle {
        var id: Long? = 0L
        var label: String? = null
        var isDefault: Boolean? = false
        var licensePlateNumber: String? = null
        var licensePlateState: String? = null
        // A cleared bit marks a defaulted parameter whose value was read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // Bit 1 shl n matches constructor parameter n counted from zero, running from
                    // 1 for id to 0x10 for licensePlateState.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "default", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    licensePlateNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licensePlateNumber", "plate_number", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // plate_state may be JSON null, which is stored as null yet still clears bit
                    // 0x10, so an explicit null and a missing name both end up null.
                    licensePlateState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Holds only when all five bits were cleared. Example: a body with just id and
        // plate_number gives mask0 = ~(1 or 8) = -10, so the check fails and the reflective call
        // fills label with "", isDefault with false and licensePlateState with null.
        if (mask0 == 0x1f.inv()) {
            // All defaulted parameters were read, so the constructor is called directly.
            return Vehicle(id as Long, label as String, isDefault as Boolean, licensePlateNumber as String, licensePlateState)
        }
        val localConstructor: Constructor<Vehicle> = this.constructorRef
            ?: Vehicle::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The constructor ignores each parameter whose bit is still set and uses Vehicle's
        // default, so a missing id becomes -1L rather than the 0L held here; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(id, label, isDefault, licensePlateNumber, licensePlateState, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Vehicle?) {
        // Null is refused; wrap the adapter with nullSafe() to write it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("default")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("plate_number")
        stringAdapter.toJson(writer, value_.licensePlateNumber)
        writer.name("plate_state")
        nullableStringAdapter.toJson(writer, value_.licensePlateState)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Vehicle").append(')')
        }
    }
}
