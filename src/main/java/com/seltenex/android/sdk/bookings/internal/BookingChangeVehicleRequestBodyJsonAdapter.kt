/*
 * Converts BookingChangeVehicleRequestBody to and from a JSON object with Moshi. Reading walks the
 * object's keys, matches each against the option table, and records in a bit mask which of the
 * four properties appeared. If all four appeared it calls the primary constructor; otherwise it
 * calls a defaults constructor found by reflection, which is cached after the first lookup.
 * Writing emits all four keys in a fixed order.
 */
package com.seltenex.android.sdk.bookings.internal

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
   * Index order here must match the when branches in fromJson, from 0 for the authorization code
   * to 3 for the plate state.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("booking_authorization_code",
      "vehicle_id", "plate_number", "plate_state")

  /**
   * Shared by all three String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bookingAuthorizationCode")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "vehicleId")

  @Volatile
  private var constructorRef: Constructor<BookingChangeVehicleRequestBody>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("BookingChangeVehicleRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): BookingChangeVehicleRequestBody {
    var bookingAuthorizationCode: String? = null
    var vehicleId: Long? = null
    var plateNumber: String? = null
    var plateState: String? = null
    // Starts with all bits set, and each property read clears its own bit (bit 0 through bit 3),
    // even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bookingAuthorizationCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          vehicleId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          plateNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          plateState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: all four keys clear bits 0 to 3, giving 0xfffffff0, so the plain constructor runs;
    // with only vehicle_id, mask0 is 0xfffffffd, and bits 0, 2 and 3 tell the other constructor to
    // use defaults for the three missing properties.
    return if (mask0 == 0xfffffff0.toInt()) {
      BookingChangeVehicleRequestBody(
          bookingAuthorizationCode = bookingAuthorizationCode,
          vehicleId = vehicleId,
          plateNumber = plateNumber,
          plateState = plateState
      )
     } else {
      // Some properties were absent; the synthetic constructor applies their defaults.
      val localConstructor: Constructor<BookingChangeVehicleRequestBody> =
          this.constructorRef ?:
              BookingChangeVehicleRequestBody::class.java.getDeclaredConstructor(String::class.java,
              Long::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that sets this constructor's signature apart.
      localConstructor.newInstance(
          bookingAuthorizationCode,
          vehicleId,
          plateNumber,
          plateState,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BookingChangeVehicleRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null properties still go through the adapters; whether their keys appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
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
