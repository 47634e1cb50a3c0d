/*
 * Converts between a JSON object keyed by "pw:"-prefixed names and a BookingEmbedded, handing each
 * of the nine members to its own Moshi adapter, which is built once in the constructor. fromJson
 * matches each key through the options table and keeps each decoded value in a local. It tracks in
 * a bit mask whether the booking shares list was seen, then calls either the plain constructor or
 * a defaults constructor that it finds by reflection. toJson writes the same nine names in a fixed
 * order. Location fails on both a JSON null and a missing key; the booking shares list fails only
 * on an explicit null.
 */
package com.seltenex.android.sdk.bookings.internal

import com.seltenex.android.sdk.bookings.Session
import com.seltenex.android.sdk.bookings.parkingpass.Customer
import com.seltenex.android.sdk.bookings.parkingpass.ParkingPass
import com.seltenex.android.sdk.bookings.share.BookingShare
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.location.Review
import com.seltenex.android.sdk.ticket.receipt.Receipt
import com.seltenex.android.sdk.vehicle.Vehicle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class BookingEmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<BookingEmbedded>() {
    /**
     * The position of each name here is the index selectName returns, so any reordering must be
     * matched by the when branches in fromJson; a key not in this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pw:location",
        "pw:parking_pass",
        "pw:receipt",
        "pw:vehicle",
        "pw:customer",
        "pw:booking_share",
        "pw:booking_shares",
        "pw:review",
        "pw:session"
    )

    /**
     * Each adapter is resolved once and reused for every call; the last argument is the property
     * name Moshi puts in its error messages.
     */
    private val locationAdapter: JsonAdapter<Location> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    private val parkingPassAdapter: JsonAdapter<ParkingPass?> =
        moshi.adapter(ParkingPass::class.java, emptySet(), "parkingPass")

    private val receiptAdapter: JsonAdapter<Receipt?> =
        moshi.adapter(Receipt::class.java, emptySet(), "receipt")

    private val vehicleAdapter: JsonAdapter<Vehicle?> =
        moshi.adapter(Vehicle::class.java, emptySet(), "vehicle")

    private val customerAdapter: JsonAdapter<Customer?> =
        moshi.adapter(Customer::class.java, emptySet(), "customer")

    private val bookingShareAdapter: JsonAdapter<BookingShare?> =
        moshi.adapter(BookingShare::class.java, emptySet(), "bookingShare")

    /**
     * Built for the parameterized type List<BookingShare>, so the list adapter decodes each
     * element as a BookingShare.
     */
    private val bookingSharesAdapter: JsonAdapter<List<BookingShare>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BookingShare::class.java
            ), emptySet(), "bookingShares"
        )

    private val reviewAdapter: JsonAdapter<Review?> =
        moshi.adapter(Review::class.java, emptySet(), "review")

    private val sessionAdapter: JsonAdapter<Session?> =
        moshi.adapter(Session::class.java, emptySet(), "session")

    @Volatile
    private var constructorRef: Constructor<BookingEmbedded>? = null

    override fun toString(): kotlin.String {
        // Capacity 37 is the exact length of GeneratedJsonAdapter(BookingEmbedded).
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("BookingEmbedded").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BookingEmbedded {
        var location: Location? = null
        var parkingPass: ParkingPass? = null
        var receipt: Receipt? = null
        var vehicle: Vehicle? = null
        var customer: Customer? = null
        var bookingShare: BookingShare? = null
        var bookingShares: List<BookingShare>? = null
        var review: Review? = null
        var session: Session? = null
        // All bits start set; to the defaults constructor, a set bit means use the declared
        // default for the parameter at that position, so reading a key clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for location fails here at once, while an absent key is caught
                    // later by missingProperty; both raise a JsonDataException.
                    location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "location", "pw:location", reader
                    )
                }

                1 -> {
                    parkingPass = parkingPassAdapter.fromJson(reader)
                }

                2 -> {
                    receipt = receiptAdapter.fromJson(reader)
                }

                3 -> {
                    vehicle = vehicleAdapter.fromJson(reader)
                }

                4 -> {
                    customer = customerAdapter.fromJson(reader)
                }

                5 -> {
                    bookingShare = bookingShareAdapter.fromJson(reader)
                }

                6 -> {
                    bookingShares = bookingSharesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "bookingShares", "pw:booking_shares", reader
                        )
                    // Clears bit 6 (0x40), the seventh constructor parameter, to mark
                    // bookingShares as supplied; for example, -1 becomes 0xFFFFFFBF.
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    review = reviewAdapter.fromJson(reader)
                }

                8 -> {
                    session = sessionAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFBF only when pw:booking_shares was read; otherwise bit 6 stays
        // set and the defaults constructor fills in bookingShares' default.
        if (mask0 == 0xFFFFFFBF.toInt()) {
            // The unchecked cast holds because reaching this branch means case 6 assigned a
            // non-null list.
            @Suppress("UNCHECKED_CAST")
            return BookingEmbedded(
                location = location ?: throw Util.missingProperty("location", "pw:location", reader),
                parkingPass = parkingPass,
                receipt = receipt,
                vehicle = vehicle,
                customer = customer,
                bookingShare = bookingShare,
                bookingShares = bookingShares as List<BookingShare>,
                review = review,
                session = session
            )
        } else {
            // The signature is the nine property types, followed by the int mask (Integer.TYPE is
            // primitive int) and the DefaultConstructorMarker that Kotlin appends to a defaults
            // constructor.
            val localConstructor: Constructor<BookingEmbedded> = this.constructorRef
                ?: BookingEmbedded::class.java.getDeclaredConstructor(
                    Location::class.java,
                    ParkingPass::class.java,
                    Receipt::class.java,
                    Vehicle::class.java,
                    Customer::class.java,
                    BookingShare::class.java,
                    List::class.java,
                    Review::class.java,
                    Session::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                location ?: throw Util.missingProperty("location", "pw:location", reader),
                parkingPass,
                receipt,
                vehicle,
                customer,
                bookingShare,
                bookingShares,
                review,
                session,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BookingEmbedded?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written in this fixed order, and nullable members go to their adapters
        // even when null, so how a null shows in the output is left to those adapters and the
        // writer.
        writer.beginObject()
        writer.name("pw:location")
        locationAdapter.toJson(writer, value_.location)

        writer.name("pw:parking_pass")
        parkingPassAdapter.toJson(writer, value_.parkingPass)

        writer.name("pw:receipt")
        receiptAdapter.toJson(writer, value_.receipt)

        writer.name("pw:vehicle")
        vehicleAdapter.toJson(writer, value_.vehicle)

        writer.name("pw:customer")
        customerAdapter.toJson(writer, value_.customer)

        writer.name("pw:booking_share")
        bookingShareAdapter.toJson(writer, value_.bookingShare)

        writer.name("pw:booking_shares")
        bookingSharesAdapter.toJson(writer, value_.bookingShares)

        writer.name("pw:review")
        reviewAdapter.toJson(writer, value_.review)

        writer.name("pw:session")
        sessionAdapter.toJson(writer, value_.session)

        writer.endObject()
    }
}
