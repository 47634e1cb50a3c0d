/*
 * Checks that a checkout opened from a search result shows, in its header, the walk from the
 * searched coordinates to the garage. garageQuote has the local server mint a quote id for a slot
 * at that location. It then loads the quote through the app's own QuoteRepository, so the intent
 * carries the model the app itself builds. The activity is started with the quote and the searched
 * coordinates as extras, and the test idles until the header's walking distance is filled in.
 */
package com.eldezo.driverApp.checkout

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.checkout.checkout.CheckoutFragment
import com.eldezo.driverApp.checkout.checkout.booking.BookingCheckoutViewModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.SdkProcessShadow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import stubs.server.quoteId

/** Checkout of a quote picked from a search: the header shows the walk from the searched point to the garage. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class CheckoutWalkJobTest {

    /**
     * One server for the whole class, started before the first test and stopped after the last.
     */
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() { server = AppSession.startServer() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    private fun garageQuote(locationId: String): QuoteModel {
        // The lock keeps the location read and the id minting consistent with any request the
        // server is handling at the same time.
        val id = synchronized(server.state) {
            val location = server.state.location(locationId)
            // Two hours from now in the location's own zone, with minutes, seconds and nanos
            // cleared; for example, 09:47 local gives a start of 11:00 and an end of 14:00.
            val start = server.state.now().withZoneSameInstant(location.zone).plusHours(2).withMinute(0).withSecond(0).withNano(0)
            quoteId(location, start, start.plusHours(3), null)
        }
        val quotes = AppSession.repository<QuoteRepository>("provideQuoteRepositoryProvider")
        // Blocks on the suspend call; any result other than Success fails the cast and with it the
        // test.
        return (runBlocking { quotes.getQuote(id) } as RequestState.Success).data
    }

    @Test
    fun checkoutShowsTheWalkFromTheSearchedPlace() {
        // Searched at West Side Arena; Madison Arena Garage is ~203 m away: 146 s at the Routes stand-in's walking
        // pace, which the header shows in whole minutes.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CheckoutActivity::class.java)
            .putExtra(Activities.LocationDetails.EXTRA_QUOTE, garageQuote("1003"))
            .putExtra(Activities.LocationDetails.EXTRA_SEARCHED_COORDINATES, CoordinatesModel(41.8807, -87.6742))
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        // single() and no wait, because setup has already attached the one checkout fragment.
        val checkout = activity.supportFragmentManager.fragments.filterIsInstance<CheckoutFragment>().single()
        val viewModel = checkout.viewModel as BookingCheckoutViewModel

        // The walk is worked out asynchronously, so the header field stays null until it is known.
        SignedInDriver.idleUntil { viewModel.headerUI.headerInformationUI.walkingDistance != null }
        // 146 s is about 2.43 minutes, which the header shows as 2.
        assertEquals("2", viewModel.headerUI.headerInformationUI.walkingDistance)
    }
}
