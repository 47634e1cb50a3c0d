/*
 * Converts Vehicle to and from JSON objects with Moshi. fromJson reads known keys into locals and
 * records each key it sees in a bit mask. If all six keys were present, it calls the primary
 * constructor; otherwise it calls Kotlin's default-arguments constructor, found once by reflection
 * and cached, so absent keys take Vehicle's declared defaults. toJson writes every property
 * without checking for defaults.
 */
package com.seltenex.android.sdk.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleJsonAdapter(moshi: Moshi) : JsonAdapter<Vehicle>() {

    /**
     * Index order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "default",
            "plate_number", "plate_state", "auto_pay_authorized")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            kotlin.collections.emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        kotlin.collections.emptySet(), "label")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            kotlin.collections.emptySet(), "isDefault")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "licensePlateState")

    @Volatile
    private var constructorRef: Constructor<Vehicle>? = null

    override fun fromJson(reader: JsonReader): Vehicle {
        reader.beginObject()
        // These are placeholder starting values; on the reflective path, Vehicle's defaults
        // replace them wherever the matching mask bit is still set.
        var id = -1L
        var label: String? = null
        var isDefault = false
        var licensePlateNumber: String? = null
        var licensePlateState: String? = null
        var autoPayAuthorized = false
        // Bit n stands for constructor parameter n; each branch clears its own bit, and -2, -3,
        // -5, -9, -17 and -33 clear bits 0 through 5 in turn.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
                            "default", reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    licensePlateNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licensePlateNumber",
                            "plate_number", reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    // An explicit null is accepted and still counts as present.
                    licensePlateState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    autoPayAuthorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoPayAuthorized",
                            "auto_pay_authorized", reader)
                    mask0 = mask0 and -33
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, so every key was seen and the casts on label
        // and licensePlateNumber meet values already checked for null.
        if (mask0 == -64) {
            return Vehicle(
                    id = id,
                    label = label as String,
                    isDefault = isDefault,
                    licensePlateNumber = licensePlateNumber as String,
                    licensePlateState = licensePlateState,
                    autoPayAuthorized = autoPayAuthorized
            )
        } else {
            // Example: {"id":5,"plate_number":"ABC"} leaves mask0 at -10, so label becomes "",
            // isDefault false, licensePlateState null and autoPayAuthorized false, taken from
            // Vehicle's defaults.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = Vehicle::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The final null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(id, label, isDefault, licensePlateNumber, licensePlateState,
                    autoPayAuthorized, mask0, null)
        }
    }

    /**
     * Throws on a null Vehicle instead of writing JSON null; wrap the adapter with nullSafe() to
     * allow null.
     */
    override fun toJson(writer: JsonWriter, value_: Vehicle?) {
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
        writer.name("auto_pay_authorized")
        booleanAdapter.toJson(writer, value_.autoPayAuthorized)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "Vehicle" + ")")
    }
}
