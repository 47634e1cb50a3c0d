/*
 * Converts `Booking` objects to and from JSON objects with snake_case keys, using Moshi.
 * `fromJson` matches each key against a fixed option list and reads it with a delegate adapter for
 * that type. It rejects explicit nulls for required fields and records in a bit mask which
 * defaultable fields were seen. When all of them were present it calls the `Booking` constructor
 * directly. Otherwise it finds Kotlin's synthetic default-argument constructor by reflection,
 * caches it, and passes the mask so the missing fields take their defaults. `toJson` writes all
 * sixteen keys in a fixed order.
 */
package com.seltenex.android.sdk.bookings

import com.seltenex.android.sdk.bookings.internal.BookingEmbedded
import com.seltenex.android.sdk.common.CancellableStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class BookingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Booking>() {
    /**
     * Order matters here: `selectName` returns the index into this list, and the `when` branches
     * in `fromJson` are keyed by those indices, so inserting or reordering a name shifts every
     * later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "scan_code",
        "start_time",
        "customer_id",
        "end_time",
        "price_paid",
        "pass_value",
        "authorization_code",
        "type",
        "cancellable_status",
        "on_demand",
        "share_manageable",
        "times_tbd",
        "cancelled_at",
        "space_identifier",
        "_embedded",
    )

    /**
     * Delegate adapters are shared by fields of the same type; for example, `stringAdapter` reads
     * `start_time`, `end_time` and `type`. The third argument is the property name handed to Moshi
     * along with the lookup.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "scanCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startTime")
    /**
     * The boxed class selects Moshi's null-accepting `Long` adapter, so an explicit null
     * `customer_id` reads as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "customerId")
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "pricePaid",
    )
    private val cancellableStatusAdapter: JsonAdapter<CancellableStatus> = moshi.adapter(CancellableStatus::class.java, emptySet(), "cancellableStatus")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOnDemand")
    private val bookingEmbeddedAdapter: JsonAdapter<BookingEmbedded> = moshi.adapter(BookingEmbedded::class.java, emptySet(), "embedded")

    @Volatile
    private var constructorRef: Constructor<Booking>? = null

    @Suppress("LongMethod", "CyclomaticComplexMethod", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Booking {
        // Bit i stands for `Booking` constructor parameter i (id is 0, embedded is 15). Starting
        // at -1 sets every bit, and each defaultable field's branch clears its bit once read, so a
        // bit still set tells the synthetic constructor to use that parameter's default.
        var mask: Int = -1
        // These false values are only placeholders: if their keys are absent, their mask bits stay
        // set and the constructor's defaults replace them.
        var isOnDemand: Boolean = false
        var isShareManageable: Boolean = false
        var isTimesTbd: Boolean = false
        var id: Long? = null
        var scanCode: String? = null
        var startTime: String? = null
        var customerId: Long? = null
        var endTime: String? = null
        var pricePaid: Map<String, String>? = null
        var passValue: Map<String, String>? = null
        var authorizationCode: String? = null
        var type: String? = null
        var cancellableStatus: CancellableStatus? = null
        var cancelledAt: String? = null
        var spaceIdentifier: String? = null
        var embedded: BookingEmbedded? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matched key in `options`, or -1 for any key not listed.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null field fails here, naming both the
                    // Kotlin and the JSON name, rather than surfacing later as a missing property.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // `scan_code` accepts null and clears no mask bit, so an absent key and an
                // explicit null both leave `scanCode` null.
                1 -> { scanCode = nullableStringAdapter.fromJson(reader) }
                2 -> {
                    startTime = stringAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw Util.unexpectedNull("startTime", "start_time", reader)
                    }
                }
                3 -> {
                    customerId = nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, because presence, not
                    // non-nullness, decides whether the default applies; `"customer_id": null`
                    // keeps null instead of the default.
                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    endTime = stringAdapter.fromJson(reader)
                    if (endTime == null) {
                        throw Util.unexpectedNull("endTime", "end_time", reader)
                    }
                }

                5 -> {
                    pricePaid = mapOfStringStringAdapter.fromJson(reader)
                    if (pricePaid == null) {
                        throw Util.unexpectedNull("pricePaid", "price_paid", reader)
                    }
                }
                6 -> {
                    passValue = mapOfStringStringAdapter.fromJson(reader)
                    if (passValue == null) {
                        throw Util.unexpectedNull("passValue", "pass_value", reader)
                    }
                    // `passValue` is both non-null and defaultable: an explicit null fails above,
                    // while an absent key leaves 0x40 set so the constructor's default is used.
                    mask = mask and 0x0000_0040.inv()
                }
                7 -> { authorizationCode = nullableStringAdapter.fromJson(reader) }
                8 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                9 -> {
                    cancellableStatus = cancellableStatusAdapter.fromJson(reader)
                    if (cancellableStatus == null) {
                        throw Util.unexpectedNull("cancellableStatus", "cancellable_status", reader)
                    }
                    mask = mask and 0x0000_0200.inv()
                }
                10 -> {
                    isOnDemand = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnDemand", "on_demand", reader)
                    mask = mask and 0x0000_0400.inv()
                }
                11 -> {
                    isShareManageable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShareManageable", "share_manageable", reader)
                    mask = mask and 0x0000_0800.inv()
                }
                12 -> {
                    isTimesTbd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTimeTBD", "times_tbd", reader)
                    mask = mask and 0x0000_1000.inv()
                }
                13 -> {
                    cancelledAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_2000.inv()
                }
                14 -> {
                    spaceIdentifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_4000.inv()
                }
                15 -> {
                    embedded = bookingEmbeddedAdapter.fromJson(reader)
                    if (embedded == null) {
                        throw Util.unexpectedNull("embedded", "_embedded", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x7e48 is the OR of the eight bits cleared above (0x8, 0x40, 0x200, 0x400, 0x800,
        // 0x1000, 0x2000, 0x4000), so equality means every defaultable field was present and no
        // defaults are needed. If a single key such as `times_tbd` is absent, 0x1000 stays set and
        // the else branch runs.
        if (mask == 0x0000_7e48.inv()) {
            id ?: throw Util.missingProperty("id", "id", reader)
            if (startTime == null) {
                throw Util.missingProperty("startTime", "start_time", reader)
            }
            if (endTime == null) {
                throw Util.missingProperty("endTime", "end_time", reader)
            }
            if (pricePaid == null) {
                throw Util.missingProperty("pricePaid", "price_paid", reader)
            }
            // These casts cannot fail: reaching this branch means bits 0x40 and 0x200 were
            // cleared, which happens only after `passValue` and `cancellableStatus` were read and
            // null-checked.
            passValue as Map<String, String>
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            cancellableStatus as CancellableStatus

            return Booking(
                id = id,
                scanCode = scanCode,
                startTime = startTime,
                customerId = customerId,
                endTime = endTime,
                pricePaid = pricePaid,
                passValue = passValue,
                authorizationCode = authorizationCode,
                type = type,
                cancellableStatus = cancellableStatus,
                isOnDemand = isOnDemand,
                isShareManageable = isShareManageable,
                isTimeTBD = isTimesTbd,
                cancelledAt = cancelledAt,
                spaceIdentifier = spaceIdentifier,
                embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
            )
        } else {
            // Kotlin's synthetic constructor takes the declared parameters, then an `Int` default
            // mask, then a `DefaultConstructorMarker`. The types listed must match `Booking`'s
            // parameter list exactly, with primitives for `id` and the three flags and boxed
            // `Long` for `customerId`, or `getDeclaredConstructor` throws.
            val localConstructor: Constructor<Booking> = this.constructorRef ?: Booking::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                Map::class.java,
                Map::class.java,
                String::class.java,
                String::class.java,
                CancellableStatus::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                BookingEmbedded::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Absent required fields still throw here. Defaultable arguments may be null or
            // placeholder values, and `mask` tells the constructor to replace them; the final null
            // fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                scanCode,
                startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
                customerId,
                endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
                pricePaid ?: throw Util.missingProperty("pricePaid", "price_paid", reader),
                passValue,
                authorizationCode,
                type ?: throw Util.missingProperty("type", "type", reader),
                cancellableStatus,
                isOnDemand,
                isShareManageable,
                isTimesTbd,
                cancelledAt,
                spaceIdentifier,
                embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
                mask,
                null,
            )
        }
    }

    @Suppress("LongMethod")
    override fun toJson(writer: JsonWriter, value_: Booking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all sixteen keys in the same order as `options`. Nullable properties go to the
        // nullable delegates, which pass null on to the writer.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("scan_code")
        nullableStringAdapter.toJson(writer, value_.scanCode)

        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)

        writer.name("customer_id")
        nullableLongAdapter.toJson(writer, value_.customerId)

        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)

        writer.name("price_paid")
        mapOfStringStringAdapter.toJson(writer, value_.pricePaid)

        writer.name("pass_value")
        mapOfStringStringAdapter.toJson(writer, value_.passValue)

        writer.name("authorization_code")
        nullableStringAdapter.toJson(writer, value_.authorizationCode)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("cancellable_status")
        cancellableStatusAdapter.toJson(writer, value_.cancellableStatus)

        writer.name("on_demand")
        booleanAdapter.toJson(writer, value_.isOnDemand)

        writer.name("share_manageable")
        booleanAdapter.toJson(writer, value_.isShareManageable)

        writer.name("times_tbd")
        booleanAdapter.toJson(writer, value_.isTimeTBD)

        writer.name("cancelled_at")
        nullableStringAdapter.toJson(writer, value_.cancelledAt)

        writer.name("space_identifier")
        nullableStringAdapter.toJson(writer, value_.spaceIdentifier)

        writer.name("_embedded")
        bookingEmbeddedAdapter.toJson(writer, value_.embedded)
        writer.endObject()
    }

    /**
     * The nested template yields the literal text `GeneratedJsonAdapter(Booking)`.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"Booking"})"
    }
}
