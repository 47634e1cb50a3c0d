package com.eldezo.driverApp.venueevents

import android.app.Application
import android.os.Looper
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.checkout.CheckoutActivity
import com.eldezo.driverApp.checkout.checkout.CheckoutFragment
import com.eldezo.driverApp.checkout.checkout.booking.BookingCheckoutViewModel
import com.eldezo.driverApp.checkout.checkout.booking.uiModel.BookingCheckoutState
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.DirectionsRepository
import com.eldezo.driverApp.data.usecase.EventWithWalkingDurationUseCase
import com.eldezo.driverApp.home.map.MapFragment
import com.eldezo.driverApp.home.map.MapViewModel
import com.eldezo.driverApp.home.search.event.SearchEventsFragment
import com.eldezo.driverApp.home.search.location.SearchLocationFragment
import com.eldezo.driverApp.home.search.location.SearchLocationViewModel
import com.eldezo.driverApp.homev2.HomeFragmentV2
import com.eldezo.driverApp.homev2.HomeViewModel
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.MainActivity
import com.eldezo.driverApp.main.ProcessStartShadow
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class VenueEventJobTest {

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

    @Test
    fun showsTheVenuesEvents() {
        val intent = Activities.VenueEvents.createIntent(ApplicationProvider.getApplicationContext<Application>(), 9001L)
        val activity = Robolectric.buildActivity(VenueEventActivity::class.java, intent).setup().get()

        // West Side Arena plays hockey on Saturdays and basketball on Sundays (the server's next four weeks).
        SignedInDriver.idleUntil { SignedInDriver.composeNodes(activity, "Hockey Night").isNotEmpty() }
        SignedInDriver.idleUntil { SignedInDriver.composeNodes(activity, "Basketball Sunday").isNotEmpty() }

        // An event opens the facilities near the arena that sell parking for it, each with its photo and quote.
        SignedInDriver.click(activity, "Hockey Night")
        SignedInDriver.idleUntil { SignedInDriver.composeNodes(activity, "1800 W Madison St").isNotEmpty() }
        SignedInDriver.idleUntil { SignedInDriver.composeNodes(activity, "500 W Madison St").isNotEmpty() }

        // The list's back arrow goes back to the events.
        SignedInDriver.click(activity, "Back")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        SignedInDriver.idleUntil { SignedInDriver.composeNodes(activity, "500 W Madison St").isEmpty() }
        assertTrue(SignedInDriver.composeNodes(activity, "Hockey Night").isNotEmpty())
    }

    @Test
    fun anEventsGaragesAreListedWhenTheirWalkIsNotFound() {
        // The directions service fails (no network, or no route): the garages still come, without their walk.
        val directions: DirectionsRepository = AppSession.repository("provideDirectionsRepositoryProvider")
        val noRoute = object : DirectionsRepository by directions {
            override fun loadWalkingDuration(startCoordinates: CoordinatesModel, endCoordinates: CoordinatesModel) =
                flowOf(RequestState.error<Int>(IOException("no route")))
        }
        val facilities = EventWithWalkingDurationUseCase(AppSession.repository("provideQuoteRepositoryProvider"), noRoute)
        val venue = synchronized(server.state) { server.state.venue(9001) }
        val event = synchronized(server.state) { server.state.upcomingEvents(venue).first() }
        val last = runBlocking { facilities(EventWithWalkingDurationUseCase.Params(event.id, "${venue.lat}", "${venue.lng}")).last() }
        assertTrue((last as RequestState.Success).data.let { it.isNotEmpty() && it.all { garage -> garage.duration == null } })
    }

    @Test
    fun aGarageOfAnEventOpensItsDetailsAndCheckoutAtTheEventsHours() {
        val intent = Activities.VenueEvents.createIntent(ApplicationProvider.getApplicationContext<Application>(), 9002L)
        val activity = Robolectric.buildActivity(VenueEventActivity::class.java, intent).setup().get()
        val concert = synchronized(server.state) { server.state.upcomingEvents(server.state.venue(9002)).first() }

        // The concert lists the garages that sell parking for it, each with its price.
        SignedInDriver.idleUntil { SignedInDriver.composeNodes(activity, "Summer Concert").isNotEmpty() }
        SignedInDriver.click(activity, "Summer Concert")
        SignedInDriver.idleUntil { SignedInDriver.composeNodes(activity, "400 E Randolph St").isNotEmpty() }
        assertTrue(SignedInDriver.composeNodes(activity, "\$30.00").isNotEmpty())

        // A tap on the garage opens its details for the concert's hours.
        SignedInDriver.click(activity, "400 E Randolph St")
        shadowOf(Looper.getMainLooper()).idle()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(Activities.LocationDetails.className, details.component!!.className)
        val quote = IntentCompat.getParcelableExtra(details, Activities.LocationDetails.EXTRA_QUOTE, QuoteModel::class.java)!!
        val option = quote.purchaseOptions[0]
        assertEquals(listOf("1005", concert.id), listOf(quote.location.id, quote.event?.id))
        assertTrue(!option.startTime.isAfter(concert.start) && !option.endTime.isBefore(concert.end))

        // Booking it opens the checkout for the concert at those hours: $30.00 and the $2.50 fee.
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, details).setup()
        SignedInDriver.idleUntil { checkout.get().supportFragmentManager.fragments.any { it is CheckoutFragment } }
        val pay = checkout.get().supportFragmentManager.fragments.filterIsInstance<CheckoutFragment>().single().viewModel as BookingCheckoutViewModel
        fun state() = pay.checkoutState.value as BookingCheckoutState
        SignedInDriver.idleUntil { state().purchaseSectionUI.orderTotal.isNullOrEmpty().not() }
        assertEquals(listOf("Summer Concert", "\$32.50"),
            listOf(state().selectedTimes.selectedEventTime?.eventName, state().purchaseSectionUI.orderTotal))
        checkout.pause().stop().destroy()
    }

    @Test
    fun anEventWithOneGarageOpensItsDetailsOnceOverTheEvents() {
        val intent = Activities.VenueEvents.createIntent(ApplicationProvider.getApplicationContext<Application>(), 9003L)
        val activity = Robolectric.buildActivity(VenueEventActivity::class.java, intent).setup().get()

        // Only 250 W 34th St sells parking near Midtown Hall, so the event skips the list and opens its details.
        SignedInDriver.idleUntil { SignedInDriver.composeNodes(activity, "City Classic").isNotEmpty() }
        SignedInDriver.click(activity, "City Classic")
        SignedInDriver.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(Activities.LocationDetails.className, details.component!!.className)
        // Once, and the events stay below for the way back.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        SignedInDriver.idleUntil { SignedInDriver.composeNodes(activity, "City Classic").isNotEmpty() }
    }

    @Test
    fun aVenueFoundFromExploreListsItsEventsAndOneOpensTheMapAtItsTime() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        SignedInDriver.idleUntil { shown() is HomeFragmentV2 }
        ViewModelProvider(shown()!!)[HomeViewModel::class.java].onSearchBarClick()
        SignedInDriver.idleUntil { shown() is SearchLocationFragment }
        val search = ViewModelProvider(shown()!!)[SearchLocationViewModel::class.java]
        search.onSearchInputChanged("arena")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        SignedInDriver.idleUntil { search.searchLocationState.value.autoCompleteListState.list.any { it.resultType == "venue" } }
        val state = search.searchLocationState.value
        state.onAutoCompleteItemClick(0, state.autoCompleteListState.list.first { it.resultType == "venue" })

        // The venue's events come from the server; a tap on the first opens the map searching parking at its time.
        SignedInDriver.idleUntil { shown() is SearchEventsFragment }
        val events = (shown() as SearchEventsFragment).eventsAdapter
        SignedInDriver.idleUntil { events.itemCount > 0 }
        val first = synchronized(server.state) { server.state.upcomingEvents(server.state.venue(9001), 8).first() }
        val event = events.snapshot().first()!!
        assertEquals(listOf(first.id, first.name, first.start.toInstant()), listOf(event.id, event.name, event.startDateTime.toInstant()))
        events.itemClickListener!!(0, event)
        SignedInDriver.idleUntil { shown() is MapFragment }
        val map = ViewModelProvider(shown()!!)[MapViewModel::class.java]
        assertEquals(listOf(first.id, first.start.toInstant()), listOf(map.event?.id, map.event?.startDateTime?.toInstant()))
    }
}
