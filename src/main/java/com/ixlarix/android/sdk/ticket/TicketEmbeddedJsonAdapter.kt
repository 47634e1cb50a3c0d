/*
 * Converts TicketEmbedded to and from a JSON object whose keys carry a "pw:" prefix, with one
 * nested adapter per property. fromJson assigns each recognised key to a local; absent nullable
 * fields stay null. The addOns and booking fields have Kotlin defaults, and mask0 tracks whether
 * they were read. That mask decides between the plain constructor and the reflective
 * default-argument constructor cached in constructorRef. toJson writes all seven keys in
 * declaration order.
 */
package com.ixlarix.android.sdk.ticket

import com.ixlarix.android.sdk.bookings.Booking
import com.ixlarix.android.sdk.common.integration.Integration
import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.ticket.receipt.Receipt
import com.ixlarix.android.sdk.vehicle.Vehicle
import com.squareup.moshi.h
import com.squareup.moshi.internal.c
import com.squareup.moshi.k
import com.squareup.moshi.q
import com.squareup.moshi.t
import com.squareup.moshi.x
import java.lang.reflect.Constructor
import kotlin.collections.v0

public class TicketEmbeddedJsonAdapter(
    moshi: t,
) : h<TicketEmbedded>() {
    /**
     * The when indices in fromJson match this order: index 4 is pw:add_ons and index 6 is
     * pw:booking.
     */
    private val options: k.b =
        k.b.a(
            "pw:location",
            "pw:receipt",
            "pw:vehicle",
            "pw:scheduled_end_quote",
            "pw:add_ons",
            "pw:user_integration",
            "pw:booking",
        )

    private val locationAdapter: h<Location> =
        moshi.f(
            Location::class.java,
            v0.d(),
            "location",
        )

    private val nullableReceiptAdapter: h<Receipt?> =
        moshi.f(
            Receipt::class.java,
            v0.d(),
            "receipt",
        )

    private val nullableVehicleAdapter: h<Vehicle?> =
        moshi.f(
            Vehicle::class.java,
            v0.d(),
            "vehicle",
        )

    private val nullableScheduledEndQuoteAdapter: h<ScheduledEndQuote?> =
        moshi.f(
            ScheduledEndQuote::class.java,
            v0.d(),
            "scheduledEndQuote",
        )

    private val listOfTicketAddOnOptionAdapter: h<List<TicketAddOnOption>> =
        moshi.f(
            x.j(
                List::class.java,
                TicketAddOnOption::class.java,
            ),
            v0.d(),
            "addOns",
        )

    private val nullableIntegrationAdapter: h<Integration?> =
        moshi.f(
            Integration::class.java,
            v0.d(),
            "userIntegration",
        )

    private val nullableBookingAdapter: h<Booking?> =
        moshi.f(
            Booking::class.java,
            v0.d(),
            "booking",
        )

    /**
     * The reflective lookup runs on first use of the default path only. A concurrent first use
     * merely repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TicketEmbedded>? = null

    /**
     * The capacity is 21 + 14 + 1 = 36, the exact length of the resulting string.
     */
    override fun toString(): String = StringBuilder(36).apply { append("GeneratedJsonAdapter(").append("TicketEmbedded").append(')') }.toString()

    override fun fromJson(reader: k): TicketEmbedded {
        var location: Location? = null
        var receipt: Receipt? = null
        var vehicle: Vehicle? = null
        var scheduledEndQuote: ScheduledEndQuote? = null
        var addOns: List<TicketAddOnOption>? = null
        var userIntegration: Integration? = null
        var booking: Booking? = null
        // Bit 4 (0x10) stands for addOns and bit 6 (0x40) for booking, matching their parameter
        // positions. A bit left set after reading tells the default constructor to use that
        // parameter's default.
        var mask0 = -1

        reader.b()
        while (reader.p()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.j0()
                    reader.m0()
                }
                0 ->
                    location =
                        locationAdapter.fromJson(reader)
                            ?: throw c.w(
                                "location",
                                "pw:location",
                                reader,
                            )
                // receipt, vehicle, scheduledEndQuote and userIntegration have no mask bit, so a
                // missing key and an explicit null both give null.
                1 -> receipt = nullableReceiptAdapter.fromJson(reader)
                2 -> vehicle = nullableVehicleAdapter.fromJson(reader)
                3 -> scheduledEndQuote = nullableScheduledEndQuoteAdapter.fromJson(reader)
                4 -> {
                    addOns =
                        listOfTicketAddOnOptionAdapter.fromJson(reader)
                            ?: throw c.w(
                                "addOns",
                                "pw:add_ons",
                                reader,
                            )
                    // An explicit null for pw:add_ons throws before this line runs, so a cleared
                    // bit means addOns is non-null.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> userIntegration = nullableIntegrationAdapter.fromJson(reader)
                6 -> {
                    booking = nullableBookingAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit JSON null is
                    // passed through rather than replaced by the default.
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.k()
        // ~0x50 means both pw:add_ons and pw:booking were present. For example, JSON with
        // pw:booking but no pw:add_ons leaves mask0 at ~0x10, which takes the else branch, where
        // addOns defaults to an empty list.
        return if (mask0 == 0x50.inv()) {
            TicketEmbedded(
                location = location ?: throw c.o("location", "pw:location", reader),
                receipt = receipt,
                vehicle = vehicle,
                scheduledEndQuote = scheduledEndQuote,
                addOns = addOns as List<TicketAddOnOption>,
                userIntegration = userIntegration,
                booking = booking,
            )
        } else {
            // The parameter types must match the constructor exactly: the seven properties, then
            // the Int mask, then the marker class.
            val localConstructor: Constructor<TicketEmbedded> =
                constructorRef ?: TicketEmbedded::class.java.getDeclaredConstructor(
                    Location::class.java,
                    Receipt::class.java,
                    Vehicle::class.java,
                    ScheduledEndQuote::class.java,
                    List::class.java,
                    Integration::class.java,
                    Booking::class.java,
                    Integer.TYPE,
                    c.c,
                ).also { constructorRef = it }
            // Arguments left unread are passed as null, and the set mask bits make the constructor
            // substitute its defaults for them.
            localConstructor.newInstance(
                location ?: throw c.o("location", "pw:location", reader),
                receipt,
                vehicle,
                scheduledEndQuote,
                addOns,
                userIntegration,
                booking,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: q,
        value_: TicketEmbedded?,
    ) {
        // Nullable properties are still written under their keys, each through its own nullable
        // adapter.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.y("pw:location")
        locationAdapter.toJson(writer, value_.location)
        writer.y("pw:receipt")
        nullableReceiptAdapter.toJson(writer, value_.receipt)
        writer.y("pw:vehicle")
        nullableVehicleAdapter.toJson(writer, value_.vehicle)
        writer.y("pw:scheduled_end_quote")
        nullableScheduledEndQuoteAdapter.toJson(writer, value_.scheduledEndQuote)
        writer.y("pw:add_ons")
        listOfTicketAddOnOptionAdapter.toJson(writer, value_.addOns)
        writer.y("pw:user_integration")
        nullableIntegrationAdapter.toJson(writer, value_.userIntegration)
        writer.y("pw:booking")
        nullableBookingAdapter.toJson(writer, value_.booking)
        writer.o()
    }
}
