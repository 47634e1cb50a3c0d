package com.eldezo.driverApp.checkout

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.checkout.checkout.CheckoutFragment
import com.eldezo.driverApp.checkout.checkout.extend.ExtendCheckoutViewModel
import com.eldezo.driverApp.checkout.checkout.extend.uiModel.ExtendCheckoutState
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.paymentmethods.PaymentMethodsActivity
import com.eldezo.driverApp.paymentmethods.PaymentMethodsFragment
import com.eldezo.driverApp.paymentmethods.PaymentMethodsViewModel
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.AppSession.awaitFrames
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.NetworkResponse
import java.math.BigDecimal
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import stubs.server.Booking
import stubs.server.PaymentMethod

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class ExtendJobTest {

    @Test
    fun extendingABookingMovesItsEndOnTheServer() {
        val account = AppSession.addAccount(server, "extend@example.com")
        val start = ZonedDateTime.now(ZoneId.of("America/Chicago")).plusHours(1).truncatedTo(ChronoUnit.HOURS)
        val booked = synchronized(server.state) {
            account.paymentMethods += PaymentMethod("pm_visa", "Personal", true, "credit_card", "4242", "visa", 4, 2032, "60601", null)
            // Two hours at Wacker Drive Garage (2 x 6.00 + 2.50 fee), booked earlier.
            Booking(server.state.newId(), account.id, server.state.location("1001"), start, start.plusHours(2),
                BigDecimal("14.50"), "auth1", 100001, "PW1", null, account.email, "Dana", "Reyes", null, start.minusDays(1),
                BigDecimal("12.00"), BigDecimal("2.50"), null, BigDecimal("0.00"), "credit_card", null)
                .also { server.state.bookings += it }
        }
        AppSession.signIn(account.email)
        val cards = Robolectric.buildActivity(PaymentMethodsActivity::class.java).setup().get()
        val cardsModel = ViewModelProvider(cards.supportFragmentManager.fragments.filterIsInstance<PaymentMethodsFragment>().single())[PaymentMethodsViewModel::class.java]
        await("cards") { cardsModel.paymentMethodsState.value.paymentMethods.isNotEmpty() }
        cards.finish()

        // The parking pass opens the checkout with the booking, as the app does for "extend".
        val booking = runBlocking { Flash.bookingService.getBooking(booked.id) }
        val intent = Activities.LocationDetails.createIntent(RuntimeEnvironment.getApplication(),
            booking = (booking as NetworkResponse.Success).body)
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CheckoutFragment>().single()
        val viewModel = fragment.viewModel as ExtendCheckoutViewModel
        fun state() = viewModel.checkoutState.value as ExtendCheckoutState
        await("extension priced") { state().purchaseSectionUI.orderTotal.isNullOrEmpty().not() && state().purchaseSectionUI.savedPaymentOption != null }
        // The first suggestion is one hour more: 3 x 6.00 + 2.50 less the 14.50 paid.
        assertEquals("$6.00", state().purchaseSectionUI.orderTotal)
        // The driver picks the second, two hours more: 4 x 6.00 + 2.50 less 14.50; summary and charge follow it.
        val twoHours = state().extendOptionsUI.extendOptions[1]
        state().extendOptionsUI.onExtendOptionSelected(twoHours)
        await("two hours priced") { state().extendOptionsUI.selectedExtendOption == twoHours && state().checkoutSummaryUI?.orderTotal == "$12.00" }
        assertEquals("$12.00", state().purchaseSectionUI.orderTotal)

        state().purchaseSectionUI.onCompletePurchaseClick()
        await("booking extended") { booked.end.isEqual(start.plusHours(4)) }
        assertEquals("26.50", booked.paid.toPlainString())
        await("checkout closed") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun failedFirstLoadOfTheExtensionsOffersARetry() {
        val account = AppSession.addAccount(server, "extend-gone@example.com")
        val start = ZonedDateTime.now(ZoneId.of("America/Chicago")).plusHours(1).truncatedTo(ChronoUnit.HOURS)
        val booked = synchronized(server.state) {
            Booking(server.state.newId(), account.id, server.state.location("1001"), start, start.plusHours(2),
                BigDecimal("14.50"), "auth2", 100002, "PW2", null, account.email, "Dana", "Reyes", null, start.minusDays(1),
                BigDecimal("12.00"), BigDecimal("2.50"), null, BigDecimal("0.00"), "credit_card", null)
                .also { server.state.bookings += it }
        }
        AppSession.signIn(account.email)
        val booking = runBlocking { Flash.bookingService.getBooking(booked.id) }
        // Gone from the server before its extensions are asked for, so that request fails.
        synchronized(server.state) { server.state.bookings -= booked }
        val intent = Activities.LocationDetails.createIntent(RuntimeEnvironment.getApplication(),
            booking = (booking as NetworkResponse.Success).body)
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        val viewModel = activity.supportFragmentManager.fragments.filterIsInstance<CheckoutFragment>().single().viewModel as ExtendCheckoutViewModel
        await("retry offered") { (viewModel.checkoutState.value as ExtendCheckoutState).let { it.isError && !it.isLoading } }
    }

    @Test
    fun aGuestOutsideTheUsIsOfferedTheMarketingMailOnce() {
        val start = ZonedDateTime.now(ZoneId.of("America/Chicago")).plusHours(1).truncatedTo(ChronoUnit.HOURS)
        val booked = synchronized(server.state) {
            Booking(server.state.newId(), null, server.state.location("1001"), start, start.plusHours(2),
                BigDecimal("14.50"), "auth3", 100003, "PW3", null, "guest@example.com", "Dana", "Reyes", null, start.minusDays(1),
                BigDecimal("12.00"), BigDecimal("2.50"), null, BigDecimal("0.00"), "credit_card", null)
                .also { server.state.bookings += it }
        }
        // Outside the US the mail is opt-in, so a guest (not signed in) gets the box to tick.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.CANADA)
        try {
            val booking = runBlocking { Flash.bookingService.getBooking(booked.id, "auth3") }
            val intent = Activities.LocationDetails.createIntent(RuntimeEnvironment.getApplication(),
                booking = (booking as NetworkResponse.Success).body)
            val activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
            val viewModel = activity.supportFragmentManager.fragments.filterIsInstance<CheckoutFragment>().single().viewModel as ExtendCheckoutViewModel
            await("extensions") { (viewModel.checkoutState.value as ExtendCheckoutState).extendOptionsUI.extendOptions.isNotEmpty() }
            val optIn = activity.getString(R.string.action_sendMeEmailsWithOffers)
            awaitFrames("opt-in box") { SignedInDriver.composeNodes(activity, optIn).isNotEmpty() }
            assertEquals(1, SignedInDriver.composeNodes(activity, optIn).size)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    companion object {
        lateinit var server: ApiServer

        /** On a free port (the app reads eldezo.server.url), so parallel runs don't collide on 8777. */
        @JvmStatic @BeforeClass
        fun startServer() { server = ApiServer.start(0).also { System.setProperty("eldezo.server.url", it.url) } }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
