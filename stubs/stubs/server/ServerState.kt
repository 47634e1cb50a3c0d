// Stand-in for the app's REST API server: its in-memory state (accounts, tokens, vehicles, payment methods,
// quotes, bookings, tickets, the fraud SDK's devices) and the place data read from places.json beside this file.
package stubs.server

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class Account(
    val id: Long,
    var email: String,
    var passwordHash: String?,
    var firstName: String,
    var lastName: String,
    var phoneNumber: String,
    var marketingAllowed: Boolean,
) {
    var phoneVerified = false
    var feedbackReminder = false
    var pendingPhone: String? = null
    var expensifyLinked = false
    val vehicles = mutableListOf<Vehicle>()
    val paymentMethods = mutableListOf<PaymentMethod>()
}

/** [clientId]: the client application the token was issued to (what token info reports as its application). */
class Token(val access: String, val refresh: String?, val accountId: Long?, val createdAt: Long, val expiresIn: Long, val clientId: String? = null) {
    fun expired(now: Long) = now > createdAt + expiresIn
}

class Vehicle(val id: Long, var label: String, var plateNumber: String, var plateState: String?, var isDefault: Boolean)

class PaymentMethod(
    val id: String, var label: String, var isDefault: Boolean, val type: String, val last4: String?, val cardType: String?,
    val expMonth: Int?, val expYear: Int?, val postalCode: String?, var address: Map<String, Any?>?,
) {
    var businessProfile: BusinessProfile? = null
}

class BusinessProfile(val id: Long, var email: String)

/** A priced offer for one location and time span; purchase options and the app's quote ids point here. */
class QuoteRecord(val id: String, val location: Location, val start: ZonedDateTime, val end: ZonedDateTime, val price: BigDecimal, val eventId: Long?)

class Booking(
    val id: Long, val accountId: Long?, val location: Location, var start: ZonedDateTime, var end: ZonedDateTime,
    var paid: BigDecimal, val authorizationCode: String, val passId: Int, val scanCode: String,
    var vehicle: Vehicle?, val customerEmail: String?, val customerFirst: String, val customerLast: String,
    val eventId: Long?, val createdAt: ZonedDateTime, val quotePrice: BigDecimal, val fee: BigDecimal,
    var couponCode: String?, var couponAmount: BigDecimal, val paymentType: String, val spaceIdentifier: String?,
) {
    var cancelledAt: ZonedDateTime? = null
    val shares = mutableListOf<Map<String, Any?>>()
}

class Ticket(
    val id: Long, val accountId: Long?, val type: String, val location: Location, val start: ZonedDateTime,
    var scheduledEnd: QuoteRecord?, val paymentMethodId: String?, var vehicle: Vehicle?, var couponCode: String?,
    val bookingId: Long?, val onSiteTicketId: String,
) {
    var status = "open"
    var end: ZonedDateTime? = null
    var finalPrice: BigDecimal? = null
    var couponAmount: BigDecimal = BigDecimal.ZERO
    /** The integration token (type and token) of a session that a gate opened (SOD, BLE), that the ticket lists. */
    var integration: Pair<String, String>? = null
}

class Review(val id: Long, val locationId: String, val bookingId: Long, val rating: Int, val comment: String?, val createdAt: ZonedDateTime)

class Location(
    val id: String, val sellerId: Long, val name: String, val address1: String, val city: String, val state: String,
    val postalCode: String, val country: String, val zone: ZoneId, val currency: String, val lat: Double, val lng: Double,
    val capacity: Int, val hourly: BigDecimal, val dailyMax: BigDecimal, val fee: BigDecimal, val description: String,
    val directions: String, val hours: List<String>, val venueIds: List<Long>, val osl: Boolean,
    /** The on-demand integrations of the location's gates (ble_flash, ble_dalmedex, sod), as the API gives them. */
    val gates: Map<String, Any?> = emptyMap(),
)

class Seller(val id: Long, val name: String)

class EventPlan(val name: String, val weekday: Int, val start: String, val hours: Long)

class Venue(
    val id: Long, val name: String, val address1: String, val city: String, val state: String, val postalCode: String,
    val enhancedAirport: Boolean, val lat: Double, val lng: Double, val plans: List<EventPlan>,
)

class Place(val id: String, val name: String, val address: String, val city: String, val state: String, val postalCode: String,
            val country: String, val timezone: String, val lat: Double, val lng: Double)

class Coupon(val code: String, val amount: BigDecimal?, val percent: Int?) {
    fun discount(price: BigDecimal): BigDecimal =
        (amount ?: price.multiply(BigDecimal(percent ?: 0)).divide(BigDecimal(100))).min(price).money()
}

/** The place data file: parking locations with rates, sellers, venues with weekly events, places, coupons. */
class PlaceData(
    val locations: List<Location>, val sellers: List<Seller>, val venues: List<Venue>, val places: List<Place>, val coupons: List<Coupon>,
    /** The whole file, for the app's settings sections (campaigns, experiments, client_settings, feature_flags, versions). */
    val raw: Map<String, Any?>,
) {
    companion object {
        const val DATA_PROPERTY = "eldezo.server.data"

        /** Reads places.json: from the `eldezo.server.data` property, the class path, or stubs/stubs/server/. */
        fun load(): PlaceData {
            val text = System.getProperty(DATA_PROPERTY)?.let { File(it).readText() }
                ?: PlaceData::class.java.getResourceAsStream("places.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: File("stubs/stubs/server/places.json").takeIf { it.exists() }?.readText()
                ?: throw IllegalStateException("places.json not found; set -D$DATA_PROPERTY=<path>")
            return parse(text)
        }

        @Suppress("UNCHECKED_CAST")
        fun parse(text: String): PlaceData {
            val root = Json.parse(text) as Map<String, Any?>
            fun list(key: String) = (root[key] as? List<Map<String, Any?>>).orEmpty()
            fun coords(m: Map<String, Any?>) = (m["coordinates"] as List<Number>).map { it.toDouble() }
            val locations = list("locations").map { m ->
                val c = coords(m)
                Location(m.reqStr("id"), m.reqLong("seller_id"), m.reqStr("name"), m.reqStr("address1"), m.reqStr("city"),
                    m.reqStr("state"), m.reqStr("postal_code"), m.reqStr("country"), ZoneId.of(m.reqStr("timezone")),
                    m.reqStr("currency"), c[0], c[1], m.reqLong("capacity").toInt(), BigDecimal(m.reqStr("hourly")),
                    BigDecimal(m.reqStr("daily_max")), BigDecimal(m.reqStr("fee")), m.str("description") ?: "",
                    m.str("directions") ?: "", m.strList("hours"), m.strList("venue_ids").map { it.toLong() },
                    m.bool("osl") ?: false, (m["gates"] as? Map<String, Any?>).orEmpty())
            }
            val sellers = list("sellers").map { Seller(it.reqLong("id"), it.reqStr("name")) }
            val venues = list("venues").map { m ->
                val c = coords(m)
                val plans = (m["events"] as? List<Map<String, Any?>>).orEmpty().map {
                    EventPlan(it.reqStr("name"), it.reqLong("weekday").toInt(), it.reqStr("start"), it.reqLong("hours"))
                }
                Venue(m.reqLong("id"), m.reqStr("name"), m.reqStr("address1"), m.reqStr("city"), m.reqStr("state"),
                    m.reqStr("postal_code"), m.bool("enhanced_airport") ?: false, c[0], c[1], plans)
            }
            val places = list("places").map { m ->
                val c = coords(m)
                Place(m.reqStr("id"), m.reqStr("name"), m.reqStr("address"), m.reqStr("city"), m.reqStr("state"),
                    m.reqStr("postal_code"), m.reqStr("country"), m.reqStr("timezone"), c[0], c[1])
            }
            val coupons = list("coupons").map { m ->
                Coupon(m.reqStr("code").uppercase(), m.str("amount")?.let { BigDecimal(it) }, m.long("percent")?.toInt())
            }
            return PlaceData(locations, sellers, venues, places, coupons, root)
        }
    }
}

/** An event of a venue, generated from the venue's weekly plan (id = venue id * 100000 + days since epoch). */
class Event(val id: Long, val venue: Venue, val name: String, val start: ZonedDateTime, val end: ZonedDateTime)

class ServerState(val data: PlaceData) {
    /** The server's own base URL, that the links it serves (location photos) start with. */
    var url = ""
    private var nextId = 1L
    fun newId(): Long = nextId++

    val accounts = mutableListOf<Account>()
    val tokens = mutableMapOf<String, Token>()
    val verificationCodes = mutableMapOf<String, String>()
    val resetTokens = mutableMapOf<String, String>()
    val quotes = mutableMapOf<String, QuoteRecord>()
    val bookings = mutableListOf<Booking>()
    val tickets = mutableListOf<Ticket>()
    val reviews = mutableListOf<Review>()
    val analyticsEvents = mutableListOf<Any?>()
    val associations = mutableMapOf<String, Any?>()
    val cohorts = mutableMapOf<String, String>()
    val campaignRegistrations = mutableSetOf<Pair<Long, String>>()
    /** The fraud SDK's state (events, attestation challenges, certificates, auth tokens). */
    val fraud = FraudState()

    fun now(): ZonedDateTime = ZonedDateTime.now()

    fun nowSeconds(): Long = Instant.now().epochSecond

    fun issueToken(accountId: Long?, withRefresh: Boolean, clientId: String? = null): Token {
        val token = Token(UUID.randomUUID().toString().replace("-", ""),
            if (withRefresh) UUID.randomUUID().toString().replace("-", "") else null, accountId, nowSeconds(), TOKEN_LIFETIME, clientId)
        tokens[token.access] = token
        return token
    }

    fun isValidToken(access: String): Boolean = tokens[access]?.expired(nowSeconds()) == false

    fun accountForToken(access: String): Account? {
        val token = tokens[access]?.takeIf { !it.expired(nowSeconds()) } ?: return null
        return accounts.firstOrNull { it.id == token.accountId }
    }

    fun accountByEmail(email: String): Account? = accounts.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    fun location(id: String): Location =
        data.locations.firstOrNull { it.id == id } ?: throw ApiException(404, "not_found", "No location $id.")

    fun seller(id: Long): Seller = data.sellers.firstOrNull { it.id == id } ?: throw ApiException(404, "not_found", "No seller $id.")

    fun venue(id: Long): Venue = data.venues.firstOrNull { it.id == id } ?: throw ApiException(404, "not_found", "No venue $id.")

    /** The venue's events in the coming [weeks] weeks, earliest first. */
    fun upcomingEvents(venue: Venue, weeks: Int = 4): List<Event> {
        val zone = data.locations.firstOrNull { venue.id in it.venueIds }?.zone ?: ZoneId.of("America/Chicago")
        val today = now().withZoneSameInstant(zone).toLocalDate()
        return (0 until weeks * 7).flatMap { d ->
            val day = today.plusDays(d.toLong())
            venue.plans.filter { it.weekday == day.dayOfWeek.value }.map { plan ->
                val start = day.atTime(java.time.LocalTime.parse(plan.start)).atZone(zone)
                Event(venue.id * 100000 + day.toEpochDay(), venue, plan.name, start, start.plusHours(plan.hours))
            }
        }.filter { it.end.isAfter(now()) }
    }

    fun event(id: Long): Event {
        val venue = data.venues.firstOrNull { it.id == id / 100000 } ?: throw ApiException(404, "not_found", "No event $id.")
        return upcomingEvents(venue, 8).firstOrNull { it.id == id } ?: throw ApiException(404, "not_found", "No event $id.")
    }

    fun coupon(code: String?): Coupon? {
        if (code.isNullOrBlank()) return null
        return data.coupons.firstOrNull { it.code == code.trim().uppercase() }
            ?: throw ApiException(422, "invalid_coupon_code", "The coupon code $code is not valid.")
    }

    /** Bookings that hold a space of [location] at some time in [start, end). */
    fun spacesTaken(location: Location, start: ZonedDateTime, end: ZonedDateTime): Int =
        bookings.count { it.location.id == location.id && it.cancelledAt == null && it.start.isBefore(end) && it.end.isAfter(start) } +
            tickets.count { it.location.id == location.id && it.status == "open" && it.bookingId == null }

    companion object {
        const val TOKEN_LIFETIME = 7200L
    }
}

// ---- money, time and distance helpers ----

fun BigDecimal.money(): BigDecimal = setScale(2, RoundingMode.HALF_UP)

fun price(currency: String, amount: BigDecimal): Map<String, String> = mapOf(currency to amount.money().toPlainString())

/** The rate of [location] for [start, end): hourly, capped at the daily maximum for each started day. */
fun rate(location: Location, start: ZonedDateTime, end: ZonedDateTime): BigDecimal {
    val minutes = java.time.Duration.between(start, end).toMinutes().coerceAtLeast(1)
    val days = minutes / (24 * 60)
    val restHours = (minutes % (24 * 60) + 59) / 60
    val rest = location.hourly.multiply(BigDecimal(restHours)).min(if (restHours == 0L) BigDecimal.ZERO else location.dailyMax)
    return location.dailyMax.multiply(BigDecimal(days)).add(rest).money()
}

private val OUT_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")

fun ZonedDateTime.api(): String = OUT_FORMAT.format(this)

/** Reads an API time: with an offset, or local (yyyy-MM-ddTHH:mm[:ss]) in [zone]. */
fun parseTime(text: String, zone: ZoneId): ZonedDateTime = try {
    OffsetDateTime.parse(text).atZoneSameInstant(zone)
} catch (e: Exception) {
    try {
        ZonedDateTime.parse(text).withZoneSameInstant(zone)
    } catch (e: Exception) {
        try {
            LocalDateTime.parse(text).atZone(zone)
        } catch (e: Exception) {
            throw ApiException(422, "invalid_time", "The time '$text' is not an ISO-8601 date and time.")
        }
    }
}

/** Straight-line distance in meters. */
fun meters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = 6371000.0
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
    return r * 2 * atan2(sqrt(a), sqrt(1 - a))
}

fun hash(password: String): String =
    MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }
