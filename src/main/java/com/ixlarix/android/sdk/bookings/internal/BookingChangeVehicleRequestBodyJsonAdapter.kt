/*
 * Converts the four-field request body to and from JSON for Moshi. Reading matches each key
 * against a prebuilt option list and hands its value to a nullable String or Long adapter. It also
 * records in a bit mask which keys appeared, and that mask picks either the plain constructor or a
 * reflected defaults constructor. Writing always emits all four keys in a fixed order.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BookingChangeVehicleRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingChangeVehicleRequestBody>() {

    /**
     * Order matters: selectName returns an index into this list, and fromJson maps that index to a
     * property and a mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "booking_authorization_code", "vehicle_id", "plate_number",
        "plate_state"
    )

    /**
     * One adapter serves all three String properties, and each of them may be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
       String::class.java, emptySet(),
        "bookingAuthorizationCode"
    )
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "vehicleId")

    @Volatile
    private var constructorRef: Constructor<BookingChangeVehicleRequestBody>? =
        null

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("BookingChangeVehicleRequestBody").append(')') }

    override fun fromJson(reader: JsonReader): BookingChangeVehicleRequestBody {
        var bookingAuthorizationCode: String? = null
        var vehicleId: Long? = null
        var plateNumber: String? = null
        var plateState: String? = null
        // Starts with every bit set, and each key read clears its bit (bit 0 for index 0, up to
        // bit 3). A bit still set marks a property left to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bookingAuthorizationCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    vehicleId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    plateNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    plateState = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four properties present: call the primary constructor directly
        return if (mask == 0xfffffff0.toInt()) {
            BookingChangeVehicleRequestBody(
                bookingAuthorizationCode = bookingAuthorizationCode,
                vehicleId = vehicleId,
                plateNumber = plateNumber,
                plateState = plateState
            )
        } else {
            // Example: if only vehicle_id is read, the mask is 0xfffffffd. Bits 0, 2 and 3 then
            // tell the Kotlin defaults constructor, which takes an extra int mask and a marker
            // argument, to use defaults for the other three properties. That constructor is looked
            // up once and kept in constructorRef.
            val localConstructor: Constructor<BookingChangeVehicleRequestBody> =
                this.constructorRef ?:
                BookingChangeVehicleRequestBody::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaObjectType, String::class.java, String::class.java,                      Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                bookingAuthorizationCode,
                vehicleId,
                plateNumber,
                plateState,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BookingChangeVehicleRequestBody?) {
        // Null is rejected here, so callers that must write null have to wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written even when its value is null; whether null entries reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("booking_authorization_code")
        nullableStringAdapter.toJson(writer, value_.bookingAuthorizationCode)
        writer.name("vehicle_id")
        nullableLongAdapter.toJson(writer, value_.vehicleId)
        writer.name("plate_number")
        nullableStringAdapter.toJson(writer, value_.plateNumber)
        writer.name("plate_state")
        nullableStringAdapter.toJson(writer, value_.plateState)
        writer.endObject()
    }
}
