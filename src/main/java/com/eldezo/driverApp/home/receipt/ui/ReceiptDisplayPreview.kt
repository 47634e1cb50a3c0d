/*
 * Defines private sample instances of the SDK's location, parking pass, receipt, booking share,
 * review, cancellation status and session types, visible only inside this file. Almost every field
 * is an empty string, zero, false, an empty collection or a nested object built with default
 * arguments, so code reading them finds blank text and no charges, features or validation entries.
 * The top-level values are initialized eagerly, in the order written, when this file's
 * declarations are first accessed.
 */
package com.eldezo.driverApp.home.receipt.ui

import com.seltenex.android.sdk.auth.token.Token
import com.seltenex.android.sdk.bookings.Session
import com.seltenex.android.sdk.bookings.internal.ParkingPassEmbedded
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
import com.seltenex.android.sdk.ticket.receipt.Receipt
import com.seltenex.android.sdk.validation.Display
import com.seltenex.android.sdk.validation.DisplayStatus
import com.seltenex.android.sdk.validation.ScanCode
import com.seltenex.android.sdk.validation.Validation
import com.seltenex.android.sdk.validation.ValidationColors
import com.seltenex.android.sdk.venueevent.Availability
import com.seltenex.android.sdk.venueevent.Event
import com.seltenex.android.sdk.venueevent.Venue
import com.seltenex.android.sdk.venueevent.internal.VenueEmbedded

import java.time.ZonedDateTime

/**
 * Only name and addressLine1 carry text. Latitude and longitude are empty strings rather than
 * numbers, and the nested rating, integration and embedded objects use their default constructors.
 */
private val LOCATION_TEST = Location(
    locationId = "",
    name = "Super Parking Complex",
    addressLine1 = "324 Monroe St",
    addressLine2 = "",
    streetNumber = "",
    route = "",
    city = "",
    countrySlug = "",
    countryCode = "",
    features = emptyList(),
    warnings = emptyList(),
    latitude = "",
    longitude = "",
    ratingSummary = RatingSummary(),
    coverImageUrl = "",
    entrance = "",
    dropOff = "",
    timeZoneId = emptyList(),
    autolinkReference = OnDemandIntegrations(),
    virtualQueueAvailable = emptyList(),
    partnerProtectRequired = false,
    embedded = LocationEmbedded()
)

/**
 * Validation takes three positional arguments before the named ones. Every Display slot is HIDDEN,
 * so a consumer checking these states finds nothing to show. The embedded seller, venue and event
 * use id 0, and the event's availability has zero capacity, rate and remaining.
 */
private val PARKING_PASS_TEST = ParkingPass(
    accessId = 0,
    accessType = "",
    event = "",
    callerId = "",
    number = "",
    guestEmail = "",
    data = emptyMap(),
    errors = emptyList(),
    validation = Validation(
        emptyList(),
        false,
        false,
        ScanCode("", "", ""),
        display = Display(
            entrance = DisplayStatus.HIDDEN,
            missedEntry = DisplayStatus.HIDDEN,
            exit = DisplayStatus.HIDDEN,
            queuePass = DisplayStatus.HIDDEN,
            regularPass = DisplayStatus.HIDDEN,
            driverRequest = DisplayStatus.HIDDEN,
            preBlueLot = DisplayStatus.HIDDEN,
            finished = DisplayStatus.HIDDEN
        ),
        pass = "",
        overlay = "",
        validationColors = ValidationColors()
    ),
    macroId = "",
    virtualQueueConfirmed = false,
    qrCode = "",
    name = "",
    shuttleInformation = ShuttleTimes(),
    token = "",
    embedded = ParkingPassEmbedded(
        seller = Seller(sellerId = 0),
        venue = Venue(venueId = 0L, name = "", website = "", street = "", streetNumber = "", city = "", partnerProtectRequired = false, coordinates = emptyList(), embedded = VenueEmbedded()),
        event = Event(eventId = 0, venueId = 0, site = "", startAt = "", endAt = "", availability = Availability(capacity = 0.0, rate = 0.0, remaining = 0)),
        addOns = emptyList()
    )
)

/**
 * The timestamp literal is parsed with an explicit -05:00 offset and converted back to text via
 * toString. A malformed literal would therefore throw while this file initializes, and the stored
 * text can differ from the literal, for example by dropping a zero fraction of seconds.
 */
private val RECEIPT_TEST = Receipt(
    charges = emptyMap(),
    giftCards = emptyMap(),
    priceBD = emptyMap(),
    priceCents = emptyMap(),
    receiptId = "",
    taxes = emptyMap(),
    timestamp = ZonedDateTime.parse("2023-01-19T14:30:00.000-05:00").toString(),
    transactionId = ""
)

private val BOOKING_SHARE_TEST = BookingShare(
    aiProbability = 0,
    aiReason = "",
    bookingToken = "",
    driverToken = "",
    qrCode = "",
    shortCode = ""
)

private val REVIEW_TEST = Review(
    bookingId = 0,
    review = "",
    reviewed = false,
    token = ""
)

private val CANCELLABLE_STATUS_TEST = CancellableStatus(
    cancellable = false,
    title = "",
    subTitle = ""
)

/**
 * The session wraps a token with an empty secret, an empty refresh token, and zero expiresIn and
 * createdAt values.
 */
private val SESSION_TEST = Session(
    authToken = Token(
        secret = "",
        expiresIn = 0,
        createdAt = 0,
        refreshToken = ""
    )
)
