/*
 * Converts bookings between the SDK's Booking model and the flat BookingEntity row, in which
 * nested objects, maps and lists are held as JSON strings. Six generic helpers get Moshi adapters
 * from the SDK's shared Moshi instance, and every mapping method sends its nested fields through
 * them. Reading goes from entity to Booking through getBookingEmbeddedFromBookingEntity, which
 * turns each empty column into a placeholder object. Writing goes from Booking to entity and
 * stores an empty string for null nested objects other than location. So a nested object written
 * as null comes back as a placeholder, not as null.
 */
package com.eldezo.driverApp.data.converter

import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.auth.token.Token
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.Session
import com.seltenex.android.sdk.bookings.internal.BookingEmbedded
import com.seltenex.android.sdk.bookings.internal.ParkingPassEmbedded
import com.seltenex.android.sdk.bookings.parkingpass.Customer
import com.seltenex.android.sdk.bookings.parkingpass.ParkingPass
import com.seltenex.android.sdk.bookings.parkingpass.shuttle.ShuttleTimes
import com.seltenex.android.sdk.bookings.share.BookingShare
import com.seltenex.android.sdk.common.CancellableStatus
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.location.RatingSummary
import com.seltenex.android.sdk.location.Review
import com.seltenex.android.sdk.location.internal.LocationEmbedded
import com.seltenex.android.sdk.location.ondemand.OnDemandIntegrations
import com.seltenex.android.sdk.seller.Seller
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.receipt.Receipt
import com.seltenex.android.sdk.validation.Display
import com.seltenex.android.sdk.validation.DisplayStatus
import com.seltenex.android.sdk.validation.ScanCode
import com.seltenex.android.sdk.validation.Validation
import com.seltenex.android.sdk.validation.ValidationColors
import com.seltenex.android.sdk.vehicle.Vehicle
import com.seltenex.android.sdk.venueevent.Availability
import com.seltenex.android.sdk.venueevent.Event
import com.seltenex.android.sdk.venueevent.Venue
import com.seltenex.android.sdk.venueevent.internal.VenueEmbedded
import com.eldezo.driverApp.data.local.database.bookings.entity.BookingEntity
import com.eldezo.driverApp.data.model.BookingTicketModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

/**
 * Holds no mutable state; each call asks the shared Moshi instance for the adapter it needs.
 */
class BookingConverters : IBookingConverters {

    /**
     * Uses the SDK's own Moshi instance, so SDK types are read and written with whatever adapters
     * that instance holds.
     */
    private val moshi: Moshi = Flash.moshi

    /**
     * Builds the runtime type Map<K, V> with Types.newParameterizedType because a bare Class
     * cannot carry type arguments; with String keys and values, {"a":"1"} becomes a one-entry map.
     * A JSON null makes the !! throw a NullPointerException, and malformed or empty text makes the
     * adapter throw, so callers must pass valid JSON.
     */
    override fun <K, V> fromJsonToMap(
        key: Class<K>,
        value: Class<V>,
        from: String
    ): Map<K, V> {
        val mapType: ParameterizedType =
            Types.newParameterizedType(Map::class.java, key, value)
        val adapter: JsonAdapter<Map<K, V>> =
            moshi.adapter(mapType)
        return adapter.fromJson(from)!!
    }

    /**
     * Inverse of fromJsonToMap with the same parameterized type, so a map written here reads back
     * with the same key and value classes.
     */
    override fun <K, V> fromMapToJson(key: Class<K>, value: Class<V>, from: Map<K, V>): String {
        val mapType: ParameterizedType =
            Types.newParameterizedType(Map::class.java, key, value)
        val adapter: JsonAdapter<Map<K, V>> =
            moshi.adapter(mapType)
        return adapter.toJson(from)
    }

    /**
     * Serializes with a List<T> adapter, so an empty list gives "[]"; the entity writers below
     * store "" instead of calling this for null or empty lists.
     */
    override fun <T> fromListToJson(value: Class<T>, from: List<T>): String {
        val listType: ParameterizedType =
            Types.newParameterizedType(List::class.java, value)
        val adapter: JsonAdapter<List<T>> =
            moshi.adapter(listType)
        return adapter.toJson(from)
    }

    /**
     * Unlike the map and object readers, a JSON null yields an empty list here instead of
     * throwing; malformed text still throws.
     */
    override fun <T> fromJsonToList(value: Class<T>, from: String): List<T> {
        val listType: ParameterizedType =
            Types.newParameterizedType(List::class.java, value)
        val adapter: JsonAdapter<List<T>> =
            moshi.adapter(listType)
        return adapter.fromJson(from) ?: emptyList()
    }

    /**
     * Reads one object of the given class; a JSON null trips the !!, and malformed or empty text
     * throws, so callers check for empty columns before calling.
     */
    override fun <T> fromJsonToObject(from: String, to: Class<T>): T {
        val adapter = moshi.adapter(to)
        return adapter.fromJson(from)!!
    }

    /**
     * Takes a nullable item, but the writers below check for null first and store "" instead,
     * except for cancellableStatus and location.
     */
    override fun <T> fromObjectToJson(item: T?, from: Class<T>): String {
        val adapter = moshi.adapter(from)
        return adapter.toJson(item)
    }

    /**
     * Scalar columns copy straight across, and a null customerId becomes 0. pricePaid, passValue
     * and cancellableStatus are parsed with no empty check, so those columns must hold valid JSON
     * or the call throws. The nested objects go through getBookingEmbeddedFromBookingEntity, which
     * accepts empty columns.
     */
    override fun fromBookingEntityToBooking(model: BookingEntity): Booking {
        return Booking(
            id = model.id,
            customerId = model.customerId ?: 0L,
            scanCode = model.scanCode,
            startTime = model.startTime,
            endTime = model.endTime,
            pricePaid = fromJsonToMap(String::class.java, String::class.java, model.pricePaid),
            passValue = fromJsonToMap(String::class.java, String::class.java, model.passValue),
            authorizationCode = model.authorizationCode,
            type = model.type,
            cancellableStatus = fromJsonToObject(
                model.cancellableStatus,
                CancellableStatus::class.java
            ),
            isOnDemand = model.isOnDemand,
            isShareManageable = model.isShareManageable,
            isTimeTBD = model.isTimeTBD,
            spaceIdentifier = model.spaceIdentifier,
            embedded = getBookingEmbeddedFromBookingEntity(model)
        )
    }

    /**
     * Rebuilds the embedded part one column at a time: a non-empty column is parsed and an empty
     * one yields a placeholder. Only zero-length text takes the fallback, so whitespace-only text
     * still reaches the parser and throws.
     */
    override fun getBookingEmbeddedFromBookingEntity(bookingEntity: BookingEntity): BookingEmbedded {
        // Blank stored JSON falls back to empty placeholder objects
        val location = if (bookingEntity.location.isNotEmpty() && bookingEntity.location.length > 0)
            fromJsonToObject(bookingEntity.location, Location::class.java)
        else
            Location(
                "", "", "", "", "", "", "", "", "",
                emptyList(),
                emptyList(),
                "", "",
                RatingSummary(),
                "", "", "",
                emptyList(),
                emptyList(),
                OnDemandIntegrations(),
                emptyList(),
                false,
                LocationEmbedded()
            )

        // The placeholder pass nests a Validation whose Display marks every element HIDDEN, plus a
        // venue, seller and event with zero ids. Code reading the pass therefore gets empty or
        // zero values all the way down instead of nulls.
        val parkingPass = if (bookingEntity.parkingPass.isNotEmpty() && bookingEntity.parkingPass.length > 0)
            fromJsonToObject(bookingEntity.parkingPass, ParkingPass::class.java)
        else
            ParkingPass(
                0, "", "", "", "", "",
                pricePaid = emptyMap(),
                amenities = emptyList(),
                validation = Validation(
                    steps = emptyList(),
                    isLicensePlateRequired = false,
                    isPrintOutRequired = false,
                    scanCode = ScanCode(code = "", format = "", qrErrorCorrectionLevel = ""),
                    display = Display(
                        scanCode = DisplayStatus.HIDDEN,
                        passNumber = DisplayStatus.HIDDEN,
                        pricingCodes = DisplayStatus.HIDDEN,
                        licensePlate = DisplayStatus.HIDDEN,
                        gateButton = DisplayStatus.HIDDEN,
                        printInstructions = DisplayStatus.HIDDEN
                    ),
                    instructions = "",
                    validationColors = ValidationColors()
                ),
                disclaimers = "",
                isActive = false,
                pickUpInstructions = "",
                dropOffInstructions = "",
                shuttleTimes = ShuttleTimes(),
                webUrl = "",
                embedded = ParkingPassEmbedded(
                    venue = Venue(0L, "", "", "", "", "", false, emptyList(), VenueEmbedded()),
                    seller = Seller(id = 0),
                    event = Event(
                        id = 0,
                        name = "",
                        venueId = 0,
                        startTime = "",
                        endTime = "",
                        availability = Availability(
                            approximateLow = 0.0,
                            approximateHigh = 0.0,
                            available = 0
                        )
                    ),
                    addOns = emptyList()
                )
            )

        val receipt = if (bookingEntity.receipt.isNotEmpty() && bookingEntity.receipt.length > 0)
            fromJsonToObject(bookingEntity.receipt, Receipt::class.java)
        else
            Receipt(
                emptyMap(),
                emptyMap(),
                emptyMap(),
                emptyMap(),
                "",
                emptyMap(),
                purchaseTime = "",
                paymentType = ""
            )

        // Vehicle and Customer fall back to their no-argument constructors.
        val vehicle = if (bookingEntity.vehicle.isNotEmpty() && bookingEntity.vehicle.length > 0)
            fromJsonToObject(bookingEntity.vehicle, Vehicle::class.java)
        else
            Vehicle()

        val customer = if (bookingEntity.customer.isNotEmpty() && bookingEntity.customer.length > 0)
            fromJsonToObject(bookingEntity.customer, Customer::class.java)
        else
            Customer()


        val bookingShare = if (bookingEntity.bookingShare.isNotEmpty() && bookingEntity.bookingShare.length > 0)
            fromJsonToObject(bookingEntity.bookingShare, BookingShare::class.java)
        else
            BookingShare(id = 0, sharedStatus = "",
                sharedAt = "", acceptedAt = "", deletedAt = "", shareCode = "")

        // A null or zero-length column gives an empty list. This matches the writers, which store
        // "" for a null or empty bookingShares list, so that case reads back as an empty list.
        val bookingShares = if (!bookingEntity.bookingShares.isNullOrEmpty() && bookingEntity.bookingShares.isNotEmpty())
            fromJsonToList(BookingShare::class.java, bookingEntity.bookingShares)
        else
            listOf()

        val review = if (bookingEntity.review.isNotEmpty() && bookingEntity.review.length > 0)
            fromJsonToObject(bookingEntity.review, Review::class.java)
        else
            Review(id = 0, comment = "", isRecommended = false, createdAt = "")

        // An empty session column yields a Session whose Token has an empty bearer token and zero
        // expiry and creation times.
        val session = if (bookingEntity.session.isNotEmpty() && bookingEntity.session.length > 0)
            fromJsonToObject(bookingEntity.session, Session::class.java)
        else
            Session(
                oauthCredentials = Token(
                    bearerToken = "",
                    expiresIn = 0L,
                    createdAt = 0L
                )
            )


        // All nine parts are non-null here whatever the columns held, because each either parsed
        // or fell back to a placeholder.
        return BookingEmbedded(
            location = location,
            parkingPass = parkingPass,
            receipt = receipt,
            vehicle = vehicle,
            customer = customer,
            bookingShare = bookingShare,
            bookingShares = bookingShares,
            review = review,
            session = session
        )

    }

    /**
     * Builds the same Booking as fromBookingEntityToBooking, field for field, and then adds the
     * ticket. A change to one mapping has to be repeated in the other.
     */
    override fun fromBookingEntityToBookingTicketModel(model: BookingEntity): BookingTicketModel {
        val booking = Booking(
            id = model.id,
            customerId = model.customerId ?: 0L,
            scanCode = model.scanCode,
            startTime = model.startTime,
            endTime = model.endTime,
            pricePaid = fromJsonToMap(String::class.java, String::class.java, model.pricePaid),
            passValue = fromJsonToMap(String::class.java, String::class.java, model.passValue),
            authorizationCode = model.authorizationCode,
            type = model.type,
            cancellableStatus = fromJsonToObject(
                model.cancellableStatus,
                CancellableStatus::class.java
            ),
            isOnDemand = model.isOnDemand,
            isShareManageable = model.isShareManageable,
            isTimeTBD = model.isTimeTBD,
            spaceIdentifier = model.spaceIdentifier,
            embedded = getBookingEmbeddedFromBookingEntity(model)
        )
        // A null or empty bookingTicket column gives a null ticket, so a ticket stored as "" by
        // the writers reads back as null. The !! is reached only after the null check.
        val ticket = if (model.bookingTicket.isNullOrEmpty() || model.bookingTicket?.length == 0)
            null else
            fromJsonToObject(model.bookingTicket!!, Ticket::class.java)
        return BookingTicketModel(booking = booking, ticket = ticket)
    }

    /**
     * Reverse of fromBookingEntityToBookingTicketModel: copies scalars straight across and
     * serializes each nested part. Null nested objects and a null or empty bookingShares list are
     * stored as "", which the reader turns into placeholders or an empty list rather than null.
     * location and cancellableStatus are serialized without a null check.
     */
    override fun fromBookingTicketModelToBookingEntity(model: BookingTicketModel): BookingEntity {
        return BookingEntity(
            id = model.booking.id,
            scanCode = model.booking.scanCode,
            startTime = model.booking.startTime,
            endTime = model.booking.endTime,
            customerId = model.booking.customerId,
            pricePaid = fromMapToJson(
                String::class.java,
                String::class.java,
                model.booking.pricePaid
            ),
            passValue = fromMapToJson(
                String::class.java,
                String::class.java,
                model.booking.passValue
            ),
            authorizationCode = model.booking.authorizationCode,
            type = model.booking.type,
            cancellableStatus = fromObjectToJson(
                model.booking.cancellableStatus,
                CancellableStatus::class.java
            ),
            isOnDemand = model.booking.isOnDemand,
            isShareManageable = model.booking.isShareManageable,
            isTimeTBD = model.booking.isTimeTBD,
            location = fromObjectToJson(
                model.booking.location,
                Location::class.java
            ),
            parkingPass = if (model.booking.parkingPass != null) fromObjectToJson(
                model.booking.parkingPass,
                ParkingPass::class.java
            ) else "",
            receipt = if (model.booking.receipt != null) fromObjectToJson(
                model.booking.receipt,
                Receipt::class.java
            ) else "",
            vehicle = if (model.booking.vehicle != null) fromObjectToJson(
                model.booking.vehicle,
                Vehicle::class.java
            ) else "",
            customer = if (model.booking.customer != null) fromObjectToJson(
                model.booking.customer,
                Customer::class.java
            ) else "",
            bookingShare = if (model.booking.bookingShare != null) fromObjectToJson(
                model.booking.bookingShare,
                BookingShare::class.java
            ) else "",
            review = if (model.booking.review != null) fromObjectToJson(
                model.booking.review,
                Review::class.java
            ) else "",
            session = if (model.booking.session != null) fromObjectToJson(
                model.booking.session,
                Session::class.java
            ) else "",
            bookingShares = if (!model.booking.bookingShares.isNullOrEmpty()) fromListToJson(
                BookingShare::class.java,
                model.booking.bookingShares
            ) else "",
            bookingTicket = if (model.ticket != null) fromObjectToJson(
                model.ticket,
                Ticket::class.java
            ) else "",
            spaceIdentifier = model.booking.spaceIdentifier
        )
    }

    /**
     * Same mapping as fromBookingTicketModelToBookingEntity, but it reads from a Booking directly
     * and takes the ticket separately. A null ticket stores "" in bookingTicket, which reads back
     * as a null ticket.
     */
    override fun fromBookingToBookingEntity(model: Booking, ticket: Ticket?): BookingEntity {
        return BookingEntity(
            id = model.id,
            customerId = model.customerId,
            scanCode = model.scanCode,
            startTime = model.startTime,
            endTime = model.endTime,
            pricePaid = fromMapToJson(String::class.java, String::class.java, model.pricePaid),
            passValue = fromMapToJson(String::class.java, String::class.java, model.passValue),
            authorizationCode = model.authorizationCode,
            type = model.type,
            cancellableStatus = fromObjectToJson(
                model.cancellableStatus,
                CancellableStatus::class.java
            ),
            isOnDemand = model.isOnDemand,
            isShareManageable = model.isShareManageable,
            isTimeTBD = model.isTimeTBD,
            location = fromObjectToJson(
                model.location,
                Location::class.java
            ),
            parkingPass = if (model.parkingPass != null) fromObjectToJson(
                model.parkingPass,
                ParkingPass::class.java
            ) else "",
            receipt = if (model.receipt != null) fromObjectToJson(
                model.receipt,
                Receipt::class.java
            ) else "",
            vehicle = if (model.vehicle != null) fromObjectToJson(
                model.vehicle,
                Vehicle::class.java
            ) else "",
            customer = if (model.customer != null) fromObjectToJson(
                model.customer,
                Customer::class.java
            ) else "",
            bookingShare = if (model.bookingShare != null) fromObjectToJson(
                model.bookingShare,
                BookingShare::class.java
            ) else "",
            review = if (model.review != null) fromObjectToJson(
                model.review,
                Review::class.java
            ) else "",
            session = if (model.session != null) fromObjectToJson(
                model.session,
                Session::class.java
            ) else "",
            bookingShares = if (!model.bookingShares.isNullOrEmpty()) fromListToJson(
                BookingShare::class.java,
                model.bookingShares
            ) else "",
            bookingTicket = if (ticket != null) fromObjectToJson(
                ticket,
                Ticket::class.java
            ) else "",
            spaceIdentifier = model.spaceIdentifier,
        )
    }
}
