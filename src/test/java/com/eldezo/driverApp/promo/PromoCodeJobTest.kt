package com.eldezo.driverApp.promo

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.repository
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.ProcessStartShadow
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import stubs.server.Ticket

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class PromoCodeJobTest {

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ApiServer.start(0)
            System.setProperty("eldezo.server.url", server.url)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    private lateinit var activity: PromoCodeOrValidationActivity
    private lateinit var screen: ActivityController<PromoCodeOrValidationActivity>

    /** Opens the promo entry for [intent] and applies [code] as typed. */
    private fun applyTyped(intent: android.content.Intent, code: String) {
        screen = Robolectric.buildActivity(PromoCodeOrValidationActivity::class.java, intent).setup()
        activity = screen.get()
        activity.findViewById<TextInputLayout>(com.eldezo.driverApp.promo.R.id.promoCodeInput)!!.editText!!.setText(code)
        activity.findViewById<View>(com.eldezo.driverApp.promo.R.id.applyPromoCodeButton)!!.performClick()
    }

    /** Opens the promo entry of a checkout for a quote the server priced (3 h at Wacker Drive) and applies [code] as typed. */
    private fun applyTypedForQuote(code: String) {
        val start = System.currentTimeMillis() / 1000 + 2 * 3600
        val quoteId = "1001_${start}_${start + 3 * 3600}_0" // the server's quote ids: location_start_end_event
        val intent = Activities.PromoCodeOrValidationActivity.createIntent(
            ApplicationProvider.getApplicationContext<Application>(), quoteId = quoteId, currencyCode = "USD", addons = arrayListOf()
        )
        applyTyped(intent, code)
    }

    @Test
    fun aCodeTheServerAcceptsGoesBackToTheCheckout() {
        applyTypedForQuote("SAVE5")
        SignedInDriver.idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("SAVE5", shadowOf(activity).resultIntent.getStringExtra(Activities.PromoCodeOrValidationActivity.RESULT_EXTRA_VERIFIED_PROMO_CODE))
    }

    @Test
    fun aCodeTheServerRefusesIsMarkedInvalidAndTheScreenStays() {
        applyTypedForQuote("NOSUCHCODE")
        val input = activity.findViewById<TextInputLayout>(com.eldezo.driverApp.promo.R.id.promoCodeInput)!!
        SignedInDriver.idleUntil { input.error != null }

        assertEquals(activity.getString(R.string.error_sorryThatCodeIsInvalid), input.error.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun closingTheScreenWhileACodeIsCheckedStopsTheButtonsSpinner() {
        applyTypedForQuote("SAVE5")
        // The apply button shows its spinner (and takes no clicks) while the server checks the code; the driver closes the screen.
        assertFalse(activity.findViewById<View>(com.eldezo.driverApp.promo.R.id.applyPromoCodeButton)!!.isClickable)
        val running = { ValueAnimator::class.java.getMethod("getCurrentAnimationsCount").invoke(null) as Int }
        val before = running()
        activity.findViewById<View>(com.eldezo.driverApp.promo.R.id.closeButton)!!.performClick()
        screen.pause().stop().destroy()
        // The spinner's endless animation stops with the screen; the screen's other, short animations end on their own.
        assertEquals(before - 1, running())
    }

    @Test
    fun aCodeAppliedToOneOfTwoOpenSessionsKeepsBothOnTheDevice() {
        val account = AppSession.addAccount(server, "two@example.com")
        val ids = synchronized(server.state) {
            List(2) {
                Ticket(server.state.newId(), account.id, "osl", server.state.location("1001"), server.state.now().minusHours(1),
                    null, null, null, null, null, "OS$it").also { server.state.tickets += it }.id
            }
        }
        AppSession.signIn(account.email)
        val tickets = repository<TicketsRepository>("provideTicketsRepositoryProvider")
        runBlocking { tickets.loadTicketsRemote() }

        // The code goes to the first session; the second stays in the app's list of sessions.
        applyTyped(Activities.PromoCodeOrValidationActivity.createIntent(
            ApplicationProvider.getApplicationContext<Application>(), ticketType = "osl", ticketId = ids[0]), "SAVE5")
        SignedInDriver.idleUntil { activity.isFinishing }
        assertEquals(ids, runBlocking { tickets.loadTicketsLocal() }.map { it.id }.sorted())
    }
}
