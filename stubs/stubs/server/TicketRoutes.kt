// Stand-in for the app's REST API server: on-demand tickets (start, extend, close, pay) and the tickets that
// bookings make.
package stubs.server

import java.math.BigDecimal
import java.time.Instant
import java.time.ZonedDateTime

private val ON_DEMAND_HOURS = listOf(1L, 2L, 3L, 4L, 8L, 12L)

/** How long an on-demand option priced from now can still be opened. */
private const val OPENABLE_MINUTES = 10L

/** What a ticket costs: its scheduled end's quote until that end, the time used past it; plus fee, less coupon. */
private fun ticketPrice(t: Ticket, end: ZonedDateTime?): BigDecimal {
    val quoted = t.scheduledEnd?.takeIf { end == null || !end.isAfter(it.end) }?.price
    return (quoted ?: rate(t.location, t.start, end ?: t.start.plusHours(1))).add(t.location.fee).subtract(t.couponAmount).max(BigDecimal.ZERO).money()
}

private fun onDemandOptionJson(state: ServerState, q: QuoteRecord): Map<String, Any?> {
    val cur = q.location.currency
    return mapOf(
        "id" to q.id, "arrive_by" to null, "depart_after" to null, "start_time" to q.start.api(), "end_time" to q.end.api(),
        "min_start" to q.start.api(), "max_end" to q.end.api(), "base_price" to price(cur, q.price),
        "early_bird" to false, "price" to price(cur, q.price.add(q.location.fee)), "space_availability" to spaceAvailability(state, q),
        "disclaimers" to emptyList<Any>(), "pricing_segments" to emptyList<Any>(), "amenities" to emptyList<Any>(),
        "price_advisory" to "",
        // A session on this option can be opened for a few minutes from its start, and closed until its end.
        "openable_window_start" to q.start.api(), "openable_window_end" to q.start.plusMinutes(OPENABLE_MINUTES).api(),
        "closable_window_start" to q.start.api(), "closable_window_end" to q.end.api(), "min_parking_hours" to 0
    )
}

/** The on-demand options of a location quote: parking for the quote's asked window, priced as the quote is. */
fun onDemandOptionsJson(state: ServerState, q: QuoteRecord): List<Map<String, Any?>> = listOf(onDemandOptionJson(state, q))

private fun onDemandQuoteJson(state: ServerState, l: Location, start: ZonedDateTime): Map<String, Any?> {
    val options = ON_DEMAND_HOURS.map { quoteRecord(state, quoteId(l, start, start.plusHours(it), null)) }
    return quoteJson(state, options.first(), null) + mapOf(
        "purchase_options" to emptyList<Any>(), "non_bookable_options" to emptyList<Any>(), "quote_type" to "on_demand",
        "max_end" to options.last().end.api(), "on_demand_options" to options.map { onDemandOptionJson(state, it) }
    )
}

private fun scheduledEndJson(state: ServerState, q: QuoteRecord) = mapOf(
    "location_id" to q.location.id, "start_time" to q.start.api(), "min_start" to q.start.api(), "end_time" to q.end.api(),
    "max_end" to q.end.api(), "quote_type" to "on_demand", "seller_id" to q.location.sellerId,
    "on_demand_options" to listOf(onDemandOptionJson(state, q))
)

fun ticketJson(state: ServerState, t: Ticket): Map<String, Any?> {
    val cur = t.location.currency
    val booking = t.bookingId?.let { id -> state.bookings.firstOrNull { it.id == id } }
    if (booking != null && t.status == "open" && booking.end.isBefore(state.now())) {
        t.status = "closed"; t.end = booking.end; t.finalPrice = booking.paid
    }
    val amount = booking?.paid ?: t.finalPrice ?: ticketPrice(t, null)
    val closed = t.status != "open"
    return mapOf(
        "id" to t.id, "type" to t.type, "payment_method_id" to t.paymentMethodId, "coupon_amount" to price(cur, t.couponAmount),
        "previous_credit_applied" to price(cur, BigDecimal.ZERO), "credit_amount" to price(cur, BigDecimal.ZERO),
        "final_price" to price(cur, amount), "ticket_amount" to price(cur, amount.add(t.couponAmount)),
        "coupon_code" to t.couponCode, "parking_transaction_id" to "PT${t.id}", "on_site_ticket_id" to t.onSiteTicketId,
        "parking_start" to t.start.api(), "parking_end" to (t.end ?: booking?.end)?.api(), "disclaimers" to emptyList<Any>(),
        "status" to t.status,
        "_embedded" to mapOf(
            "pw:location" to locationJson(state, t.location),
            "pw:receipt" to if (closed || booking != null) receiptJson(cur, (t.finalPrice ?: amount).subtract(t.location.fee).add(t.couponAmount).max(BigDecimal.ZERO),
                t.location.fee, t.couponCode, t.couponAmount, t.finalPrice ?: amount, t.end ?: t.start, "credit_card") else null,
            "pw:vehicle" to t.vehicle?.let { vehicleJson(it) },
            "pw:scheduled_end_quote" to t.scheduledEnd?.let { scheduledEndJson(state, it) },
            "pw:add_ons" to emptyList<Any>(), "pw:user_integration" to t.integration?.let { (type, token) ->
                mapOf("integration_type" to type, "config_data" to mapOf("tokens" to listOf(
                    mapOf("token" to token, "expires_at" to "", "type" to type, "ticket_id" to t.id)))) },
            "pw:booking" to booking?.let { bookingJson(state, it) }
        )
    )
}

private fun ticket(state: ServerState, r: Request): Ticket {
    val a = r.requireAccount()
    val id = r.longParam("id")
    return state.tickets.firstOrNull { it.id == id && it.accountId == a.id } ?: throw ApiException(404, "not_found", "No ticket $id.")
}

/** The stand-in's paper ticket code: "LOC-<location id>-<entry time in epoch seconds>", as its pay stations print it. */
private fun readPaperTicket(state: ServerState, code: String): Pair<Location, ZonedDateTime> {
    val parts = code.trim().split('-')
    if (parts.size != 3 || parts[0] != "LOC") throw ApiException(422, "invalid_ticket", "The ticket code can't be read.")
    val l = state.location(parts[1])
    val entry = parts[2].toLongOrNull()?.let { Instant.ofEpochSecond(it).atZone(l.zone) }
        ?: throw ApiException(422, "invalid_ticket", "The ticket code can't be read.")
    if (entry.isAfter(state.now())) throw ApiException(422, "invalid_ticket", "The ticket's entry time is in the future.")
    return l to entry
}

private fun couponAmount(state: ServerState, code: String?, base: BigDecimal): Pair<String?, BigDecimal> {
    val coupon = state.coupon(code) ?: return null to BigDecimal.ZERO.money()
    return coupon.code to coupon.discount(base)
}

/** Closes [t] now at its price, charged to its card: a card removed since, or expired, is declined. */
private fun close(state: ServerState, t: Ticket, account: Account) {
    val now = state.now().withZoneSameInstant(t.location.zone).withNano(0)
    t.end = now
    t.finalPrice = ticketPrice(t, now)
    val card = account.paymentMethods.firstOrNull { it.id == t.paymentMethodId }
    t.status = if (card != null && !card.isExpired(state.now())) "closed" else "payment_failed"
}

/**
 * What the garage's systems do when a gate (an SOD reader, a BLE barrier) admits the account behind an integration
 * token at [l]: the first read opens that account's session there, with the token and the session's id on the ticket,
 * charged to the account's default card; the next read, at the exit, closes it at the location's rate.
 * Returns the session, or null when the token is no account's.
 */
fun gateRead(state: ServerState, l: Location, type: String, token: String): Ticket? {
    val a = state.accountForToken(token) ?: return null
    state.tickets.firstOrNull { it.accountId == a.id && it.location.id == l.id && it.status == "open" && it.integration != null }
        ?.let { close(state, it, a); return it }
    val card = a.paymentMethods.firstOrNull { it.isDefault } ?: a.paymentMethods.firstOrNull()
    val t = Ticket(state.newId(), a.id, type, l, state.now().withZoneSameInstant(l.zone).withNano(0), null, card?.id,
        a.vehicles.firstOrNull { it.isDefault } ?: a.vehicles.firstOrNull(), null, null, "OS${state.newId()}")
    t.integration = type to token
    state.tickets += t
    return t
}

fun Router.ticketRoutes(state: ServerState) {
    // The gates' own report (the stand-ins of the readers and barriers): a read of an integration token at a location.
    post("gates/v1/reads") { r ->
        val b = r.body
        val t = gateRead(state, state.location(b.reqStr("location_id")), b.reqStr("integration_type"), b.reqStr("token"))
            ?: throw ApiException(403, "unknown_token", "The token is no account's.")
        mapOf("action" to if (t.status == "open") "entry" else "exit", "ticket" to ticketJson(state, t))
    }

    get("v4/tickets") { r ->
        val a = r.requireAccount()
        state.tickets.filter { it.accountId == a.id && it.bookingId == null }.sortedByDescending { it.start }.map { ticketJson(state, it) }
    }

    post("v4/tickets/previews") { r ->
        val b = r.body
        val now = state.now()
        val encoded = b.str("ticket_encoded_string")
        if (encoded != null) {
            // A paper ticket from the pay station: priced from its entry time until now.
            val (l, entry) = readPaperTicket(state, encoded)
            val warnings = runCatching { state.coupon(b.str("coupon_code")) }.exceptionOrNull()
                ?.let { listOf(mapOf("message" to (it.message ?: ""), "code" to (it as ApiException).code)) } ?: emptyList()
            return@post mapOf("ticket_start_time" to entry.api(), "on_site_ticket_id" to encoded, "warnings" to warnings,
                "coupon_code" to b.str("coupon_code"), "_embedded" to mapOf("pw:location" to locationJson(state, l),
                    "pw:booking" to null, "pw:receipt" to receiptJson(l.currency, rate(l, entry, now), l.fee, null,
                        BigDecimal.ZERO, rate(l, entry, now).add(l.fee), now, null)))
        }
        b.reqStr("type")
        val l = state.location(b.reqStr("location_id"))
        if (!l.osl) throw ApiException(422, "on_demand_not_supported", "${l.name} does not take on-demand parking.")
        val start = now.withZoneSameInstant(l.zone).withSecond(0).withNano(0)
        val base = rate(l, start, start.plusHours(1))
        val warnings = mutableListOf<Map<String, Any?>>()
        val (code, discount) = try {
            couponAmount(state, b.str("coupon_code"), base)
        } catch (e: ApiException) {
            warnings += mapOf("message" to (e.message ?: ""), "code" to e.code); null to BigDecimal.ZERO
        }
        mapOf("coupon_amount" to price(l.currency, discount), "user_credit_amount" to price(l.currency, BigDecimal.ZERO),
            "base_price" to price(l.currency, base), "subtotal" to price(l.currency, base.add(l.fee)), "warnings" to warnings,
            "coupon_code" to code, "on_site_ticket_id" to null, "external_validation_applied" to false,
            "grace_period_minutes" to "10", "final_price" to price(l.currency, base.add(l.fee).subtract(discount)),
            "ticket_start_time" to start.api(),
            "_embedded" to mapOf("pw:location" to locationJson(state, l), "pw:quotes" to listOf(onDemandQuoteJson(state, l, start))),
            "fees" to listOf(mapOf("price" to price(l.currency, l.fee), "label" to "Service fee", "parent_category" to "fees",
                "description" to "Charged by the parking service.")))
    }

    post("v4/tickets", status = 201) { r ->
        val a = r.requireAccount()
        val b = r.body
        val pm = paymentMethod(a, b.reqStr("saved_payment_token"))
        val encoded = b.str("ticket_encoded_string")
        val t = if (encoded != null) {
            // Paying a paper ticket: it closes now at the price of the time used.
            val (l, entry) = readPaperTicket(state, encoded)
            if (state.tickets.any { it.onSiteTicketId == encoded }) throw ApiException(409, "ticket_paid", "The ticket is paid already.")
            val t = Ticket(state.newId(), a.id, b.str("ticket_type") ?: b.str("type") ?: "spg", l, entry, null, pm.id,
                null, null, null, encoded)
            val (code, discount) = couponAmount(state, b.str("coupon_code"), rate(l, entry, state.now()))
            t.couponCode = code; t.couponAmount = discount
            t.end = state.now()
            val due = ticketPrice(t, t.end)
            b.str("final_price")?.let { given ->
                if (given.toBigDecimalOrNull()?.money()?.compareTo(due) != 0) throw ApiException(409, "price_changed", "The price is now ${due.toPlainString()}.")
            }
            t.finalPrice = due
            t.status = "closed"
            t
        } else {
            val l = state.location(b.reqStr("location_id"))
            if (!l.osl) throw ApiException(422, "on_demand_not_supported", "${l.name} does not take on-demand parking.")
            val end = quoteRecord(state, b.reqStr("scheduled_end_quote_id"))
            if (end.location.id != l.id) throw ApiException(422, "invalid_quote", "The quote is for another location.")
            if (state.now().isAfter(end.start.plusMinutes(OPENABLE_MINUTES))) {
                throw ApiException(422, "on_demand_quotes_not_openable", "The rate can no longer be started; ask for a new one.")
            }
            val vehicleId = b.reqLong("vehicle_id")
            val v = a.vehicles.firstOrNull { it.id == vehicleId } ?: throw ApiException(404, "not_found", "No vehicle $vehicleId.")
            if (state.tickets.any { it.accountId == a.id && it.status == "open" && it.bookingId == null && it.vehicle?.id == v.id }) {
                throw ApiException(409, "session_open", "This vehicle has an open parking session already.")
            }
            if (l.capacity - state.spacesTaken(l, state.now(), end.end) <= 0) throw ApiException(409, "sold_out", "${l.name} is full.")
            val t = Ticket(state.newId(), a.id, b.str("type") ?: "osl", l, state.now().withZoneSameInstant(l.zone).withNano(0),
                end, pm.id, v, null, null, "OS${state.newId()}")
            val (code, discount) = couponAmount(state, b.str("coupon_code"), end.price)
            t.couponCode = code; t.couponAmount = discount
            t
        }
        state.tickets += t
        ticketJson(state, t)
    }

    put("v4/tickets/{id}") { r ->
        val t = ticket(state, r)
        val b = r.body
        b.reqStr("type")
        if (t.status != "open") throw ApiException(422, "ticket_closed", "The parking session has ended.")
        val newEnd = b.str("scheduled_end_quote_id")
        if (newEnd != null) {
            val q = quoteRecord(state, newEnd)
            // A later end extends the session; an earlier one (a cheaper quote to the time used) ends it early at that price.
            if (q.location.id != t.location.id || !q.end.isAfter(t.start)) {
                throw ApiException(422, "invalid_extension", "The quote does not fit this session.")
            }
            t.scheduledEnd = q
        } else {
            b.str("coupon_code")?.let { code ->
                val (c, d) = couponAmount(state, code, t.scheduledEnd?.price ?: rate(t.location, t.start, state.now()))
                t.couponCode = c; t.couponAmount = d
            }
            b.str("saved_payment_token")?.let { paymentMethod(r.requireAccount(), it) }
        }
        ticketJson(state, t)
    }

    post("v4/tickets/{id}/closings") { r ->
        val t = ticket(state, r)
        if (t.status != "open") throw ApiException(422, "ticket_closed", "The parking session has ended already.")
        close(state, t, r.requireAccount())
        ticketJson(state, t)
    }

    post("v4/tickets/{id}/payments") { r ->
        val t = ticket(state, r)
        val b = r.body
        if (t.status != "payment_failed") throw ApiException(422, "nothing_due", "The ticket has no failed payment.")
        val amount = b.reqStr("amount")
        if (amount.toBigDecimalOrNull()?.money()?.compareTo(t.finalPrice) != 0) {
            throw ApiException(409, "wrong_amount", "The amount due is ${t.finalPrice?.toPlainString()}.")
        }
        when {
            b.str("saved_payment_token") != null -> if (paymentMethod(r.requireAccount(), b.reqStr("saved_payment_token")).isExpired(state.now())) {
                throw ApiException(402, "card_declined", "The card has expired.")
            }
            b["adyen_payment_info"] == null -> throw missing("saved_payment_token")
        }
        t.status = "closed"
        ticketJson(state, t)
    }

    put("v4/tickets/{id}/vehicles") { r ->
        val t = ticket(state, r)
        val id = r.body.reqLong("vehicle_id")
        val v = r.requireAccount().vehicles.firstOrNull { it.id == id } ?: throw ApiException(404, "not_found", "No vehicle $id.")
        if (t.status != "open") throw ApiException(422, "ticket_closed", "The parking session has ended.")
        t.vehicle = v
        listOf(vehicleJson(v))
    }
}
