package com.eldezo.driverApp.venueevents

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.SdkProcessShadow
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class EventFacilitiesJobTest {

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
    fun anEventsFacilitiesShowTheirWalkFromTheVenue() {
        val intent = Activities.VenueEvents.createIntent(ApplicationProvider.getApplicationContext<Application>(), 9001L)
        val activity = Robolectric.buildActivity(VenueEventActivity::class.java, intent).setup().get()
        SignedInDriver.idleUntil { SignedInDriver.composeNodes(activity, "Hockey Night").isNotEmpty() }
        SignedInDriver.click(activity, "Hockey Night")

        // West Side Arena's garages within the event search: Madison Arena Garage ~203 m away (146 s at the
        // Routes stand-in's walking pace) and Ogilvie Center Garage ~2.84 km away (2042 s), in whole minutes.
        SignedInDriver.idleUntil { SignedInDriver.composeNodes(activity, "Minute walk: ").size == 2 }
        SignedInDriver.composeNodes(activity, "Minute walk: 2").single()
        SignedInDriver.composeNodes(activity, "Minute walk: 34").single()
    }
}
