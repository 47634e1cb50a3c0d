// Stand-in for the app's REST API server: locations and reviews, quotes priced from places.json by distance to
// the searched place and the asked time, autocomplete, venues and events, sellers, pricings and tap-to-pay info.
package stubs.server

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

private const val DEFAULT_RADIUS_METERS = 3000.0
private const val METERS_PER_MILE = 1609.344

fun locationJson(state: ServerState, l: Location): Map<String, Any?> {
    val reviews = state.reviews.filter { it.locationId == l.id }
    val average = if (reviews.isEmpty()) 0.0 else reviews.map { it.rating }.average()
    val seller = state.data.sellers.firstOrNull { it.id == l.sellerId }
    return mapOf(
        "id" to l.id, "name" to l.name, "address1" to l.address1, "address2" to null, "city" to l.city,
        "state" to l.state, "postal_code" to l.postalCode, "country" to l.country, "currency" to l.currency,
        "entrances" to listOf(mapOf("coordinates" to listOf(l.lat, l.lng))), "photos" to listOf(photoJson(state, l)),
        "timezone" to l.zone.id, "description" to l.description,
        "rating_summary" to mapOf("average_rating" to average, "rating_count" to reviews.size),
        "scan_format" to "QR", "validation_method" to "scan", "directions" to l.directions, "hours" to l.hours,
        "operating_hours" to if (l.hours.firstOrNull() == "Open 24 hours") (1..7).map {
            mapOf("start_week_day" to it, "start_time" to "00:00", "end_time" to "00:00", "end_days_later" to 1)
        } else emptyList(),
        // No location here sells merchandise (STP): its integration comes without config data, as for any such location.
        "on_demand_integrations" to mapOf("osl" to mapOf("enabled" to l.osl), "stp" to mapOf("enabled" to false, "config_data" to null)) + l.gates,
        "on_demand_disclaimers" to emptyList<Any>(), "supports_booking_extension" to true,
        "_embedded" to mapOf("pw:seller" to seller?.let { mapOf("id" to it.id, "name" to it.name, "logo" to null) })
    )
}

/** The location's photo in each size the app reads: plain images that this server serves (photos/{id}/{w}x{h}.png). */
private fun photoJson(state: ServerState, l: Location) = mapOf("position" to 0, "sizes" to
    mapOf("gallery" to 640, "hub_frontpage" to 320, "logo" to 120).mapValues { (_, w) ->
        mapOf("URL" to "${state.url}photos/${l.id}/${w}x${w * 3 / 4}.png", "width" to w, "height" to w * 3 / 4)
    })

fun venueJson(state: ServerState, v: Venue, withEvents: Boolean): Map<String, Any?> {
    val json = linkedMapOf<String, Any?>(
        "id" to v.id, "name" to v.name, "address1" to v.address1, "city" to v.city, "state" to v.state,
        "postal_code" to v.postalCode, "enhanced_airport" to v.enhancedAirport, "coordinates" to listOf(v.lat, v.lng)
    )
    if (withEvents) json["_embedded"] = mapOf("pw:upcoming_events" to state.upcomingEvents(v).map { eventJson(state, it) })
    return json
}

fun eventJson(state: ServerState, e: Event): Map<String, Any?> {
    val locations = state.data.locations.filter { e.venue.id in it.venueIds }
    val available = locations.sumOf { (it.capacity - state.spacesTaken(it, e.start, e.end)).coerceAtLeast(0) }
    val prices = locations.map { rate(it, e.start.minusHours(1), e.end.plusHours(1)).toDouble() }
    return mapOf(
        "id" to e.id, "name" to e.name, "venue_id" to e.venue.id, "start_time" to e.start.api(), "end_time" to e.end.api(),
        "availability" to mapOf("approximate_low" to prices.minOrNull(), "approximate_high" to prices.maxOrNull(), "available" to available),
        "_embedded" to mapOf("pw:venue" to venueJson(state, e.venue, false))
    )
}

/** A quote id carries its location, times and event, so it can be priced again at checkout. */
fun quoteId(l: Location, start: ZonedDateTime, end: ZonedDateTime, eventId: Long?) =
    "${l.id}_${start.toEpochSecond()}_${end.toEpochSecond()}_${eventId ?: 0}"

fun quoteRecord(state: ServerState, id: String): QuoteRecord {
    val parts = id.split('_')
    if (parts.size != 4) throw ApiException(404, "quote_not_found", "No quote $id.")
    val l = state.location(parts[0])
    val start = java.time.Instant.ofEpochSecond(parts[1].toLongOrNull() ?: throw ApiException(404, "quote_not_found", "No quote $id.")).atZone(l.zone)
    val end = java.time.Instant.ofEpochSecond(parts[2].toLongOrNull() ?: throw ApiException(404, "quote_not_found", "No quote $id.")).atZone(l.zone)
    return QuoteRecord(id, l, start, end, rate(l, start, end), parts[3].toLongOrNull()?.takeIf { it != 0L })
}

fun spaceAvailability(state: ServerState, q: QuoteRecord): Map<String, Any?> {
    val left = (q.location.capacity - state.spacesTaken(q.location, q.start, q.end)).coerceAtLeast(0)
    val status = when {
        left == 0 -> "unavailable"
        left * 5 <= q.location.capacity -> "limited"
        else -> "available"
    }
    return mapOf("status" to status, "spaces_remaining" to left)
}

fun purchaseOptionJson(state: ServerState, q: QuoteRecord): Map<String, Any?> {
    val l = q.location
    val cancellable = q.start.isAfter(state.now())
    return mapOf(
        "id" to q.id, "start_time" to q.start.api(), "end_time" to q.end.api(), "min_start" to q.start.api(),
        "max_end" to q.end.api(), "base_price" to price(l.currency, q.price), "price" to price(l.currency, q.price.add(l.fee)),
        "fees" to listOf(mapOf("price" to price(l.currency, l.fee), "type" to "convenience_fee")),
        "pricing_segments" to listOf(mapOf("id" to l.id.toLong(), "start_time" to q.start.api(), "end_time" to q.end.api(),
            "space_availability" to spaceAvailability(state, q), "pricing_type" to "transient")),
        "space_availability" to spaceAvailability(state, q), "amenities" to emptyList<Any>(), "shuttle" to false,
        "name" to l.name, "validation" to mapOf("require_license_plate" to false),
        "restrictions" to mapOf("capture_plate" to true), "disclaimers" to emptyList<Any>(),
        "cancellable_status" to mapOf("cancellable_now" to cancellable, "code" to if (cancellable) "cancellable" else "started",
            "message" to if (cancellable) "Free cancellation before the start time." else "The parking has started.")
    )
}

fun quoteJson(state: ServerState, q: QuoteRecord, distanceMeters: Double?): Map<String, Any?> {
    val l = q.location
    val soldOut = (l.capacity - state.spacesTaken(l, q.start, q.end)) <= 0
    val event = q.eventId?.let { runCatching { state.event(it) }.getOrNull() }
    return mapOf(
        "location_id" to l.id, "start_time" to q.start.api(), "end_time" to q.end.api(), "min_start" to q.start.api(),
        "max_end" to q.end.api(),
        "distance" to distanceMeters?.let { mapOf("straight_line" to mapOf("meters" to it.toInt(), "feet" to (it * 3.28084).toInt())) },
        "disclaimers" to emptyList<Any>(),
        "purchase_options" to if (soldOut) emptyList() else listOf(purchaseOptionJson(state, q)),
        "on_demand_options" to emptyList<Any>(),
        "non_bookable_options" to if (soldOut) listOf(mapOf("price" to price(l.currency, q.price))) else emptyList(),
        "seller_id" to l.sellerId, "name" to l.name, "quote_type" to if (soldOut) "non_bookable" else "bookable",
        "type" to "offstreet",
        "_embedded" to mapOf("pw:location" to locationJson(state, l), "pw:event" to event?.let { eventJson(state, it) },
            "pw:venue" to event?.let { venueJson(state, it.venue, false) })
    )
}

/** The search the `q` parameter asks for ("coordinates:41.88,-87.63 distance:1.0", "location_id:1001", ...). */
class Search(val lat: Double?, val lng: Double?, val radius: Double, val locationId: String?, val venueId: Long?,
             val eventId: Long?, val sellerId: Long?, val bounds: List<Double>?)

private val NUMBER = Regex("-?\\d+(?:\\.\\d+)?")

fun parseSearch(q: String?): Search {
    if (q.isNullOrBlank()) throw missing("q")
    val keys = Regex("(?:^|\\s)(location_id|venue_id|event_id|seller_id|coordinates|distance|beacon|search_type|pricing_access_code_exclusive|bounds|anchor_coordinates):")
    val marks = keys.findAll(q).toList()
    val values = marks.mapIndexed { i, m ->
        m.groupValues[1] to q.substring(m.range.last + 1, if (i + 1 < marks.size) marks[i + 1].range.first else q.length).trim()
    }.toMap()
    fun value(key: String): String? = values[key]
    fun numbers(key: String) = value(key)?.let { v -> NUMBER.findAll(v).map { it.value.toDouble() }.toList() }
    val coords = numbers("coordinates") ?: numbers("anchor_coordinates")
    val bounds = numbers("bounds")
    val radius = numbers("distance")?.firstOrNull()?.let { it * METERS_PER_MILE } ?: DEFAULT_RADIUS_METERS
    return Search(coords?.getOrNull(0), coords?.getOrNull(1), radius, value("location_id"), numbers("venue_id")?.firstOrNull()?.toLong(),
        numbers("event_id")?.firstOrNull()?.toLong(), numbers("seller_id")?.firstOrNull()?.toLong(), bounds?.takeIf { it.size >= 4 })
}

/** The locations a search covers, each with its distance to the searched point (if any), nearest first. */
fun searchLocations(state: ServerState, s: Search): List<Pair<Location, Double?>> {
    var lat = s.lat
    var lng = s.lng
    val venue = s.venueId?.let { state.venue(it) } ?: s.eventId?.let { state.event(it).venue }
    if (venue != null && lat == null) { lat = venue.lat; lng = venue.lng }
    val found = state.data.locations.filter { l ->
        when {
            s.locationId != null -> l.id == s.locationId
            s.sellerId != null && lat == null -> l.sellerId == s.sellerId
            s.bounds != null -> {
                val lats = s.bounds.filterIndexed { i, _ -> i % 2 == 0 }
                val lngs = s.bounds.filterIndexed { i, _ -> i % 2 == 1 }
                l.lat in lats.min()..lats.max() && l.lng in lngs.min()..lngs.max()
            }
            lat != null && lng != null -> meters(lat, lng, l.lat, l.lng) <= s.radius
            else -> false
        } && (s.sellerId == null || l.sellerId == s.sellerId)
    }
    return found.map { l -> l to if (lat != null && lng != null) meters(lat, lng, l.lat, l.lng) else null }
        .sortedBy { it.second ?: 0.0 }
}

/** The asked span: start/end times, else the event's hours with an hour each side, else from now for three hours. */
fun searchTimes(state: ServerState, s: Search, zone: ZoneId, startText: String?, endText: String?): Pair<ZonedDateTime, ZonedDateTime> {
    val event = s.eventId?.let { state.event(it) }
    val start = startText?.takeIf { it.isNotBlank() }?.let { parseTime(it, zone) }
        ?: event?.start?.minusHours(1)
        ?: state.now().withZoneSameInstant(zone).truncatedTo(ChronoUnit.HOURS).plusMinutes(
            (state.now().minute / 15 + 1) * 15L)
    val end = endText?.takeIf { it.isNotBlank() }?.let { parseTime(it, zone) }
        ?: event?.end?.plusHours(1)
        ?: start.plusHours(3)
    if (!end.isAfter(start)) throw ApiException(422, "invalid_time_range", "The end time must be after the start time.")
    return start.withSecond(0).withNano(0) to end.withSecond(0).withNano(0)
}

/**
 * A quote with the option kinds that `option_types` asks for (bookable, non_bookable, on_demand, apart by spaces
 * or commas; none named = as priced): purchase options, the drive-up rate, and for on-demand (OSL or gated) locations parking from now.
 * A quote with none of the asked kinds is left out (null).
 */
private fun quoteForTypes(state: ServerState, q: QuoteRecord, d: Double?, optionTypes: String?): Map<String, Any?>? {
    val base = quoteJson(state, q, d)
    val types = optionTypes?.split(Regex("[,\\s]+"))?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()
    if (types.isNullOrEmpty()) return base
    val l = q.location
    val purchase = if ("bookable" in types) base["purchase_options"] as List<*> else emptyList<Any>()
    val nonBookable = if ("non_bookable" in types) listOf(mapOf("price" to price(l.currency, q.price))) else emptyList()
    val onDemand = if ("on_demand" in types && (l.osl || l.gates.isNotEmpty())) onDemandOptionsJson(state, q) else emptyList()
    if (purchase.isEmpty() && nonBookable.isEmpty() && onDemand.isEmpty()) return null
    return base + mapOf(
        "purchase_options" to purchase, "non_bookable_options" to nonBookable, "on_demand_options" to onDemand,
        "quote_type" to when {
            purchase.isNotEmpty() -> "bookable"
            onDemand.isNotEmpty() -> "on_demand"
            else -> "non_bookable"
        }
    )
}

private fun quotesFor(state: ServerState, r: Request): List<Pair<QuoteRecord, Double?>> {
    val s = parseSearch(r.q("q"))
    return searchLocations(state, s).map { (l, d) ->
        val (start, end) = searchTimes(state, s, l.zone, r.q("start_time"), r.q("end_time"))
        quoteRecord(state, quoteId(l, start, end, s.eventId)) to d
    }
}

private fun recommendation(state: ServerState, q: QuoteRecord, d: Double?, code: String, text: String) = mapOf(
    "reasons" to listOf(mapOf("code" to code, "text" to text)), "data" to quoteJson(state, q, d),
    "summary" to mapOf("short" to text, "long" to "$text: ${q.location.name}.", "structured" to null)
)

fun placeJson(p: Place) = mapOf(
    "id" to p.id, "result_type" to "place", "full_name" to "${p.name}, ${p.address}, ${p.city}, ${p.state}",
    "short_name" to p.name, "coordinates" to listOf(p.lat, p.lng), "slug" to p.id.removePrefix("p-"), "address" to p.address,
    "city" to p.city, "state" to p.state, "postal_code" to p.postalCode, "country" to p.country, "timezone" to p.timezone,
    "must_resolve" to false
)

private fun venuePlaceJson(state: ServerState, v: Venue) = mapOf(
    "id" to v.id.toString(), "result_type" to "venue", "full_name" to "${v.name}, ${v.address1}, ${v.city}, ${v.state}",
    "short_name" to v.name, "coordinates" to listOf(v.lat, v.lng), "slug" to null, "address" to v.address1, "city" to v.city,
    "state" to v.state, "postal_code" to v.postalCode, "country" to "US",
    "timezone" to (state.data.locations.firstOrNull { v.id in it.venueIds }?.zone?.id), "must_resolve" to false
)

private fun locationPlaceJson(l: Location) = mapOf(
    "id" to l.id, "result_type" to "location", "full_name" to "${l.name}, ${l.address1}, ${l.city}, ${l.state}",
    "short_name" to l.name, "coordinates" to listOf(l.lat, l.lng), "slug" to null, "address" to l.address1, "city" to l.city,
    "state" to l.state, "postal_code" to l.postalCode, "country" to l.country, "timezone" to l.zone.id, "must_resolve" to false
)

fun Router.placeRoutes(state: ServerState) {
    // ---- quotes ----
    get("v4/quotes") { r ->
        val quotes = quotesFor(state, r)
        val returns = r.q("returns").orEmpty()
        when {
            r.q("curated") == "only" -> {
                val bookable = quotes.filter { (q, _) -> q.location.capacity > state.spacesTaken(q.location, q.start, q.end) }
                val cheapest = bookable.minByOrNull { it.first.price.add(it.first.location.fee) }
                val closest = bookable.filter { it.second != null }.minByOrNull { it.second!! }
                mapOf("curated_data" to mapOf(
                    "cheapest" to cheapest?.let { quoteJson(state, it.first, it.second) },
                    "closest" to closest?.let { quoteJson(state, it.first, it.second) },
                    "curated" to (closest ?: cheapest)?.let { quoteJson(state, it.first, it.second) }))
            }
            // The SDK's recommendations call asks for no zoom and reads an object, and so does the
            // quotes-and-recommendations search (zoom=pw:location..., returns with enhance_deeplinks or
            // auto_select_lots); its quote-list calls (zoom, no such returns) read a plain list whatever the returns.
            (returns.contains("recommendations") || returns.contains("suppress")) &&
                (r.q("zoom") == null || returns.contains("enhance_deeplinks") || returns.contains("auto_select_lots")) -> {
                val bookable = quotes.filter { (q, _) -> q.location.capacity > state.spacesTaken(q.location, q.start, q.end) }
                val recs = listOfNotNull(
                    bookable.minByOrNull { it.first.price }?.let { recommendation(state, it.first, it.second, "cheapest", "Lowest price nearby") },
                    bookable.filter { it.second != null }.minByOrNull { it.second!! }?.let { recommendation(state, it.first, it.second, "closest", "Closest to your destination") }
                ).distinctBy { (it["data"] as Map<*, *>)["location_id"] }
                val standard = if (returns.contains("suppress_standard")) emptyList()
                    else quotes.mapNotNull { quoteForTypes(state, it.first, it.second, r.q("option_types")) }
                mapOf("recommendations" to mapOf("data" to recs, "meta" to null), "data" to standard)
            }
            else -> quotes.mapNotNull { quoteForTypes(state, it.first, it.second, r.q("option_types")) }
        }
    }

    get("v4/quotes/{id}") { r ->
        val q = quoteRecord(state, r.param("id"))
        val s = r.q("q")?.takeIf { it.isNotBlank() }?.let { parseSearch(it) }
        val d = if (s?.lat != null && s.lng != null) meters(s.lat, s.lng, q.location.lat, q.location.lng) else null
        quoteJson(state, q, d)
    }

    // ---- locations and reviews ----
    get("v4/locations") { r ->
        searchLocations(state, parseSearch(r.q("q"))).map { locationJson(state, it.first) }
    }

    get("v4/locations/{id}/reviews") { r ->
        val l = state.location(r.param("id"))
        state.reviews.filter { it.locationId == l.id }.sortedByDescending { it.createdAt }.map { reviewJson(it) }
    }

    post("v4/locations/{id}/reviews", status = 201) { r ->
        val l = state.location(r.param("id"))
        val b = r.body
        val bookingId = b.reqLong("booking_id")
        val rating = b.reqLong("rating").toInt()
        if (rating !in 1..5) throw ApiException(422, "invalid_rating", "The rating must be from 1 to 5.")
        val booking = state.bookings.firstOrNull { it.id == bookingId && it.location.id == l.id }
            ?: throw ApiException(404, "not_found", "No booking $bookingId at this location.")
        val account = r.account
        if (booking.accountId != account?.id && booking.authorizationCode != b.str("authorization_code")) {
            throw ApiException(403, "forbidden", "The booking belongs to another user.")
        }
        if (state.reviews.any { it.bookingId == bookingId }) throw ApiException(409, "review_exists", "The booking has a review already.")
        val review = Review(state.newId(), l.id, bookingId, rating, b.str("comment"), state.now())
        state.reviews += review
        reviewJson(review)
    }

    // A location's photo (photoJson): a plain image of the asked size, at most 640 a side.
    get("photos/{id}/{size}") { r ->
        state.location(r.param("id"))
        val size = Regex("(\\d+)x(\\d+)\\.png").matchEntire(r.param("size")) ?: throw ApiException(404, "not_found", "No photo ${r.param("size")}.")
        val (w, h) = size.destructured.toList().map { it.toInt().coerceIn(1, 640) }
        Response(200, null, solidPng(w, h, 0x7A8FA6), "image/png")
    }

    // ---- autocomplete ----
    get("internal/v1/autocomplete") { r ->
        val term = r.q("term")?.trim()?.lowercase() ?: throw missing("term")
        val near = r.q("proximity")?.let { p -> NUMBER.findAll(p).map { it.value.toDouble() }.toList() }?.takeIf { it.size >= 2 }
        fun dist(lat: Double, lng: Double) = near?.let { meters(it[0], it[1], lat, lng) } ?: 0.0
        val places = state.data.places.filter { "${it.name} ${it.address} ${it.city}".lowercase().contains(term) }
            .sortedBy { dist(it.lat, it.lng) }.map { placeJson(it) }
        val venues = state.data.venues.filter { "${it.name} ${it.city}".lowercase().contains(term) }
            .sortedBy { dist(it.lat, it.lng) }.map { venuePlaceJson(state, it) }
        val locations = state.data.locations.filter { "${it.name} ${it.address1}".lowercase().contains(term) }
            .sortedBy { dist(it.lat, it.lng) }.map { locationPlaceJson(it) }
        val events = state.data.venues.flatMap { v -> state.upcomingEvents(v) }
            .filter { "${it.name} ${it.venue.name}".lowercase().contains(term) }.take(10).map { e ->
                mapOf("id" to e.id, "name" to e.name, "start_time" to e.start.api(), "end_time" to e.end.api(),
                    "_embedded" to mapOf("pw:venue" to mapOf("id" to e.venue.id.toString(), "name" to e.venue.name,
                        "city" to e.venue.city, "state" to e.venue.state, "enhanced_airport" to e.venue.enhancedAirport,
                        "coordinates" to listOf(e.venue.lat, e.venue.lng))))
            }
        if (term.isEmpty()) mapOf("autocomplete" to emptyList<Any>(), "events" to emptyList<Any>())
        else mapOf("autocomplete" to (places + venues + locations).take(10), "events" to events)
    }

    get("internal/v1/autocomplete/{id}") { r ->
        val id = r.param("id")
        val venue = state.data.venues.firstOrNull { it.id.toString() == id }
        when {
            venue != null -> venuePlaceJson(state, venue)
            state.data.locations.any { it.id == id } -> locationPlaceJson(state.location(id))
            else -> placeJson(state.data.places.firstOrNull { it.id == id } ?: throw ApiException(404, "not_found", "No place $id."))
        }
    }

    // ---- venues, events, sellers, pricings ----
    get("v4/venues/{id}") { r ->
        val v = state.venue(r.param("id").toLongOrNull() ?: throw ApiException(404, "not_found", "No venue ${r.param("id")}."))
        venueJson(state, v, r.q("zoom")?.contains("pw:upcoming_events") == true)
    }

    get("v4/venues/{id}/events") { r ->
        val v = state.venue(r.param("id").toLongOrNull() ?: throw ApiException(404, "not_found", "No venue ${r.param("id")}."))
        val page = r.q("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val perPage = r.q("per_page")?.toIntOrNull()?.coerceIn(1, 100) ?: 20
        var events = state.upcomingEvents(v, 8)
        if (r.q("sort")?.endsWith("desc") == true) events = events.reversed()
        events.drop((page - 1) * perPage).take(perPage).map { eventJson(state, it) }
    }

    get("v4/events/{id}") { r -> eventJson(state, state.event(r.longParam("id"))) }

    get("v4/sellers/{id}") { r ->
        val s = state.seller(r.longParam("id"))
        mapOf("id" to s.id, "name" to s.name, "logo" to null)
    }

    get("v4/pricings/{id}") { r ->
        // A location's pricing: its hourly rate applies from the first hour, without early-bird windows.
        val l = state.location(r.param("id"))
        mapOf("id" to l.id.toLong(), "early_bird" to false, "arrive_by" to null, "depart_after" to null, "min_parking_hours" to 1)
    }

    // ---- tap-to-pay: the sign at a location names the location; the info quotes parking there from now ----
    get("v1/info/{id}") { r ->
        val l = state.location(r.param("id"))
        val start = state.now().withZoneSameInstant(l.zone).withSecond(0).withNano(0)
        val hours = r.q("hours")?.toLongOrNull()?.coerceIn(1, 24) ?: 2
        val q = quoteRecord(state, quoteId(l, start, r.q("end_time")?.let { parseTime(it, l.zone) } ?: start.plusHours(hours), null))
        mapOf("quote_id" to q.id, "start_time" to q.start.api(), "end_time" to q.end.api(), "max_end" to start.plusHours(24).api(),
            "purchase_options" to listOf(purchaseOptionJson(state, q)), "pricing_access_code" to null,
            "pricing_access_code_exclusive" to false,
            "pw:location" to mapOf("id" to l.id, "timezone" to l.zone.id, "name" to l.name, "hours" to l.hours,
                "currency" to l.currency, "suggested_rates" to 3, "operating_hours" to emptyList<Any>(),
                "_embedded" to (locationJson(state, l)["_embedded"])))
    }
}

fun reviewJson(r: Review) = mapOf(
    "id" to r.id, "rating" to r.rating, "comment" to r.comment, "recommended" to (r.rating >= 4), "created_at" to r.createdAt.api()
)
