// Stand-in for the app's REST API server: the signed-in user's vehicles, payment methods and business profiles.
package stubs.server

fun vehicleJson(v: Vehicle): Map<String, Any?> = mapOf(
    "id" to v.id, "label" to v.label, "default" to v.isDefault, "plate_number" to v.plateNumber,
    "plate_state" to v.plateState, "auto_pay_authorized" to false
)

fun paymentMethodJson(p: PaymentMethod, account: Account): Map<String, Any?> = mapOf(
    "id" to p.id, "account_id" to account.id, "account_name" to "${account.firstName} ${account.lastName}".trim(),
    "is_default" to p.isDefault, "type" to p.type, "last_4" to p.last4, "card_type" to p.cardType,
    "expiration_month" to p.expMonth, "expiration_year" to p.expYear, "postal_code" to p.postalCode, "label" to p.label,
    "_embedded" to mapOf(
        "pw:business_profiles" to listOfNotNull(p.businessProfile?.let { mapOf("id" to it.id, "email" to it.email) }),
        "pw:geo_restricted_address" to p.address
    )
)

private fun vehicle(a: Account, id: Long) =
    a.vehicles.firstOrNull { it.id == id } ?: throw ApiException(404, "not_found", "No vehicle $id.")

/** A card is good through the last day of its expiry month. */
fun PaymentMethod.isExpired(now: java.time.ZonedDateTime): Boolean =
    expYear != null && expMonth != null && java.time.YearMonth.of(expYear, expMonth).isBefore(java.time.YearMonth.from(now))

fun paymentMethod(a: Account, id: String) =
    a.paymentMethods.firstOrNull { it.id == id } ?: throw ApiException(404, "not_found", "No payment method $id.")

private fun makeDefault(list: List<Any>, chosen: Any) {
    list.forEach {
        when (it) {
            is Vehicle -> it.isDefault = it === chosen
            is PaymentMethod -> it.isDefault = it === chosen
        }
    }
}

/** The card's geo-restricted (commuter benefits) address; one with no fields (the SDK sends {} for none) is no address. */
@Suppress("UNCHECKED_CAST")
private fun address(b: Map<String, Any?>) =
    (b["geo_restricted_address"] as? Map<String, Any?>)?.takeIf { address -> address.values.any { it != null } }

/**
 * A card from the payment processor's fields: the stand-in processor decrypts the app's Adyen-encrypted number and
 * expiry (CardProcessor.kt) and keeps only the number's last four; a Google Pay token makes a Google Pay method.
 */
private fun newPaymentMethod(state: ServerState, b: Map<String, Any?>): PaymentMethod {
    @Suppress("UNCHECKED_CAST")
    val adyen = b["adyen_payment_info"] as? Map<String, Any?> ?: throw missing("adyen_payment_info")
    val address = address(b)
    val id = "pm_${state.newId()}"
    if (adyen.str("google_pay_token") != null) {
        return PaymentMethod(id, b.str("label") ?: "Google Pay", false, "google_pay", null, null, null, null, null, address)
    }
    val card = decryptCardField(adyen.reqStr("encrypted_card_number"), "number").orEmpty()
    val digits = card.filter { it.isDigit() }
    if (digits.length < 4) throw ApiException(422, "invalid_card", "The card number could not be read.")
    val month = adyen.str("encrypted_expiry_month")?.let { decryptCardField(it, "expiryMonth") }?.filter { it.isDigit() }?.toIntOrNull()
    val year = adyen.str("encrypted_expiry_year")?.let { decryptCardField(it, "expiryYear") }?.filter { it.isDigit() }?.toIntOrNull()?.let { if (it < 100) 2000 + it else it }
    if (month != null && year != null) {
        val now = state.now()
        if (month !in 1..12 || year < now.year || (year == now.year && month < now.monthValue)) {
            throw ApiException(422, "card_expired", "The card has expired.")
        }
    }
    val cardType = when (digits.first()) {
        '4' -> "visa"; '5', '2' -> "mastercard"; '3' -> "amex"; '6' -> "discover"; else -> "unknown"
    }
    return PaymentMethod(id, b.str("label") ?: "", false, "credit_card", digits.takeLast(4), cardType, month, year,
        adyen.str("postal_code"), address)
}

fun Router.walletRoutes(state: ServerState) {
    // ---- vehicles ----
    get("v4/accounts/me/vehicles") { r -> r.requireAccount().vehicles.map { vehicleJson(it) } }

    post("v4/accounts/me/vehicles", status = 201) { r ->
        val a = r.requireAccount()
        val b = r.body
        val plate = b.reqStr("plate_number").uppercase().trim()
        if (a.vehicles.any { it.plateNumber == plate && it.plateState == b.str("plate_state") }) {
            throw ApiException(409, "vehicle_exists", "A vehicle with plate $plate exists already.")
        }
        val v = Vehicle(state.newId(), b.str("label") ?: "", plate, b.str("plate_state"), false)
        a.vehicles += v
        if (b.bool("default") == true || a.vehicles.size == 1) makeDefault(a.vehicles, v)
        vehicleJson(v)
    }

    put("v4/accounts/me/vehicles/{id}") { r ->
        val a = r.requireAccount()
        val v = vehicle(a, r.longParam("id"))
        val b = r.body
        v.plateNumber = b.reqStr("plate_number").uppercase().trim()
        v.plateState = b.str("plate_state")
        v.label = b.str("label") ?: ""
        if (b.bool("default") == true) makeDefault(a.vehicles, v)
        vehicleJson(v)
    }

    // Partial update: only the fields sent change (the SDK sends just {"default": true} to pick the default vehicle).
    patch("v4/accounts/me/vehicles/{id}") { r ->
        val a = r.requireAccount()
        val v = vehicle(a, r.longParam("id"))
        val b = r.body
        if (b.containsKey("plate_number")) v.plateNumber = b.reqStr("plate_number").uppercase().trim()
        if (b.containsKey("plate_state")) v.plateState = b.str("plate_state")
        if (b.containsKey("label")) v.label = b.str("label") ?: ""
        if (b.bool("default") == true) makeDefault(a.vehicles, v)
        vehicleJson(v)
    }

    delete("v4/accounts/me/vehicles/{id}") { r ->
        val a = r.requireAccount()
        val v = vehicle(a, r.longParam("id"))
        a.vehicles.remove(v)
        if (v.isDefault) a.vehicles.firstOrNull()?.isDefault = true
        null
    }

    // ---- payment methods ----
    get("v4/accounts/me/payment_methods") { r ->
        val a = r.requireAccount()
        a.paymentMethods.map { paymentMethodJson(it, a) }
    }

    post("v4/accounts/me/payment_methods", status = 201) { r ->
        val a = r.requireAccount()
        val p = newPaymentMethod(state, r.body)
        a.paymentMethods += p
        if (r.body.bool("is_default") == true || r.q("is_default") == "true" || a.paymentMethods.size == 1) {
            makeDefault(a.paymentMethods, p)
        }
        paymentMethodJson(p, a)
    }

    put("v4/accounts/me/payment_methods/{id}") { r ->
        val a = r.requireAccount()
        val p = paymentMethod(a, r.param("id"))
        val b: Map<String, Any?> = if (r.rawBody.isBlank()) r.query.mapValues { it.value.firstOrNull() } else r.body
        b.str("label")?.let { p.label = it }
        if (b.bool("is_default") == true) makeDefault(a.paymentMethods, p)
        if (b["geo_restricted_address"] != null) p.address = address(b)
        paymentMethodJson(p, a)
    }

    delete("v4/accounts/me/payment_methods/{id}") { r ->
        val a = r.requireAccount()
        val p = paymentMethod(a, r.param("id"))
        a.paymentMethods.remove(p)
        if (p.isDefault) a.paymentMethods.firstOrNull()?.isDefault = true
        null
    }

    // ---- business profiles: a card kept for work parking, with the e-mail that receipts go to ----
    post("v4/business_profiles", status = 201) { r ->
        val a = r.requireAccount()
        val b = r.body
        val email = b.reqStr("email")
        if (!email.contains('@')) throw ApiException(422, "invalid_email", "The e-mail address $email is not valid.")
        val p = newPaymentMethod(state, b)
        val profile = BusinessProfile(state.newId(), email)
        p.businessProfile = profile
        a.paymentMethods += p
        if (r.q("is_default") == "true") makeDefault(a.paymentMethods, p)
        mapOf("id" to profile.id, "email" to profile.email)
    }

    put("v4/business_profiles/{id}") { r ->
        val a = r.requireAccount()
        val id = r.longParam("id")
        val p = a.paymentMethods.firstOrNull { it.businessProfile?.id == id || it.id == r.param("id") }
            ?: throw ApiException(404, "not_found", "No business profile $id.")
        val email = r.body.reqStr("email")
        if (!email.contains('@')) throw ApiException(422, "invalid_email", "The e-mail address $email is not valid.")
        p.businessProfile = (p.businessProfile ?: BusinessProfile(state.newId(), email)).also { it.email = email }
        paymentMethodJson(p, a)
    }
}
