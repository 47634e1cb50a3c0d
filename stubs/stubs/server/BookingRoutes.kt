// Stand-in for the app's REST API server: checkout previews, bookings (which become parking passes and tickets),
// extend, cancel, coupons, vehicle change, sharing and gate openings.
package stubs.server

import java.math.BigDecimal
import java.time.ZonedDateTime

private val ZERO: BigDecimal = BigDecimal.ZERO.money()

fun receiptJson(currency: String, quotePrice: BigDecimal, fee: BigDecimal, couponCode: String?, coupon: BigDecimal,
                finalPrice: BigDecimal, time: ZonedDateTime, paymentType: String?) = mapOf(
    "user_credit_amount" to price(currency, ZERO), "quote_price" to price(currency, quotePrice),
    "subtotal" to price(currency, quotePrice.add(fee)), "final_price" to price(currency, finalPrice),
    "coupon_code" to couponCode, "coupon_amount" to price(currency, coupon), "add_ons" to emptyList<Any>(),
    "purchase_time" to time.api(), "payment_type" to paymentType
)

private fun validationJson(b: Booking) = mapOf(
    "steps" to listOf(
        mapOf("instructions" to "Show this pass's code at the entrance of ${b.location.name}.", "icon" to mapOf("path" to "scan")),
        mapOf("instructions" to "Keep the pass until you leave.", "icon" to mapOf("path" to "exit"))
    ),
    "require_license_plate" to false, "require_printout" to false,
    "scan_code" to mapOf("code" to b.scanCode, "format" to "QR", "qr_error_correction_level" to "M"),
    // A pass at a location with gates opens them (its gate button shows) through their technologies.
    "gate_technologies" to b.location.gates.keys.toList(),
    "display" to mapOf("scan_code" to "required", "pass_number" to "required", "pricing_codes" to "hidden",
        "license_plate" to "optional", "pass_value" to "hidden", "gate_button" to if (b.location.gates.isEmpty()) "hidden" else "required",
        "print_instructions" to "hidden", "customer_name" to "optional"),
    "display_message" to "", "instructions" to b.location.directions, "validation_colors" to null
)

fun bookingStatus(state: ServerState, b: Booking): String {
    val now = state.now()
    return when {
        b.cancelledAt != null -> "cancelled"
        b.end.isBefore(now) -> "past"
        b.start.isAfter(now) -> "upcoming"
        else -> "active"
    }
}

fun bookingJson(state: ServerState, b: Booking): Map<String, Any?> {
    val l = b.location
    val status = bookingStatus(state, b)
    val cancellable = status == "upcoming"
    val event = b.eventId?.let { runCatching { state.event(it) }.getOrNull() }
    val seller = state.data.sellers.firstOrNull { it.id == l.sellerId }
    val pass = mapOf(
        "id" to b.passId, "location_id" to l.id, "start_time" to b.start.api(), "end_time" to b.end.api(),
        "arrive_by" to null, "depart_after" to null, "min_parking_hours" to 0, "price_paid" to price(l.currency, b.paid),
        "amenities" to emptyList<Any>(), "pricing_codes" to emptyList<Any>(), "validation" to validationJson(b),
        "disclaimers" to null, "active" to (status == "active" || status == "upcoming"), "pickup_instructions" to null,
        "dropoff_instructions" to null, "shuttle_times" to null, "web_url" to null,
        "_embedded" to mapOf("pw:seller" to mapOf("id" to l.sellerId, "name" to (seller?.name ?: ""), "logo" to null),
            "pw:venue" to event?.let { venueJson(state, it.venue, false) },
            "pw:event" to event?.let { eventJson(state, it) }, "pw:add_ons" to emptyList<Any>())
    )
    val review = state.reviews.firstOrNull { it.bookingId == b.id }
    return mapOf(
        "id" to b.id, "scan_code" to b.scanCode, "start_time" to b.start.api(), "customer_id" to b.accountId,
        "end_time" to b.end.api(), "price_paid" to price(l.currency, b.paid), "pass_value" to price(l.currency, b.quotePrice),
        "authorization_code" to b.authorizationCode, "type" to if (b.eventId != null) "event" else "transient",
        "cancellable_status" to mapOf("cancellable_now" to cancellable, "code" to status,
            "message" to if (cancellable) "You can cancel before the start time." else "This booking can no longer be cancelled."),
        "on_demand" to false, "share_manageable" to (b.accountId != null), "times_tbd" to false,
        "cancelled_at" to b.cancelledAt?.api(), "space_identifier" to b.spaceIdentifier,
        "_embedded" to mapOf(
            "pw:location" to locationJson(state, l), "pw:parking_pass" to pass,
            "pw:receipt" to receiptJson(l.currency, b.quotePrice, b.fee, b.couponCode, b.couponAmount, b.paid, b.createdAt, b.paymentType),
            "pw:vehicle" to b.vehicle?.let { vehicleJson(it) },
            "pw:customer" to mapOf("first_name" to b.customerFirst, "last_name" to b.customerLast),
            "pw:booking_share" to b.shares.lastOrNull(), "pw:booking_shares" to b.shares.toList(),
            "pw:review" to review?.let { reviewJson(it) }
        )
    )
}

/** The booking, if the caller owns it or gives its authorization code. */
fun booking(state: ServerState, r: Request, authorizationCode: String? = r.q("authorization_code")): Booking {
    val id = r.longParam("id")
    val b = state.bookings.firstOrNull { it.id == id } ?: throw ApiException(404, "not_found", "No booking $id.")
    val account = r.account
    if (!(account != null && b.accountId == account.id) && (authorizationCode == null || authorizationCode != b.authorizationCode)) {
        if (account == null && authorizationCode == null) throw ApiException(401, "unauthorized", "Sign in or give the booking's authorization code.")
        throw ApiException(403, "forbidden", "The booking belongs to another user.")
    }
    return b
}

/** The price of a checkout: quote price + fee, less the coupon; an unknown coupon is reported as a warning. */
private class Checkout(val quote: QuoteRecord, val coupon: Coupon?, val couponError: Map<String, Any?>?) {
    val fee: BigDecimal get() = quote.location.fee.money()
    val couponAmount: BigDecimal get() = coupon?.discount(quote.price) ?: ZERO
    val finalPrice: BigDecimal get() = quote.price.add(fee).subtract(couponAmount).money()
}

private fun checkout(state: ServerState, quoteId: String, couponCode: String?): Checkout {
    val q = quoteRecord(state, quoteId)
    return try {
        Checkout(q, state.coupon(couponCode), null)
    } catch (e: ApiException) {
        Checkout(q, null, mapOf("message" to (e.message ?: ""), "code" to e.code))
    }
}

private fun previewJson(c: Checkout, prior: BigDecimal = ZERO): Map<String, Any?> {
    val cur = c.quote.location.currency
    return mapOf(
        "quote_price" to price(cur, c.quote.price), "subtotal" to price(cur, c.quote.price.add(c.fee)),
        "final_price" to price(cur, c.finalPrice.subtract(prior).max(BigDecimal.ZERO)),
        "user_credit_amount" to price(cur, ZERO), "coupon_amount" to price(cur, c.couponAmount),
        "coupon_code" to c.coupon?.code, "prior_payment" to price(cur, prior), "error" to c.couponError,
        "fees" to listOf(mapOf("price" to price(cur, c.fee), "label" to "Service fee", "parent_category" to "fees",
            "description" to "Charged by the parking service."))
    )
}

private fun checkAvailable(state: ServerState, l: Location, start: ZonedDateTime, end: ZonedDateTime, except: Booking? = null) {
    val taken = state.spacesTaken(l, start, end) - (if (except != null && except.start.isBefore(end) && except.end.isAfter(start)) 1 else 0)
    if (taken >= l.capacity) throw ApiException(409, "sold_out", "${l.name} has no space left for that time.")
}

private fun checkPrice(given: String?, expected: BigDecimal) {
    val value = given?.toBigDecimalOrNull() ?: throw missing("final_price")
    if (value.money().compareTo(expected.money()) != 0) {
        throw ApiException(409, "price_changed", "The price is now ${expected.money().toPlainString()}, not $given.")
    }
}

/** The payment of a checkout: a saved method of the account, or a card or wallet token given with the order. */
private fun paymentType(b: Map<String, Any?>, account: Account?): String {
    val saved = b.str("saved_payment_token")
    return when {
        saved != null -> {
            val a = account ?: throw ApiException(401, "unauthorized", "Sign in to pay with a saved payment method.")
            paymentMethod(a, saved).type
        }
        b["adyen_payment_info"] != null -> if ((b["adyen_payment_info"] as? Map<*, *>)?.get("google_pay_token") != null) "google_pay" else "credit_card"
        b.str("payment_method_nonce") != null -> "credit_card"
        else -> throw missing("saved_payment_token")
    }
}

fun Router.bookingRoutes(state: ServerState) {
    post("v4/bookings/previews") { r ->
        val b = r.body
        val c = checkout(state, b.reqStr("quote_id"), b.str("coupon_code"))
        previewJson(c)
    }

    post("v4/bookings", status = 201) { r ->
        val b = r.body
        val account = r.account
        val c = checkout(state, b.reqStr("quote_id"), b.str("coupon_code"))
        if (c.couponError != null) throw ApiException(422, c.couponError["code"] as String, c.couponError["message"] as String)
        val q = c.quote
        if (!q.end.isAfter(state.now())) throw ApiException(422, "quote_expired", "The quote's time has passed.")
        val email = account?.email ?: b.reqStr("customer_email")
        checkPrice(b.str("final_price"), c.finalPrice)
        val payment = paymentType(b, account)
        checkAvailable(state, q.location, q.start, q.end)
        val vehicle = b.long("vehicle_id")?.let { id ->
            (account ?: throw ApiException(401, "unauthorized", "Sign in to use a saved vehicle.")).vehicles.firstOrNull { it.id == id }
                ?: throw ApiException(404, "not_found", "No vehicle $id.")
        } ?: b.str("plate_number")?.takeIf { it.isNotBlank() }?.let { Vehicle(state.newId(), "", it.uppercase(), null, false) }
        val id = state.newId()
        val booking = Booking(id, account?.id, q.location, q.start, q.end, c.finalPrice,
            java.util.UUID.randomUUID().toString().substring(0, 8), (100000 + id).toInt(), "PW${100000000 + id}",
            vehicle, email, account?.firstName ?: "", account?.lastName ?: "", q.eventId ?: b.long("event_id"),
            state.now(), q.price, c.fee, c.coupon?.code, c.couponAmount, payment, b.str("space_identifier"))
        state.bookings += booking
        // The pass's ticket: the record of the parking session that the booking pays for.
        state.tickets += Ticket(state.newId(), account?.id, "booking", q.location, q.start, q, b.str("saved_payment_token"),
            vehicle, c.coupon?.code, booking.id, "T${booking.passId}").also { it.couponAmount = c.couponAmount }
        listOf(bookingJson(state, booking))
    }

    get("v4/bookings") { r ->
        val a = r.requireAccount()
        val q = r.q("q").orEmpty()
        val wanted = listOf("past", "upcoming", "active").filter { Regex("(^|\\s)$it(\\s|$)").containsMatchIn(q) }
        // The SDK's active flag ("active:true", unlike the bare status words) keeps the bookings that are not
        // cancelled, whatever their time: the app asks it with ending_after/ending_before for its pass list.
        val activeOnly = Regex("(^|\\s)active:true(\\s|$)").containsMatchIn(q)
        fun bound(key: String) = Regex("$key:(\\S+)").find(q)?.groupValues?.get(1)?.let { parseTime(it, java.time.ZoneId.systemDefault()) }
        val startingAfter = bound("starting_after")
        val startingBefore = bound("starting_before")
        val endingAfter = bound("ending_after")
        val endingBefore = bound("ending_before")
        val shareFilter = r.q("share_filter")
        var list = state.bookings.filter { it.accountId == a.id || (shareFilter != null && it.shares.any { s -> (s["shared_with"] as List<*>).any { w -> (w as Map<*, *>)["value"] == a.email } }) }
            .filter { wanted.isEmpty() || bookingStatus(state, it) in wanted }
            .filter { !activeOnly || it.cancelledAt == null }
            .filter { startingAfter == null || it.start.isAfter(startingAfter) }
            .filter { startingBefore == null || it.start.isBefore(startingBefore) }
            .filter { endingAfter == null || it.end.isAfter(endingAfter) }
            .filter { endingBefore == null || it.end.isBefore(endingBefore) }
        val sort = r.q("sort") ?: "start_time:desc"
        list = if (sort.startsWith("end_time")) list.sortedBy { it.end } else list.sortedBy { it.start }
        if (sort.endsWith("desc")) list = list.reversed()
        list.take(r.q("per_page")?.toIntOrNull() ?: 100).map { bookingJson(state, it) }
    }

    get("v4/bookings/{id}") { r -> bookingJson(state, booking(state, r)) }

    put("v4/bookings/{id}") { r ->
        val body = r.body
        val b = booking(state, r, body.str("authorization_code") ?: r.q("authorization_code"))
        if (b.cancelledAt != null) throw ApiException(422, "booking_cancelled", "The booking is cancelled.")
        if (body.str("quote_id") != null) {
            // Extend: the quote covers the booking's start to the new end; the user pays the difference.
            val q = quoteRecord(state, body.reqStr("quote_id"))
            if (q.location.id != b.location.id || !q.start.isEqual(b.start) || !q.end.isAfter(b.end)) {
                throw ApiException(422, "invalid_extension", "The quote does not extend this booking.")
            }
            if (!b.end.isAfter(state.now())) throw ApiException(422, "booking_ended", "The booking has ended.")
            val due = q.price.add(b.fee).subtract(b.couponAmount).subtract(b.paid).max(BigDecimal.ZERO).money()
            checkPrice(body.str("final_price"), due)
            if (body.str("saved_payment_token") == null && body["adyen_payment_info"] == null && body.str("payment_method_nonce") == null) {
                throw missing("saved_payment_token")
            }
            body.str("saved_payment_token")?.let { paymentMethod(r.requireAccount(), it) }
            checkAvailable(state, b.location, b.end, q.end)
            b.end = q.end
            b.paid = b.paid.add(due).money()
        } else {
            // Apply a coupon to a made booking: the discount is refunded.
            val code = body.reqStr("coupon_code")
            if (b.couponCode != null) throw ApiException(422, "coupon_applied", "The booking has a coupon already.")
            val coupon = state.coupon(code)!!
            val discount = coupon.discount(b.quotePrice)
            b.couponCode = coupon.code
            b.couponAmount = discount
            b.paid = b.paid.subtract(discount).max(BigDecimal.ZERO).money()
            state.tickets.filter { it.bookingId == b.id }.forEach { it.couponCode = coupon.code; it.couponAmount = discount }
        }
        bookingJson(state, b)
    }

    delete("v4/bookings/{id}") { r ->
        val b = booking(state, r)
        if (b.cancelledAt != null) throw ApiException(422, "booking_cancelled", "The booking is cancelled already.")
        if (!b.start.isAfter(state.now())) throw ApiException(422, "not_cancellable", "The booking has started and can't be cancelled.")
        b.cancelledAt = state.now()
        state.tickets.filter { it.bookingId == b.id }.forEach { it.status = "cancelled"; it.end = b.cancelledAt }
        null
    }

    post("v4/bookings/{id}/previews") { r ->
        val body = r.body
        val b = booking(state, r, body.str("authorization_code") ?: r.q("authorization_code"))
        if (body["include_suggestions"] == null) throw missing("include_suggestions")
        fun option(end: ZonedDateTime): Map<String, Any?> {
            val q = quoteRecord(state, quoteId(b.location, b.start, end, b.eventId))
            val c = Checkout(q, null, null)
            val total = q.price.add(b.fee).subtract(b.couponAmount)
            val preview = previewJson(c, b.paid).toMutableMap()
            preview["final_price"] = price(b.location.currency, total.subtract(b.paid).max(BigDecimal.ZERO))
            return mapOf("preview" to preview, "quote" to quoteJson(state, q, null))
        }
        val requested = body.str("end_time")?.let { parseTime(it, b.location.zone) }?.also {
            if (!it.isAfter(b.end)) throw ApiException(422, "invalid_time_range", "The new end time must be after the booking's end.")
        }
        val suggested = if (body.bool("include_suggestions") == true) listOf(1L, 2L, 4L).map { option(b.end.plusHours(it)) } else emptyList()
        mapOf("suggested" to suggested, "requested" to requested?.let { option(it) })
    }

    post("v4/bookings/{id}/coupon_previews") { r ->
        val body = r.body
        val b = booking(state, r, body.str("authorization_code") ?: r.q("authorization_code"))
        val cur = b.location.currency
        val code = body.reqStr("coupon_code")
        val result = try {
            if (b.couponCode != null) throw ApiException(422, "coupon_applied", "The booking has a coupon already.")
            state.coupon(code)!!.discount(b.quotePrice)
        } catch (e: ApiException) {
            return@post mapOf("coupon_code" to code, "error" to mapOf("message" to (e.message ?: ""), "code" to e.code))
        }
        mapOf("prior_payment_amount" to price(cur, b.paid), "prior_user_credit_amount" to price(cur, ZERO),
            "user_credit_refund_amount" to price(cur, ZERO), "payment_refund_amount" to price(cur, result.min(b.paid)),
            "coupon_amount" to price(cur, result), "coupon_code" to code.uppercase(), "error" to null)
    }

    put("v4/bookings/{id}/vehicles") { r ->
        val body = r.body
        val b = booking(state, r, body.str("booking_authorization_code") ?: r.q("authorization_code"))
        val v = body.long("vehicle_id")?.let { id ->
            r.requireAccount().vehicles.firstOrNull { it.id == id } ?: throw ApiException(404, "not_found", "No vehicle $id.")
        } ?: Vehicle(state.newId(), "", body.reqStr("plate_number").uppercase(), body.str("plate_state"), false)
        b.vehicle = v
        state.tickets.filter { it.bookingId == b.id }.forEach { it.vehicle = v }
        vehicleJson(v)
    }

    post("internal/v1/bookings/{id}/gate_openings") { r ->
        val b = booking(state, r, r.body.str("authorization_code") ?: r.q("authorization_code"))
        val now = state.now()
        if (b.cancelledAt != null || b.start.minusMinutes(15).isAfter(now) || !b.end.isAfter(now)) {
            throw ApiException(422, "pass_not_active", "The pass is not valid now, so the gate stays closed.")
        }
        null
    }

    post("v4/bookings/{id}/share") { r ->
        val b = booking(state, r)
        val email = r.q("email")?.takeIf { it.contains('@') } ?: throw missing("email")
        if (b.shares.any { it["shared_status"] == "shared" }) throw ApiException(409, "already_shared", "The booking is shared already.")
        val share = mapOf("id" to state.newId().toInt(), "shared_status" to "shared", "shared_with" to listOf(mapOf("shared_over" to "email", "value" to email)),
            "shared_at" to state.now().api(), "accepted_at" to null, "deleted_at" to null,
            "share_code" to java.util.UUID.randomUUID().toString().substring(0, 6).uppercase())
        b.shares += share
        share
    }

    delete("v4/bookings/{id}/share/{shareId}") { r -> endShare(state, booking(state, r), r.longParam("shareId")) }

    get("v4/bookings/{id}/tickets") { r ->
        val b = booking(state, r)
        state.tickets.filter { it.bookingId == b.id }.map { ticketJson(state, it) }
    }
}

private fun endShare(state: ServerState, b: Booking, shareId: Long): Any? {
    val ends = { s: Map<String, Any?> -> s["shared_status"] == "shared" && (s["id"] as Number).toLong() == shareId }
    if (b.shares.none(ends)) throw ApiException(404, "not_found", "The booking is not shared.")
    b.shares.replaceAll { if (ends(it)) it + mapOf("shared_status" to "deleted", "deleted_at" to state.now().api()) else it }
    return null
}
