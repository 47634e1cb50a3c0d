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
import com.seltenex.android.sdk.quote.addon.AddOn
import com.seltenex.android.sdk.quote.addon.AddOns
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

val previewCoordinates = CoordinatesModel(lat = 40.7128, lng = -74.0060)

/**
 * Only essp, parkUnite and pms are enabled, and each has no required steps. bleDalmedex, sod and stp
 * are all disabled. The unnamed null passed to SodIntegrationModel is matched by position.
 */
val previewOnDemandIntegrations = OnDemandIntegrationsModel(
    essp = OnDemandIntegrationModel(
        enabled = true,
        requiredSteps = emptyList(),
    ),
    parkUnite = OnDemandIntegrationModel(
        enabled = true,
        requiredSteps = emptyList(),
    ),
    pms = OnDemandIntegrationModel(
        enabled = true,
        requiredSteps = emptyList(),
    ),
    bleDalmedex = BleDalmedexIntegrationModel(enabled = false),
    sod = SodIntegrationModel(
        enabled = false,
        requiredSteps = emptyList(),
        null,
        format = ScanCodeFormat.QR,
    ),
    stp = StpIntegrationModel(
        enabled = false,
        configData = STPConfigDataModel(isFacial = false),
    ),
)

/**
 * The id "123" matches the id of the location embedded in previewQuoteSource. distance is null, so
 * a view of this location receives no distance value.
 */
val previewLocation = LocationModel(
    id = "123",
    name = "Sample Parking Garage",
    address = "123 Main St, New York, NY",
    description = "A safe and secure parking garage in the heart of the city.",
    coordinates = previewCoordinates,
    country = "USA",
    state = "NY",
    currency = "USD",
    openingHours = "24/7",
    images = listOf("https://example.com/photo.jpg"),
    rating = 4.5f,
    capacity = 120,
    hasAvailability = true,
    onDemandIntegrations = previewOnDemandIntegrations,
    distance = null,
    notes = "Entrance on Main St.",
    amenities = listOf(),
)

/**
 * This single Money value is used again for every amount in previewPurchaseOption.
 */
val previewMoney = Money.from("USD", "15.00")

/**
 * Cost, service fee, tax and maxPurchaseAmount all use the same 15.00 USD value. A preview that
 * adds them together would show 45.00 for cost plus both fees. The time fields are computed
 * separately from the clock when this property is initialized. startTime and endTime are both now
 * plus two hours, so they mark the same instant.
 */
val previewPurchaseOption = PurchaseOptionModel(
    id = "opt_1",
    name = "Standard Parking",
    cost = previewMoney,
    fees = QuoteFeesModel(
        service = previewMoney,
        tax = previewMoney
    ),
    saleBoundaries = ZonedDateTime.now(),
    startTime = ZonedDateTime.now().plusHours(2),
    purchaseBoundaries = ZonedDateTime.now(),
    endTime = ZonedDateTime.now().plusHours(2),
    isHourlyPricing = false,
    currencySymbolsOnRight = listOf(),
    numberOfDecimalPlacesToShow = listOf(),
    hasDayOfWeekRestrictions = false,
    cancellable = CancellableStatusModel(
        isCancellable = true,
        status = "Cancellable"
    ),
    null,
    availability = Availability.AVAILABLE,
    availableStalls = listOf(),
    stalls = listOf(),
    pricingSegments = listOf(
        PricingSegmentModel(
            id = 1L,
            containsTax = false
        )
    ),
    maxPurchaseAmount = previewMoney
)

/**
 * Every timestamp is a ZonedDateTime.now() call converted to an ISO-8601 string. Each call reads
 * the clock separately, so values that appear equal can differ by a few milliseconds.
 */
val previewQuoteSource = Quote(
    id = "123",
    createdAt = ZonedDateTime.now().toString(),
    updatedAt = ZonedDateTime.now().plusHours(2).toString(),
    serviceBoundaries = ZonedDateTime.now().toString(),
    purchaseBoundaries = ZonedDateTime.now().plusHours(24).toString(),
    purchaseDistance = Distance(null, data = DistanceData(0, 0, null)),
    messages = listOf(),
    purchaseOptions = listOf(
        PurchaseOption(
            id = "opt_1",
            updatedAt = ZonedDateTime.now().toString(),
            serviceBoundaries = ZonedDateTime.now().plusHours(2).toString(),
            purchaseBoundaries = ZonedDateTime.now().toString(),
            disablePurchaseAfter = ZonedDateTime.now().plusHours(24).toString(),
            cost = mapOf("USD" to "15.00"),
            serviceFee = mapOf("USD" to "15.00"),
            relatedMessages = listOf(),
            addOns = AddOns(included = AddOn(isOn = false, addOns = listOf())),
            pricingSegments = listOf(
                PricingSegment(
                    streetId = 1L,
                    startTime = ZonedDateTime.now().toString(),
                    endTime = ZonedDateTime.now().plusHours(2).toString(),
                    availability = SpaceAvailability(status = AvailabilityStatus.AVAILABLE, null),
                    type = "transient"
                )
            ),
            availability = SpaceAvailability(status = AvailabilityStatus.AVAILABLE, null),
            bookableStalls = listOf(),
            name = "Standard Parking",
            description = null,
            validation = null,
            reservation = null
        )
    ),
    onDemandOptions = listOf(),
    nonBookableOptions = listOf(),
    locationId = 1L,
    venueName = "Sample",
    venueType = "transient",
    secondaryVenueType = "offstreet",
    _embedded = Embedded(
        location = Location(
            id = "123",
            name = "Sample Parking Garage",
            alternativeName = null,
            address = "123 Main St",
            city = "New York",
            state = "NY",
            squareZip = "10001",
            country = "USA",
            currency = "USD",
            amenities = listOf(),
            photos = listOf(),
            timeZone = "America/New_York",
            utc = "Sample",
            summary = RatingSummary(rating = 0f, reviews = 0),
            redirectUrl = null,
            venueType = null,
            venueCategory = null,
            openHours = listOf(),
            costLevels = listOf(),
            integrations = OnDemandIntegrations(),
            includedInOrganizations = listOf(),
            doesConnectDirectly = true,
            _embedded = LocationEmbedded()
        ),
        frictionFree = null,
        forecastedTicket = null,
        streets = listOf(),
        reason = null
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
    alternativeName = "",
    address = "Awesome Ln 3209",
    city = "",
    state = "",
    squareZip = "",
    country = "",
    currency = "USD",
    amenities = listOf(),
    photos = listOf(),
    timeZone = "",
    utc = "",
    summary = RatingSummary(),
    redirectUrl = "",
    venueType = "",
    venueCategory = "",
    openHours = listOf(),
    integrations = OnDemandIntegrations(),
    includedInOrganizations = listOf(),
    doesConnectDirectly = false,
    _embedded = LocationEmbedded()
)

/**
 * The nested sourceQuote and location are separate objects and do not depend on each other.
 * previewQuoteSource embeds a location with id "123" and the address "123 Main St", while
 * previewLocation has the longer address "123 Main St, New York, NY". Changing one of them does
 * not update the other.
 */
val previewQuote = QuoteModel(
    sourceQuote = previewQuoteSource,
    searchRequestId = "req_1",
    location = previewLocation,
    purchaseOptions = listOf(previewPurchaseOption),
    listOf(),
    listOf(),
    null,
    false,
    null,
    reason = null
)

/**
 * The start of serviceBoundaries and disablePurchaseAfter is worked out from the clock when this
 * property is first initialized. At that point the booking begins one hour ahead and
 * disablePurchaseAfter falls three hours ahead.
 */
val previewBooking = Booking(
    id = 123L,
    updatedAt = "scanCode",
    serviceBoundaries = ZonedDateTime.now().plusHours(1).toString(),
    purchaseBoundaries = 456L,
    disablePurchaseAfter = ZonedDateTime.now().plusHours(3).toString(),
    cost = mapOf("USD" to "15.00"),
    serviceFee = mapOf("USD" to "15.00"),
    authorizationCodes = "authCode",
    type = "transient",
    cancellable = CancellableStatus(canCancel = true, code = "code", message = "message"),
    hasDayOfWeekRestrictions = false,
    amountsIncludeTax = true,
    isReservable = false,
    stalls = null,
    status = null,
    _embedded = BookingEmbedded(
        location = LOCATION_TEST,
        passes = null,
        tickets = null,
        organization = null,
        queriedOptionWishlistItems = null,
        purchaseOption = null,
        receipts = listOf(),
        notes = null,
        ticketRequests = null
    )
)

/**
 * Here serviceBoundaries is one hour in the past and disablePurchaseAfter is one hour in the
 * future, measured from the same initialization time. That makes the ticket look like one that is
 * in progress. The unnamed null arguments fill their slots by position, so adding or reordering
 * Ticket parameters before cost would move them onto other fields.
 */
val previewTicket = Ticket(
    id = 789L,
    type = "transient",
    paymentInstrument = "pm_123",
    null,
    null,
    null,
    cost = mapOf("USD" to "15.00"),
    serviceFee = mapOf("USD" to "15.00"),
    null,
    transactionId = "tx_123",
    ownerId = "os_123",
    serviceBoundaries = ZonedDateTime.now().minusHours(1).toString(),
    disablePurchaseAfter = ZonedDateTime.now().plusHours(1).toString(),
    stalls = listOf(),
    status = "active",
    _embedded = TicketEmbedded(
        location = LOCATION_TEST,
        option = null,
        booking = null,
        reservable = null,
        addOns = listOf(),
        receipts = null,
        tap = null
    )
)

/**
 * Both entries are placed in the past. Spot 1 ran from one day ago for two hours, and Spot 2 ran
 * from two days ago for three hours. So expirationTime always comes before the current time.
 */
val previewRecommendedLocations = listOf(
    RecommendedLocationModel(
        id = "1",
        name = "Recent Spot 1",
        address = "456 Side St",
        city = "",
        entryTime = ZonedDateTime.now().minusDays(1),
        expirationTime = ZonedDateTime.now().minusDays(1).plusHours(2),
        coordinates = previewCoordinates
    ),
    RecommendedLocationModel(
        id = "2",
        name = "Recent Spot 2",
        address = "789 Park Ave",
        city = "",
        entryTime = ZonedDateTime.now().minusDays(2),
        expirationTime = ZonedDateTime.now().minusDays(2).plusHours(3),
        coordinates = previewCoordinates
    )
)

/**
 * Two entries differ in id, name, driveTime and state (0 versus 2), so a preview can show both
 * values of state side by side. The second is a copy of previewLocation, so every field except id
 * and name stays the same as the first.
 */
val previewFrictionFreeLocations = listOf(
    FrictionFreeLocationsModel(
        locationModel = previewLocation,
        driveTime = "0.5",
        state = 0
    ),
    FrictionFreeLocationsModel(
        locationModel = previewLocation.copy(id = "4", name = "Locked Spot"),
        driveTime = "1.2",
        state = 2
    )
)

/**
 * The second entry is a copy of previewQuote with only the location replaced. Its sourceQuote,
 * purchaseOptions and searchRequestId are still the originals, so the two entries differ only in
 * the location id and name.
 */
val previewCuratedOptions = listOf(
    previewQuote,
    previewQuote.copy(
        location = previewLocation.copy(id = "5", name = "Cheapest Spot")
    )
)
