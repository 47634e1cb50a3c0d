package com.eldezo.driverApp.homev2.ui.compose

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.internal.BookingEmbedded
import com.seltenex.android.sdk.common.CancellableStatus
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.location.RatingSummary
import com.seltenex.android.sdk.location.internal.LocationEmbedded
import com.seltenex.android.sdk.location.ondemand.OnDemandIntegrations
import com.seltenex.android.sdk.quote.AvailabilityStatus
import com.seltenex.android.sdk.quote.Distance
import com.seltenex.android.sdk.quote.DistanceData
import com.seltenex.android.sdk.quote.PricingSegment
import com.seltenex.android.sdk.quote.Quote
import com.seltenex.android.sdk.quote.SpaceAvailability
import com.seltenex.android.sdk.quote.internal.Embedded
import com.seltenex.android.sdk.quote.purchaseoptions.PurchaseOption
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.TicketEmbedded
import com.eldezo.driverApp.core.model.BleDalmedexIntegrationModel
import com.eldezo.driverApp.core.model.CancellableStatusModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.FrictionFreeLocationsModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.OnDemandIntegrationModel
import com.eldezo.driverApp.core.model.OnDemandIntegrationsModel
import com.eldezo.driverApp.core.model.PricingSegmentModel
import com.eldezo.driverApp.core.model.PurchaseOptionModel
import com.eldezo.driverApp.core.model.QuoteFeesModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.RecommendedLocationModel
import com.eldezo.driverApp.core.model.STPConfigDataModel
import com.eldezo.driverApp.core.model.SodIntegrationModel
import com.eldezo.driverApp.core.model.StpIntegrationModel
import com.eldezo.driverApp.core.util.Availability
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.ScanCodeFormat

import java.time.ZonedDateTime

val previewCoordinates = CoordinatesModel(latitude = 40.7128, longitude = -74.0060)

/**
 * Only spg, osl and bleFlash are enabled, and each has no validation steps. bleDalmedex, sod and stp
 * are all disabled. The unnamed null passed to SodIntegrationModel is its type, matched by position.
 */
val previewOnDemandIntegrations = OnDemandIntegrationsModel(
    spg = OnDemandIntegrationModel(
        enabled = true,
        validationSteps = emptyList(),
    ),
    osl = OnDemandIntegrationModel(
        enabled = true,
        validationSteps = emptyList(),
    ),
    bleFlash = OnDemandIntegrationModel(
        enabled = true,
        validationSteps = emptyList(),
    ),
    bleDalmedex = BleDalmedexIntegrationModel(enabled = false),
    sod = SodIntegrationModel(
        false,
        emptyList(),
        null,
        format = ScanCodeFormat.QR,
    ),
    stp = StpIntegrationModel(
        enabled = false,
        configData = STPConfigDataModel(requireLicensePlateForPurchase = false),
    ),
)

/**
 * The id "123" matches the id of the location embedded in previewQuoteSource. operatingHours is
 * null, so a view of this location shows only the hoursOfOperation text.
 */
val previewLocation = LocationModel(
    id = "123",
    name = "Sample Parking Garage",
    address = "123 Main St, New York, NY",
    aboutFacility = "A safe and secure parking garage in the heart of the city.",
    coordinates = previewCoordinates,
    country = "USA",
    state = "NY",
    currencyCode = "USD",
    hoursOfOperation = "24/7",
    photos = listOf("https://example.com/photo.jpg"),
    rating = 4.5f,
    ratingCount = 120,
    isBookingExtensionSupported = true,
    onDemandIntegrations = previewOnDemandIntegrations,
    onDemandDisclaimers = null,
    directions = "Entrance on Main St.",
    operatingHours = null,
)

/**
 * This single Money value is used again for every amount in previewPurchaseOption.
 */
val previewMoney = Money.from("USD", "15.00")

/**
 * Base price, both fees and the final price all use the same 15.00 USD value. The time fields are
 * computed separately from the clock when this property is initialized. startTime and endTime
 * are both now plus two hours, so they mark the same instant.
 */
val previewPurchaseOption = PurchaseOptionModel(
    id = "opt_1",
    name = "Standard Parking",
    basePrice = previewMoney,
    fees = QuoteFeesModel(
        convenienceFee = previewMoney,
        goodwillCredit = previewMoney
    ),
    startTime = ZonedDateTime.now().plusHours(2),
    endTime = ZonedDateTime.now().plusHours(2),
    startSearchedDateTime = ZonedDateTime.now(),
    endSearchedDateTime = ZonedDateTime.now(),
    isObstructed = false,
    amenities = listOf(),
    disclaimers = listOf(),
    isLicensePlateRequired = false,
    cancellableStatus = CancellableStatusModel(
        isCancellableNow = true,
        message = "Cancellable"
    ),
    null,
    availability = Availability.AVAILABLE,
    vehicleSizeAddOns = listOf(),
    optionalAddOns = listOf(),
    pricingSegments = listOf(
        PricingSegmentModel(
            id = 1L,
            isEventPricing = false
        )
    ),
    finalPrice = previewMoney
)

/**
 * Every timestamp is a ZonedDateTime.now() call converted to an ISO-8601 string. Each call reads
 * the clock separately, so values that appear equal can differ by a few milliseconds.
 */
val previewQuoteSource = Quote(
    locationId = "123",
    startTime = ZonedDateTime.now().toString(),
    endTime = ZonedDateTime.now().plusHours(2).toString(),
    minStart = ZonedDateTime.now().toString(),
    maxEnd = ZonedDateTime.now().plusHours(24).toString(),
    distance = Distance(null, straightLine = DistanceData(0, 0, null)),
    disclaimers = listOf(),
    purchaseOptions = listOf(
        PurchaseOption(
            id = "opt_1",
            startTime = ZonedDateTime.now().toString(),
            endTime = ZonedDateTime.now().plusHours(2).toString(),
            minStart = ZonedDateTime.now().toString(),
            maxEnd = ZonedDateTime.now().plusHours(24).toString(),
            basePrice = mapOf("USD" to "15.00"),
            price = mapOf("USD" to "15.00"),
            fees = listOf(),
            pricingSegments = listOf(
                PricingSegment(
                    id = 1L,
                    startTime = ZonedDateTime.now().toString(),
                    end_time = ZonedDateTime.now().plusHours(2).toString(),
                    spaceAvailability = SpaceAvailability(status = AvailabilityStatus.AVAILABLE, null),
                    pricingType = "transient"
                )
            ),
            spaceAvailability = SpaceAvailability(status = AvailabilityStatus.AVAILABLE, null),
            amenities = listOf(),
            name = "Standard Parking",
            shuttleTimes = null,
            pickUpInstructions = null,
            dropOffInstructions = null
        )
    ),
    onDemandOptions = listOf(),
    nonBookableOptions = listOf(),
    sellerId = 1L,
    name = "Sample",
    quoteType = "transient",
    type = "offstreet",
    embedded = Embedded(
        location = Location(
            id = "123",
            name = "Sample Parking Garage",
            address1 = "123 Main St",
            address2 = null,
            city = "New York",
            state = "NY",
            postalCode = "10001",
            country = "USA",
            currency = "USD",
            entrances = listOf(),
            photos = listOf(),
            timezone = "America/New_York",
            description = "Sample",
            ratingSummary = RatingSummary(averageRating = 0f, ratingCount = 0),
            scanFormat = null,
            validationMethod = null,
            directions = null,
            hours = listOf(),
            operatingHours = listOf(),
            onDemandIntegrations = OnDemandIntegrations(),
            onDemandDisclaimers = listOf(),
            isBookingExtensionSupported = true,
            embedded = LocationEmbedded()
        ),
        event = null,
        venue = null,
        streets = listOf(),
        streetParking = null
    )
)

/**
 * Both previewBooking and previewTicket embed this location. An edit here changes both previews.
 * Most of its strings are empty, so a preview that reads city, state or timeZone from it shows
 * nothing.
 */
private val LOCATION_TEST = Location(
    id = "",
    name = "Awesome Parking",
    address1 = "Awesome Ln 3209",
    address2 = "",
    city = "",
    state = "",
    postalCode = "",
    country = "",
    currency = "USD",
    entrances = listOf(),
    photos = listOf(),
    timezone = "",
    description = "",
    ratingSummary = RatingSummary(),
    scanFormat = "",
    validationMethod = "",
    directions = "",
    hours = listOf(),
    onDemandIntegrations = OnDemandIntegrations(),
    onDemandDisclaimers = listOf(),
    isBookingExtensionSupported = false,
    embedded = LocationEmbedded()
)

/**
 * The nested source quote and location are separate objects and do not depend on each other.
 * previewQuoteSource embeds a location with id "123" and the address "123 Main St", while
 * previewLocation has the longer address "123 Main St, New York, NY". Changing one of them does
 * not update the other.
 */
val previewQuote = QuoteModel(
    source = previewQuoteSource,
    requestId = "req_1",
    location = previewLocation,
    purchaseOptions = listOf(previewPurchaseOption),
    listOf(),
    listOf(),
    null,
    false,
    null,
    distance = null
)

/**
 * The start and end times are worked out from the clock when this property is first initialized.
 * At that point the booking begins one hour ahead and ends three hours ahead.
 */
val previewBooking = Booking(
    id = 123L,
    scanCode = "scanCode",
    startTime = ZonedDateTime.now().plusHours(1).toString(),
    customerId = 456L,
    endTime = ZonedDateTime.now().plusHours(3).toString(),
    pricePaid = mapOf("USD" to "15.00"),
    passValue = mapOf("USD" to "15.00"),
    authorizationCode = "authCode",
    type = "transient",
    cancellableStatus = CancellableStatus(isCancellableNow = true, code = "code", message = "message"),
    isOnDemand = false,
    isShareManageable = true,
    isTimeTBD = false,
    cancelledAt = null,
    spaceIdentifier = null,
    embedded = BookingEmbedded(
        location = LOCATION_TEST,
        parkingPass = null,
        receipt = null,
        vehicle = null,
        customer = null,
        bookingShare = null,
        bookingShares = listOf(),
        review = null,
        session = null
    )
)

/**
 * Here parkingStart is one hour in the past and parkingEnd is one hour in the
 * future, measured from the same initialization time. That makes the ticket look like one that is
 * in progress. The unnamed null arguments fill their slots by position, so adding or reordering
 * Ticket parameters before finalPrice would move them onto other fields.
 */
val previewTicket = Ticket(
    id = 789L,
    type = "transient",
    paymentMethodId = "pm_123",
    null,
    null,
    null,
    finalPrice = mapOf("USD" to "15.00"),
    ticketAmount = mapOf("USD" to "15.00"),
    null,
    parkingTransactionId = "tx_123",
    onSiteTicketId = "os_123",
    parkingStart = ZonedDateTime.now().minusHours(1).toString(),
    parkingEnd = ZonedDateTime.now().plusHours(1).toString(),
    disclaimers = listOf(),
    status = "active",
    embedded = TicketEmbedded(
        location = LOCATION_TEST,
        receipt = null,
        vehicle = null,
        scheduledEndQuote = null,
        addOns = listOf(),
        userIntegration = null,
        booking = null
    )
)

/**
 * Both entries are placed in the past. Spot 1 ran from one day ago for two hours, and Spot 2 ran
 * from two days ago for three hours. So endTime always comes before the current time.
 */
val previewRecommendedLocations = listOf(
    RecommendedLocationModel(
        locationId = "1",
        name = "Recent Spot 1",
        address = "456 Side St",
        imageUrl = "",
        startTime = ZonedDateTime.now().minusDays(1),
        endTime = ZonedDateTime.now().minusDays(1).plusHours(2),
        coordinates = previewCoordinates
    ),
    RecommendedLocationModel(
        locationId = "2",
        name = "Recent Spot 2",
        address = "789 Park Ave",
        imageUrl = "",
        startTime = ZonedDateTime.now().minusDays(2),
        endTime = ZonedDateTime.now().minusDays(2).plusHours(3),
        coordinates = previewCoordinates
    )
)

/**
 * Two entries differ in id, name, distance and state (UNLOCKED versus LOCKED_VERIFY_PHONE), so a
 * preview can show both values of state side by side. The second is a copy of previewLocation,
 * so every field except id and name stays the same as the first.
 */
val previewFrictionFreeLocations = listOf(
    FrictionFreeLocationsModel(
        location = previewLocation,
        distance = "0.5",
        state = FrictionFreeLocationsModel.UNLOCKED
    ),
    FrictionFreeLocationsModel(
        location = previewLocation.copy(id = "4", name = "Locked Spot"),
        distance = "1.2",
        state = FrictionFreeLocationsModel.LOCKED_VERIFY_PHONE
    )
)

/**
 * The second entry is a copy of previewQuote with only the location replaced. Its source quote,
 * purchaseOptions and requestId are still the originals, so the two entries differ only in
 * the location id and name.
 */
val previewCuratedOptions = listOf(
    previewQuote,
    previewQuote.copy(
        location = previewLocation.copy(id = "5", name = "Cheapest Spot")
    )
)
