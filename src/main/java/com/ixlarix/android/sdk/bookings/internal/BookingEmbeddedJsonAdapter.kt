/*
 * Converts the embedded resources of a booking between JSON and BookingEmbedded, delegating each
 * key to an adapter taken from the Moshi instance given at construction. Reading matches keys
 * against a fixed name table and collects each value into a local. A bit mask records whether
 * pw:booking_shares appeared, and the object is then built through the primary constructor or,
 * when that key was absent, through a reflectively found defaults constructor cached after first
 * use. Writing emits the same nine keys in a fixed order. Only pw:location must be present, and a
 * JSON null is rejected for pw:location and pw:booking_shares.
 */
package com.ixlarix.android.sdk.bookings.internal

import com.ixlarix.android.sdk.bookings.Session
import com.ixlarix.android.sdk.bookings.parkingpass.Customer
import com.ixlarix.android.sdk.bookings.parkingpass.ParkingPass
import com.ixlarix.android.sdk.bookings.share.BookingShare
import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.location.Review
import com.ixlarix.android.sdk.ticket.receipt.Receipt
import com.ixlarix.android.sdk.vehicle.Vehicle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BookingEmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<BookingEmbedded>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * numbered branches in fromJson; inserting or moving a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "pw:location", "pw:parking_pass", "pw:receipt", "pw:vehicle", "pw:customer", "pw:booking_share",
            "pw:booking_shares", "pw:review",
            "pw:session"
    )

    private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java, emptySet(), "location")

    private val nullableParkingPassAdapter: JsonAdapter<com.ixlarix.android.sdk.bookings.parkingpass.ParkingPass?> =
            moshi.adapter(
                    com.ixlarix.android.sdk.bookings.parkingpass.ParkingPass::class.java,
                    kotlin.collections
                            .emptySet(),
                    "parkingPass"
            )

    private val nullableReceiptAdapter: JsonAdapter<Receipt?> =
            moshi.adapter(
                    Receipt::class.java,
                    kotlin.collections
                            .emptySet(),
                    "receipt"
            )

    private val nullableVehicleAdapter: JsonAdapter<Vehicle?> =
            moshi.adapter(
                    Vehicle::class.java,
                    kotlin.collections
                            .emptySet(),
                    "vehicle"
            )

    private val nullableCustomerAdapter: JsonAdapter<Customer?> = moshi.adapter(
            Customer::class.java, kotlin.collections.emptySet(),
            "customer"
    )

    private val nullableBookingShareAdapter: JsonAdapter<BookingShare?> =
            moshi.adapter(
                    BookingShare::class.java,
                    kotlin.collections
                            .emptySet(),
                    "bookingShare"
            )

    /**
     * Typed without a nullable marker, so a JSON null for pw:booking_shares is rejected in
     * fromJson instead of being passed on.
     */
    private val listOfBookingShareAdapter: JsonAdapter<List<BookingShare>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BookingShare::class.java),
                    kotlin.collections.emptySet(),
                    "bookingShares"
            )

    private val nullableReviewAdapter: JsonAdapter<Review?> =
            moshi.adapter(Review::class.java, kotlin.collections.emptySet(),
                    "review"
            )
    private val nullableSessionAdapter: JsonAdapter<Session?> = moshi.adapter(
            Session::class.java, emptySet(),
            "session"
    )

    /**
     * Holds the defaults constructor once it has been looked up. Volatile so a value stored by one
     * thread is seen by others; concurrent first calls may each do the lookup and store an
     * equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<BookingEmbedded>? = null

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
        // Starts with all 32 bits set. Bit 6 (0x40) stands for the seventh constructor parameter,
        // bookingShares, and is cleared only once that key has been read with a non-null value. A
        // set bit makes the defaults constructor use the declared default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their whole value, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws unexpectedNull at once, while a missing key is only
                    // caught after the loop through missingProperty.
                    location = locationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("location", "pw:location", reader)
                }
                1 -> {
                    // Nullable entries have no mask bit: an absent key and an explicit null both
                    // leave the local null, and the constructor receives null.
                    parkingPass = nullableParkingPassAdapter.fromJson(reader)
                }
                2 -> {
                    receipt = nullableReceiptAdapter.fromJson(reader)
                }
                3 -> {
                    vehicle = nullableVehicleAdapter.fromJson(reader)
                }
                4 -> {
                    customer = nullableCustomerAdapter.fromJson(reader)
                }
                5 -> {
                    bookingShare = nullableBookingShareAdapter.fromJson(reader)
                }
                6 -> {
                    bookingShares =
                            listOfBookingShareAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull(
                                            "bookingShares",
                                            "pw:booking_shares",
                                            reader
                                    )
                    // Runs only after the null check passed, so a cleared bit means bookingShares
                    // holds a list. Example: -1 and 0xffffffbf gives 0xffffffbf, the value tested
                    // after the loop.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    review = nullableReviewAdapter.fromJson(reader)
                }
                8 -> {
                    session = nullableSessionAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only the defaulted bookingShares bit cleared: every defaulted parameter was present.
        return if (mask0 == 0xffffffbf.toInt()) {
            // The cast of bookingShares cannot fail here, because the mask shows the list was read
            // non-null.
            BookingEmbedded(
                    location = location
                            ?: throw Util.missingProperty("location", "pw:location", reader),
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
            // Finds the constructor that takes the nine properties, an Int bit mask and a marker.
            // It is used only when pw:booking_shares was missing, so the declared default supplies
            // that list.
            val localConstructor: Constructor<BookingEmbedded> = this.constructorRef ?:
            BookingEmbedded::class.java.getDeclaredConstructor(
                    Location::class.java,
                    ParkingPass::class.java,
                    Receipt::class.java,
                    Vehicle::class.java,
                    Customer::class.java,
                    BookingShare::class.java,
                    List::class.java,
                    Review::class.java,
                    Session::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                    .also { this.constructorRef = it }
            // mask0 goes in with bit 6 still set and the marker as null; location is checked here
            // too, so a missing pw:location fails the same way in both branches.
            localConstructor.newInstance(
                    location
                            ?: throw Util.missingProperty("location", "pw:location", reader),
                    parkingPass,
                    receipt,
                    vehicle,
                    customer,
                    bookingShare,
                    bookingShares,
                    review,
                    session,
                    Integer.valueOf(mask0),
                    null
            )
        }
    }

    /**
     * Rejects a null object itself; callers that need null output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: BookingEmbedded?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the option-table order. For nullable values, whether a null entry
        // appears depends on the writer's serializeNulls setting.
        writer.name("pw:location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("pw:parking_pass")
        nullableParkingPassAdapter.toJson(writer, value_.parkingPass)
        writer.name("pw:receipt")
        nullableReceiptAdapter.toJson(writer, value_.receipt)
        writer.name("pw:vehicle")
        nullableVehicleAdapter.toJson(writer, value_.vehicle)
        writer.name("pw:customer")
        nullableCustomerAdapter.toJson(writer, value_.customer)
        writer.name("pw:booking_share")
        nullableBookingShareAdapter.toJson(writer, value_.bookingShare)
        writer.name("pw:booking_shares")
        listOfBookingShareAdapter.toJson(writer, value_.bookingShares)
        writer.name("pw:review")
        nullableReviewAdapter.toJson(writer, value_.review)
        writer.name("pw:session")
        nullableSessionAdapter.toJson(writer, value_.session)
        writer.endObject()
    }

    /**
     * Fixed label that names the target type, not this adapter instance.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(BookingEmbedded)"
    }
}
