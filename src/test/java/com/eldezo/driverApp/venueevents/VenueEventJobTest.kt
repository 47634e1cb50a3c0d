package com.eldezo.driverApp.venueevents

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.ProcessStartShadow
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
    }
}
