/*
 * Reads a Booking from a JSON object and writes one back through nested adapters obtained from the
 * moshi instance given to the constructor. fromJson stores each value in a local as its name
 * appears and clears a bit in mask0 for eight of the properties. When all eight were seen it calls
 * Booking's constructor directly; otherwise it builds the object through a cached constructor that
 * also takes mask0. toJson writes all sixteen names in options order.
 */
package com.ixlarix.android.sdk.bookings

import com.ixlarix.android.sdk.bookings.internal.BookingEmbedded
import com.ixlarix.android.sdk.common.CancellableStatus
import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import com.squareup.moshi.x
import java.lang.reflect.Constructor
import kotlin.collections.v0

class BookingJsonAdapter(
    moshi: t
) : h<Booking>() {
    /**
     * A name's position in this list is its branch number in fromJson, so 0 is "id" and 15 is
     * "_embedded". Reordering this list without renumbering the branches would send values into
     * the wrong locals.
     */
    private val options: k.b = k.b.a("id", "scan_code", "start_time",
        "customer_id", "end_time", "price_paid", "pass_value", "authorization_code",
        "type", "cancellable_status", "on_demand", "share_manageable", "times_tbd",
        "cancelled_at", "space_identifier", "_embedded")

    private val longAdapter: h<Long> = moshi.f(Long::class.javaPrimitiveType!!,
        v0.d(), "id")

    private val nullableStringAdapter: h<String?> = moshi.f(String::class.java,
        v0.d(), "scanCode")

    private val stringAdapter: h<String> = moshi.f(String::class.java,
        v0.d(), "startTime")

    private val nullableLongAdapter: h<Long?> = moshi.f(Long::class.java,
        v0.d(), "customerId")

    /**
     * One Map<String, String> adapter serves both price_paid and pass_value.
     */
    private val mapOfStringStringAdapter: h<Map<String, String>> =
        moshi.f(x.j(Map::class.java, String::class.java,
            String::class.java), v0.d(), "pricePaid")

    private val cancellableStatusAdapter: h<CancellableStatus> =
        moshi.f(CancellableStatus::class.java, v0.d(),
            "cancellableStatus")

    private val booleanAdapter: h<Boolean> = moshi.f(Boolean::class.javaPrimitiveType!!,
        v0.d(), "isOnDemand")

    private val bookingEmbeddedAdapter: h<BookingEmbedded> =
        moshi.f(BookingEmbedded::class.java, v0.d(),
            "embedded")

    @Volatile
    private var constructorRef: Constructor<Booking>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Booking)"

    /**
     * Required values (id, start_time, end_time, price_paid, type, _embedded) are checked for
     * absence only after the whole object is read. A JSON null for one of them fails in its own
     * branch.
     */
    override fun fromJson(reader: k): Booking {
        var id: Long? = null
        var startReader: String? = null
        var endReader: String? = null
        var customerId: Long? = null
        var passValue: Map<String, String>? = null
        var type: String? = null
        // These false starting values reach Booking only on the direct-constructor path, where
        // bits 10 to 12 prove each boolean was read. Otherwise a set bit makes the constructor use
        // its default instead.
        var isOnDemand: Boolean = false
        var isTimeTBD: Boolean = false
        var cancellableStatusInput: CancellableStatus? = null

        var scanCode: String? = null
        var embedded: BookingEmbedded? = null
        var pricePaid: Map<String, String>? = null
        var authorizationCode: String? = null
        var isShareManageable: Boolean = false
        var cancelledAt: String? = null
        var spaceIdentifier: String? = null

        // one bit per property with a default value; a cleared bit marks a property read from the JSON
        var mask0 = -1

        reader.b()
        while (reader.p()) {
            // -1 matches no listed name and assigns nothing. A name seen twice overwrites its
            // local, and a mask bit that was cleared stays cleared.
            when (reader.d0(options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                0 -> id = (this.longAdapter.fromJson(reader)
                    ?: throw c.w("id", "id", reader))
                // scan_code and authorization_code have no mask bit, so an absent name and a JSON
                // null both pass null to Booking.
                1 -> {
                    scanCode = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> startReader = (stringAdapter.fromJson(reader)
                    ?: throw c.w("startTime",
                        "start_time", reader))
                3 -> {
                    customerId = this.nullableLongAdapter.fromJson(reader)
                    // The bit clears even for a null value, so an explicit null is passed as null,
                    // while a missing customer_id leaves bit 3 set for the default. cancelled_at
                    // and space_identifier behave the same way.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> endReader = (stringAdapter.fromJson(reader)
                    ?: throw c.w("endTime",
                        "end_time", reader))
                5 -> pricePaid = (this.mapOfStringStringAdapter.fromJson(
                    reader) ?: throw c.w("pricePaid", "price_paid",
                    reader))

                // Here the bit clears inside also, after the null check, so it drops only when a
                // non-null map was stored. cancellable_status follows the same pattern, which is
                // why the direct-constructor path can cast both without checking.
                6 -> passValue = (this.mapOfStringStringAdapter.fromJson(
                    reader) ?: throw c.w("passValue", "pass_value", reader))
                        .also { mask0 = mask0 and (1 shl 6).inv() }
                7 -> this.nullableStringAdapter.fromJson(reader).also {
                    authorizationCode = it
                }
                8 -> type = (stringAdapter.fromJson(reader)
                    ?: throw c.w("type", "type"
                        , reader))
                9 ->
                    cancellableStatusInput = (cancellableStatusAdapter.fromJson(
                        reader) ?: throw c.w("cancellableStatus",
                        "cancellable_status", reader))
                        .also {
                            mask0 = mask0 and (1 shl 9).inv()
                        }
                10 -> isOnDemand = (this.booleanAdapter.fromJson(reader)
                    ?: throw c.w("isOnDemand", "on_demand", reader))
                        .also {
                            mask0 = mask0 and (1 shl 10).inv()
                        }
                11 -> isShareManageable = (this.booleanAdapter.fromJson(reader)
                    ?: throw c.w("isShareManageable", "share_manageable", reader)).also {
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> isTimeTBD = (this.booleanAdapter.fromJson(reader)
                    ?: throw c.w("isTimeTBD", "times_tbd",
                        reader)).also { mask0 = mask0 and (1 shl 12).inv() }
                13 -> cancelledAt = (this.nullableStringAdapter.fromJson(reader))
                    .also { mask0 = mask0 and (1 shl 13).inv() }
                14 -> spaceIdentifier = (this.nullableStringAdapter.fromJson(reader))
                    .also { mask0 = mask0 and (1 shl 14).inv() }
                15 -> embedded = (this.bookingEmbeddedAdapter.fromJson(reader)
                    ?: throw c.w("embedded", "_embedded", reader))
            }
        }
        reader.k()
        // every property with a default was present, so the primary constructor can be used
        if (mask0 == -32329) {
            // -32329 is -1 with bits 3, 6, 9, 10, 11, 12, 13 and 14 cleared
            // (8+64+512+1024+2048+4096+8192+16384 = 32328), and each bit index is the constructor
            // position of its property. If times_tbd was missing, bit 12 stays set, mask0 is
            // -28233 and control falls through to the cached constructor below.
            return Booking(
                id ?: throw c.o("id", "id", reader),
                scanCode,
                startReader ?: throw c.o("startTime", "start_time", reader),
                customerId,
                endReader ?: throw c.o("endTime", "end_time", reader),
                pricePaid ?: throw c.o("pricePaid", "price_paid", reader),
                passValue as Map<String, String>,
                authorizationCode,
                type ?: throw c.o("type", "type", reader),
                cancellableStatusInput as CancellableStatus,
                isOnDemand,
                isShareManageable,
                isTimeTBD,
                cancelledAt, spaceIdentifier,
                embedded ?: throw c.o("embedded", "_embedded", reader))
        }
        // The parameter list is the sixteen property types in constructor order, plus an Int for
        // the mask and one more class, which is the shape of Kotlin's default-arguments
        // constructor. This list and both argument lists must change together.
        val localConstructorRef: Constructor<Booking> = this.constructorRef
            ?: Booking::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java,
                Long::class.java,
                String::class.java, Map::class.java,
                Map::class.java, String::class.java,
                String::class.java,
                CancellableStatus::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java, BookingEmbedded::class.java, Int::class.javaPrimitiveType,
                c.c).also { this.constructorRef = it }
        // Set bits in mask0 mark the arguments the constructor replaces with defaults, so the null
        // or false locals passed for unread properties are ignored. The last null fills the
        // trailing parameter.
        return localConstructorRef.newInstance(
            id ?: throw c.o("id", "id", reader),
            scanCode,
            startReader ?: throw c.o("startTime", "start_time", reader),
            customerId,
            endReader ?: throw c.o("endTime", "end_time", reader),
            pricePaid ?: throw c.o("pricePaid", "price_paid", reader),
            passValue,
            authorizationCode,
            type ?: throw c.o("type", "type", reader),
            cancellableStatusInput,
            isOnDemand,
            isShareManageable,
            isTimeTBD,
            cancelledAt,
            spaceIdentifier,
            embedded ?: throw c.o("embedded", "_embedded", reader)
            , mask0, null)


    }

    /**
     * Each name is written with the same adapter fromJson uses for it, and nullable properties are
     * handed over as they are.
     */
    override fun toJson(writer: q, value_: Booking?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.y("id")
        longAdapter.toJson(writer, value_.id)
        writer.y("scan_code")
        nullableStringAdapter.toJson(writer, value_.scanCode)
        writer.y("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.y("customer_id")
        nullableLongAdapter.toJson(writer, value_.customerId)
        writer.y("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.y("price_paid")
        mapOfStringStringAdapter.toJson(writer, value_.pricePaid)
        writer.y("pass_value")
        mapOfStringStringAdapter.toJson(writer, value_.passValue)
        writer.y("authorization_code")
        nullableStringAdapter.toJson(writer, value_.authorizationCode)
        writer.y("type")
        stringAdapter.toJson(writer, value_.type)
        writer.y("cancellable_status")
        cancellableStatusAdapter.toJson(writer, value_.cancellableStatus)
        writer.y("on_demand")
        booleanAdapter.toJson(writer, value_.isOnDemand)
        writer.y("share_manageable")
        booleanAdapter.toJson(writer, value_.isShareManageable)
        writer.y("times_tbd")
        booleanAdapter.toJson(writer, value_.isTimeTBD)
        writer.y("cancelled_at")
        nullableStringAdapter.toJson(writer, value_.cancelledAt)
        writer.y("space_identifier")
        nullableStringAdapter.toJson(writer, value_.spaceIdentifier)
        writer.y("_embedded")
        bookingEmbeddedAdapter.toJson(writer, value_.embedded)
        writer.o()
    }
}
