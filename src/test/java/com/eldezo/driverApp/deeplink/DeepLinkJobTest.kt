package com.eldezo.driverApp.deeplink

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.eldezo.driverApp.R
import com.eldezo.driverApp.home.map.MapFragment
import com.eldezo.driverApp.home.map.MapViewModel
import com.eldezo.driverApp.home.parking.MyParkingFragment
import com.eldezo.driverApp.homev2.HomeFragmentV2
import com.eldezo.driverApp.main.MainActivity
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.SdkProcessShadow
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

/** MainActivity started by a VIEW intent: the link is parsed and its screen opened over the Explore tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class DeepLinkJobTest {

    @Test
    fun searchLinkOpensTheMapAtItsPlace() {
        val link = Uri.parse("eldezo://search?lat=40.7506&lng=-73.9935&name=Penn%20Station")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link))
            .create().start().resume().get()

        await("map shown") { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MapFragment }
        val map = ViewModelProvider(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!)[MapViewModel::class.java]
        assertEquals("Penn Station", map.mapDisplayState.value.searchInput.searchText)
        assertEquals(40.7506, map.pinCoordinates.latitude, 1e-6)
        assertEquals(-73.9935, map.pinCoordinates.longitude, 1e-6)
        // The link is consumed: the activity's intent no longer carries it.
        assertEquals(null, activity.intent)
    }

    private fun open(link: String): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create().start().resume().get()

    @Test
    fun linkPathPicksTheTabAndUnknownLinksLeaveExplore() {
        val parking = open("eldezo://myparking")
        await("parking tab") { parking.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MyParkingFragment }

        val unknown = open("eldezo://nowhere?lat=1&lng=2")
        Thread.sleep(500)
        await("explore tab") { unknown.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is HomeFragmentV2 }
        assertEquals(null, unknown.supportFragmentManager.fragments.firstOrNull { it is DeepLinkLoadingFragment })
    }

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    companion object {
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppSession.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
