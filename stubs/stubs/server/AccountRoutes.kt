// Stand-in for the app's REST API server: tokens (OAuth), accounts, sessions, verification codes, password
// recovery, integrations and gate technologies.
package stubs.server

import com.eldezo.standin.google.GoogleIdTokens
import java.security.SecureRandom

private val random = SecureRandom()

private fun code(): String = "%06d".format(random.nextInt(1_000_000))

fun tokenJson(t: Token): Map<String, Any?> =
    mapOf("access_token" to t.access, "expires_in" to t.expiresIn, "created_at" to t.createdAt, "refresh_token" to t.refresh)

fun accountJson(a: Account, session: Token? = null): Map<String, Any?> {
    val json = linkedMapOf<String, Any?>(
        "id" to a.id, "email" to a.email, "first_name" to a.firstName, "last_name" to a.lastName,
        "phone_number" to a.phoneNumber, "is_phone_verified" to a.phoneVerified,
        "marketing_allowed" to a.marketingAllowed, "feedback_reminder" to a.feedbackReminder
    )
    if (session != null) json["_embedded"] = mapOf("pw:session" to mapOf("oauth_credentials" to tokenJson(session)))
    return json
}

private fun authorizedServiceJson(a: Account, state: ServerState): Map<String, Any?> = mapOf(
    "id" to "expensify-${a.id}", "user_id" to a.id, "access_token" to "exp-${a.id}-${a.email.hashCode().toUInt()}",
    "provider" to "expensify", "active" to a.expensifyLinked,
    "expiration_date" to state.now().plusYears(1).api(), "refresh_token" to "exp-refresh-${a.id}"
)

/** Sends a verification code: here it is kept in the state and written to the log, as an SMS or mail sink. */
private fun sendCode(state: ServerState, to: String): String {
    val c = code()
    state.verificationCodes[to] = c
    System.err.println("[stub api server] verification code for $to: $c")
    return c
}

private fun checkCode(state: ServerState, to: String, given: String) {
    val expected = state.verificationCodes[to]
        ?: throw ApiException(422, "no_verification_code", "No verification code was sent to $to.")
    if (expected != given.trim()) throw ApiException(401, "verification_code_mismatch", "The verification code is wrong.")
    state.verificationCodes.remove(to)
}

private fun normalizePhone(p: String) = p.filter { it.isDigit() || it == '+' }

fun Router.accountRoutes(state: ServerState) {
    // ---- tokens ----
    post("v4/oauth/public_token") { r ->
        val t = state.issueToken(null, withRefresh = false, r.body.reqStr("client_id"))
        mapOf("access_token" to t.access, "expires_in" to t.expiresIn, "created_at" to t.createdAt)
    }

    get("v4/oauth/token/info") { r ->
        val access = r.bearer ?: throw ApiException(401, "unauthorized", "A token is required.")
        val t = state.tokens[access]?.takeIf { !it.expired(state.nowSeconds()) }
            ?: throw ApiException(401, "invalid_token", "The token is unknown or expired.")
        mapOf(
            "resource_owner_id" to t.accountId?.toString(), "application" to mapOf("uid" to t.clientId),
            "scopes" to listOf("mobile"), "expires_in_seconds" to (t.createdAt + t.expiresIn - state.nowSeconds()),
            "created_at" to t.createdAt
        )
    }

    post("v4/oauth/token") { r ->
        val b = r.body
        // A refreshed token stays with the client of the one it replaces; the other grants name their client.
        var clientId = b.str("client_id")
        val account = when {
            b.str("grant_type") == "refresh_token" -> {
                val refresh = b.reqStr("refresh_token")
                val old = state.tokens.values.firstOrNull { it.refresh == refresh }
                    ?: throw ApiException(401, "invalid_grant", "The refresh token is unknown.")
                state.tokens.remove(old.access)
                clientId = old.clientId
                state.accounts.firstOrNull { it.id == old.accountId }
                    ?: throw ApiException(401, "invalid_grant", "The account no longer exists.")
            }
            b.str("google_id_token") != null -> {
                val idToken = b.reqStr("google_id_token")
                val email = b.reqStr("customer_email")
                // As Google's token check: only an id token the (stand-in) Google sign-in issued for this e-mail.
                if (!GoogleIdTokens.isFor(idToken, email)) {
                    throw ApiException(401, "invalid_grant", "The Google id token is not valid for $email.")
                }
                state.accountByEmail(email) ?: Account(state.newId(), email, null, b.str("first_name") ?: "",
                    b.str("last_name") ?: "", "", false).also { state.accounts += it }
            }
            b.str("verification_code") != null && b.str("phone_number") == null -> {
                // The code of an e-mailed sign-in link.
                val email = b.reqStr("customer_email")
                checkCode(state, email.trim().lowercase(), b.reqStr("verification_code"))
                state.accountByEmail(email) ?: throw ApiException(404, "account_not_found", "No account has $email.")
            }
            b.str("verification_code") != null -> {
                val phone = normalizePhone(b.reqStr("phone_number"))
                checkCode(state, phone, b.reqStr("verification_code"))
                state.accounts.firstOrNull { normalizePhone(it.phoneNumber) == phone }?.also { it.phoneVerified = true }
                    ?: throw ApiException(404, "account_not_found", "No account has the phone number $phone.")
            }
            else -> {
                val email = b.reqStr("customer_email")
                val password = b.reqStr("customer_password")
                val a = state.accountByEmail(email)
                if (a == null || a.passwordHash == null || a.passwordHash != hash(password)) {
                    throw ApiException(401, "invalid_credentials", "The e-mail address or password is wrong.")
                }
                a
            }
        }
        tokenJson(state.issueToken(account.id, withRefresh = true, clientId))
    }

    // ---- accounts and sessions ----
    post("v4/accounts", status = 201) { r ->
        val b = r.body
        val email = b.reqStr("email")
        if (!email.contains('@')) throw ApiException(422, "invalid_email", "The e-mail address $email is not valid.")
        val passwordless = b.bool("passwordless") ?: false
        val password = b.str("password")
        if (!passwordless && password.isNullOrEmpty()) throw missing("password")
        if (password != null && !passwordless && password.length < 6) {
            throw ApiException(422, "invalid_password", "The password must have at least 6 characters.")
        }
        if (state.accountByEmail(email) != null) throw ApiException(409, "email_taken", "An account with $email exists already.")
        val a = Account(state.newId(), email.trim(), password?.let { hash(it) }, b.str("first_name") ?: "",
            b.str("last_name") ?: "", b.str("phone_number") ?: "", b.bool("marketing_allowed") ?: false)
        state.accounts += a
        // The new session belongs to the client whose (public) token asked for the account.
        accountJson(a, state.issueToken(a.id, withRefresh = true, r.bearer?.let { state.tokens[it]?.clientId }))
    }

    get("v4/accounts/me") { r ->
        val a = r.requireAccount()
        if (r.q("zoom")?.contains("pw:authorized_services") == true) {
            val services = if (a.expensifyLinked) listOf(authorizedServiceJson(a, state)) else emptyList()
            mapOf("_embedded" to mapOf("pw:authorized_services" to services))
        } else accountJson(a)
    }

    put("v4/accounts/me") { r ->
        val a = r.requireAccount()
        // The SDK sends a JSON body; older callers send the same names as a form body or as query parameters.
        val b: Map<String, Any?> = if (r.rawBody.isBlank()) r.query.mapValues { it.value.firstOrNull() }
            else if (r.headers["content-type"].orEmpty().startsWith("application/x-www-form-urlencoded")) r.form else r.body
        b.str("email")?.takeIf { it.isNotBlank() }?.let { email ->
            val other = state.accountByEmail(email)
            if (other != null && other.id != a.id) throw ApiException(409, "email_taken", "An account with $email exists already.")
            a.email = email.trim()
        }
        b.str("first_name")?.let { a.firstName = it }
        b.str("last_name")?.let { a.lastName = it }
        b.str("phone_number")?.let { if (it != a.phoneNumber) { a.phoneNumber = it; a.phoneVerified = false } }
        b.str("password")?.takeIf { it.isNotEmpty() }?.let { a.passwordHash = hash(it) }
        b.bool("marketing_allowed")?.let { a.marketingAllowed = it }
        b.bool("feedback_reminder")?.let { a.feedbackReminder = it }
        accountJson(a)
    }

    delete("v4/accounts/me") { r ->
        val a = r.requireAccount()
        state.accounts.remove(a)
        state.tokens.values.removeIf { it.accountId == a.id }
        null
    }

    post("v4/accounts/recoveries") { r ->
        val email = r.body.reqStr("email")
        state.accountByEmail(email)?.let {
            val token = java.util.UUID.randomUUID().toString()
            state.resetTokens[it.email.lowercase()] = token
            System.err.println("[stub api server] password reset token for ${it.email}: $token")
        }
        null
    }

    post("v4/accounts/reset_password") { r ->
        val b = r.body
        val email = b.reqStr("email")
        val token = b.reqStr("password_reset_token")
        val password = b.reqStr("password")
        val a = state.accountByEmail(email)
        if (a == null || state.resetTokens[a.email.lowercase()] != token) {
            throw ApiException(401, "invalid_reset_token", "The password reset token is wrong or used.")
        }
        state.resetTokens.remove(a.email.lowercase())
        a.passwordHash = hash(password)
        tokenJson(state.issueToken(a.id, withRefresh = true, b.str("client_id")))
    }

    // ---- verification codes ----
    post("v4/account_verification_codes") { r ->
        // Kept under the number as the sign-in with the code sends it (without the country code).
        val phone = r.q("phone_number")?.let { normalizePhone(it) }
        val to = phone ?: r.q("email")?.trim()?.lowercase() ?: throw missing("phone_number")
        // A code goes only to an identity that has an account; the app takes this error as the way to sign-up.
        val known = if (phone != null) state.accounts.any { normalizePhone(it.phoneNumber) == phone }
            else state.accountByEmail(to) != null
        if (!known) throw ApiException(404, "account_verification_unknown_identity", "No account has $to.")
        sendCode(state, to)
        null
    }

    post("v4/accounts/me/phone_verification") { r ->
        val a = r.requireAccount()
        val b = r.body
        val phone = normalizePhone(b.reqStr("phone_number"))
        val given = b.str("verification_code")
        if (given == null) {
            a.pendingPhone = phone
            sendCode(state, phone)
            null
        } else {
            checkCode(state, phone, given)
            a.phoneNumber = phone
            a.phoneVerified = true
            a.pendingPhone = null
            accountJson(a)
        }
    }

    // ---- integrations ----
    post("v4/accounts/me/integration_tokens") { r ->
        val a = r.requireAccount()
        val types = r.body.strList("integration_types").ifEmpty { listOf("ble_flash") }
        types.map { type ->
            val t = state.issueToken(a.id, withRefresh = false)
            val ticket = state.tickets.firstOrNull { it.accountId == a.id && it.status == "open" }
            mapOf("integration_type" to type, "config_data" to mapOf("tokens" to listOf(
                mapOf("token" to t.access, "expires_at" to state.now().plusSeconds(t.expiresIn).api(), "type" to type,
                    "ticket_id" to ticket?.id))))
        }
    }

    get("v4/accounts/me/recommendations") { r ->
        val a = r.requireAccount()
        // The locations the user booked before, latest first, offered again for the same hours starting tomorrow.
        state.bookings.filter { it.accountId == a.id }.sortedByDescending { it.createdAt }
            .distinctBy { it.location.id }.take(5).map { b ->
                val days = java.time.Duration.between(b.start, state.now()).toDays() + 1
                mapOf("start_time" to b.start.plusDays(days).api(), "end_time" to b.end.plusDays(days).api(),
                    "_embedded" to mapOf("pw:location" to locationJson(state, b.location)))
            }
    }

    post("internal/v1/expensify/users") { r ->
        val a = r.requireAccount()
        a.expensifyLinked = true
        authorizedServiceJson(a, state)
    }

    delete("internal/v1/expensify/users") { r ->
        val a = r.requireAccount()
        if (!a.expensifyLinked) throw ApiException(404, "not_linked", "Expensify is not linked.")
        a.expensifyLinked = false
        null
    }

    // ---- gate technologies ----
    post("v4/accounts/me/gate_technologies/ble_dalmedex") { r ->
        val a = r.requireAccount()
        val b = r.body
        b.reqStr("site_id"); b.reqStr("node_id"); b.reqStr("access_code")
        val now = state.now()
        val active = state.bookings.any { it.accountId == a.id && it.cancelledAt == null && !it.start.isAfter(now.plusMinutes(15)) && it.end.isAfter(now) }
        // Else, at an on-demand garage, the barrier's read of the driver's access code opens or closes their session.
        val garage = if (active) null else dalmedexBarrier(state, b.reqStr("site_id"), b.reqStr("node_id"))
        val session = garage?.let { (l, entrance) -> dalmedexRead(state, l, b.reqStr("access_code"), entrance) }
        if (active || session != null) mapOf("action_authorized" to true,
            "transaction_type" to if (session == null || session.status == "open") "entry" else "exit", "warnings" to emptyList<Any>())
        else Response(403, mapOf("action_authorized" to false, "transaction_type" to "entry",
            "warnings" to listOf(mapOf("message" to "No active parking pass for this gate.", "code" to "no_active_pass"))))
    }

    post("v4/accounts/me/gate_technologies/ble_vend") { r ->
        r.requireAccount()
        val b = r.body
        b.reqStr("garage_id"); b.reqStr("lane_number")
        if (b.str("entry_payload") == null && b.str("exit_payload") == null) throw missing("entry_payload")
        null
    }
}

/** The on-demand garage whose Dalmedex site is [site], and whether its barrier [node] is an entrance; null for none. */
private fun dalmedexBarrier(state: ServerState, site: String, node: String): Pair<Location, Boolean>? =
    state.data.locations.firstNotNullOfOrNull { l ->
        val info = ((l.gates["ble_dalmedex"] as? Map<*, *>)?.get("config_data") as? Map<*, *>)?.get("device_info") as? Map<*, *>
        val barrier = (info?.get("nodes") as? List<*>)?.map { it as Map<*, *> }?.firstOrNull { it["node_id"] == node }
        if (info?.get("site_id") == site && barrier != null) l to (barrier["access_type"] == "Entry") else null
    }

/**
 * A Dalmedex barrier's read of an access code at [l] ([gateRead]): its app sends the code over Bluetooth and the
 * Internet at once, so an entrance's read while the session is open is the same passage (the session), and an exit's
 * read with no session open is refused (null), as is a code that is no account's.
 */
fun dalmedexRead(state: ServerState, l: Location, code: String, entrance: Boolean): Ticket? {
    val a = state.accountForToken(code) ?: return null
    val open = state.tickets.firstOrNull { it.accountId == a.id && it.location.id == l.id && it.status == "open" && it.integration != null }
    return if ((open != null) == entrance) open else gateRead(state, l, "ble_dalmedex", code)
}
