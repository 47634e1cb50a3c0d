/*
 * Drives the booking checkout end to end under Robolectric, against a local API server started
 * once per class on a free port. openCheckout builds the checkout from a location-details intent
 * for a slot on the next day's whole hour. It waits for the fragment and a priced quote, then
 * pauses the Choreographer. Each test then calls the state's callbacks and checks the bookings the
 * server recorded and the result the activity returned. The controller kept in checkout lets the
 * After step close the screen, flush its last frame and start a fresh SDK process before the next
 * test.
 */
package com.eldezo.driverApp.checkout

import android.app.Activity
import android.os.Looper
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.checkout.checkout.CheckoutFragment
import com.eldezo.driverApp.checkout.checkout.booking.BookingCheckoutViewModel
import com.eldezo.driverApp.checkout.checkout.booking.uiModel.BookingCheckoutState
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.seltenex.android.sdk.bookings.Booking
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class CheckoutJobTest {

    /**
     * Tomorrow in the Chicago zone, cut to the whole hour, so the slot always lies in the future
     * and its start and end compare exactly with what the server stores; for example, a run at
     * 14:37 gives 14:00 the next day.
     */
    private val start = ZonedDateTime.now(ZoneId.of("America/Chicago")).plusDays(1).truncatedTo(ChronoUnit.HOURS)


    /** Checkout opened as the app opens it for a location and times ("book again"); the quote loads from the server. */
    private fun openCheckout(locationId: String, hours: Long = 3): Pair<Activity, BookingCheckoutViewModel> {
        val intent = Activities.LocationDetails.createIntent(
            RuntimeEnvironment.getApplication(),
            locationId = locationId,
            startDateTime = start.toOffsetDateTime().toString(),
            endDateTime = start.plusHours(hours).toOffsetDateTime().toString()
        )
        // The controller is stored in checkout before get(), so endProcess can close this screen
        // even when a later wait in the test fails.
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().also { checkout = it }.get()
        var fragment: CheckoutFragment? = null
        // Polled, because the fragment may be attached only after setup returns; the lambda leaves
        // fragment set for the cast below.
        await("checkout screen") {
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<CheckoutFragment>().firstOrNull()
            fragment != null
        }
        val viewModel = fragment!!.viewModel as BookingCheckoutViewModel
        // Until the quote arrives the total text is null or empty, so this wait is what guarantees
        // the asserts below see server prices.
        await("priced checkout") { state(viewModel).purchaseSectionUI.orderTotal.isNullOrEmpty().not() }
        // While a purchase loads, its spinner asks for frame after frame, and idling the looper would run them for ever;
        // from here frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        return activity to viewModel
    }

    /**
     * Reads the current value each time it is called, so every assert after an action sees the
     * latest state and not one captured earlier.
     */
    private fun state(viewModel: BookingCheckoutViewModel) = viewModel.checkoutState.value as BookingCheckoutState

    @Test
    fun signedInUserBuysTheQuoteWithTheirCard() {
        AppSession.signInWithCard(server, "buyer@example.com")
        val (activity, viewModel) = openCheckout("1001")
        // 3 hours at 6.00 plus the 2.50 service fee
        assertEquals("$20.50", state(viewModel).purchaseSectionUI.orderTotal)
        assertEquals("pm_visa", state(viewModel).purchaseSectionUI.savedPaymentOption?.id)

        // The lot asks for the plate (the quote's capture_plate restriction); the driver types it in.
        state(viewModel).vehicleInformationUI.onLicenseUpdate("ABC1234")
        state(viewModel).purchaseSectionUI.onCompletePurchaseClick()
        // The purchase reaches the server in the background, so the booking appears only after
        // this wait; single() then also proves exactly one was made.
        await("booking made") { server.state.bookings.isNotEmpty() }
        val booking = server.state.bookings.single()
        assertEquals("1001", booking.location.id)
        assertEquals(start.toInstant(), booking.start.toInstant())
        assertEquals(start.plusHours(3).toInstant(), booking.end.toInstant())
        // The server keeps the charged amount as a plain decimal, without the currency sign the
        // screen shows.
        assertEquals("20.50", booking.paid.toPlainString())
        assertEquals("credit_card", booking.paymentType)
        assertEquals("ABC1234", booking.vehicle?.plateNumber)
        assertEquals(server.state.accountByEmail("buyer@example.com")!!.id, booking.accountId)

        // The checkout hands the booking back to the screen that opened it, which shows its pass.
        await("checkout closed") { activity.isFinishing }
        // The result code and intent are read from the shadow, because the activity sets them just
        // before it finishes.
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val returned = result.resultIntent.getParcelableExtra<Booking>(Activities.LocationDetails.RESULT_EXTRA_BOOKING)
        assertEquals(booking.id, returned!!.id)
    }

    @Test
    fun refusedBookingShowsAnErrorAndBooksNothing() {
        AppSession.signInWithCard(server, "late@example.com")
        val (activity, viewModel) = openCheckout("1002")
        // Meanwhile other drivers take every space of the lot, so the server refuses the booking.
        synchronized(server.state) {
            // The state's lock is held while the lot is filled, so the server handles no request
            // against a half-filled lot.
            val lot = server.state.location("1002")
            repeat(lot.capacity) {
                // Each filler booking covers the same slot as the checkout and has no account, so
                // the lot counts as full for this exact window; it, the repeat index, keeps their
                // codes and numbers distinct.
                server.state.bookings += stubs.server.Booking(server.state.newId(), null, lot, start, start.plusHours(3),
                    java.math.BigDecimal.TEN, "code$it", it, "S$it", null, "x@example.com", "", "", null, start,
                    java.math.BigDecimal.TEN, java.math.BigDecimal.ZERO, null, java.math.BigDecimal.ZERO, "credit_card", null)
            }
        }
        // Counted after the lot is filled, so the check below proves the refused purchase added no
        // booking.
        val before = server.state.bookings.size

        state(viewModel).vehicleInformationUI.onLicenseUpdate("ABC1234")
        state(viewModel).purchaseSectionUI.onCompletePurchaseClick()
        await("error shown") { state(viewModel).checkoutErrorUI != null }
        assertEquals(R.string.title_yourBookingCouldNotBeCompleted, state(viewModel).checkoutErrorUI!!.titleRes)
        assertEquals(before, server.state.bookings.size)
        // After the refusal the spinner stops and the screen stays open, so the driver can try
        // again.
        assertFalse(state(viewModel).purchaseSectionUI.isLoading)
        assertFalse(activity.isFinishing)
    }

    /** The checkout screen, closed after each test. */
    private var checkout: ActivityController<CheckoutActivity>? = null

    @After
    fun endProcess() {
        // Compose's main dispatcher, one a JVM, waits for the frame it last asked for, which the next test would drop:
        // close the checkout (its spinner stops asking) and run that frame first.
        checkout?.pause()?.stop()?.destroy()
        // Runs the main looper 100 ms ahead, so the frame Compose last asked for is drawn before
        // the process is reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Resets the SDK's process-wide state, so the next test starts signed out and with nothing
        // cached.
        SdkProcessShadow.newProcess()
    }

    companion object {
        lateinit var server: ApiServer

        /** On a free port (the app reads eldezo.server.url), so parallel runs don't collide on 8777. */
        @JvmStatic @BeforeClass
        fun startServer() { server = ApiServer.start(0).also { System.setProperty("eldezo.server.url", it.url) } }

        /**
         * Runs after every test in the class, so the one server is shared by all of them.
         */
        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
