package com.eldezo.driverApp.jobsupport

import android.os.Looper
import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.NetworkResponse
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import stubs.server.Booking

/** A driver signed up and signed in through the app's SDK against the stand-in server, and a pass on that server. */
object SignedInDriver {

    /** Signs up a new account (the SDK keeps the session it answers with) and returns its e-mail. */
    fun signUp(): String {
        val email = "driver-${UUID.randomUUID().toString().take(8)}@example.com"
        val result = runBlocking {
            Flash.accountService.createAccount(email, "Dana", "Driver", "secret12", "3125550100", false)
        }
        assertTrue("sign-up failed: $result", result is NetworkResponse.Success)
        assertTrue(Flash.configuration.authenticatedTokenManager.isLoggedIn())
        return email
    }

    /** A pass of [email]'s account on the server at location 1001, [startInHours] from now, for [hours] hours. */
    fun bookingOnServer(server: ApiServer, email: String, startInHours: Long = 2, hours: Long = 3): Long =
        synchronized(server.state) {
            val state = server.state
            val account = state.accountByEmail(email)!!
            val location = state.location("1001")
            val start = state.now().withZoneSameInstant(location.zone).plusHours(startInHours).withSecond(0).withNano(0)
            val id = state.newId()
            state.bookings += Booking(
                id, account.id, location, start, start.plusHours(hours), BigDecimal("20.50"), "auth$id",
                (100000 + id).toInt(), "PW${100000000 + id}", null, email, account.firstName, account.lastName, null,
                state.now(), BigDecimal("18.00"), BigDecimal("2.50"), null, BigDecimal.ZERO, "Credit Card", null
            )
            id
        }

    /** Idles the main looper until [done] holds (background calls to the server land on it). */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            Thread.sleep(20)
        }
    }
}
