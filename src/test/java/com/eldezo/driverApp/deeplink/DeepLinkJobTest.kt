package com.eldezo.driverApp.deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.braze.push.BrazeNotificationUtils
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.home.map.MapFragment
import com.eldezo.driverApp.home.map.MapViewModel
import com.eldezo.driverApp.home.parking.MyParkingFragment
import com.eldezo.driverApp.home.search.location.SearchLocationFragment
import com.eldezo.driverApp.homev2.HomeFragmentV2
import com.eldezo.driverApp.main.MainActivity
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.eldezo.driverApp.profile.accountoverview.resetpassword.ResetPasswordActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * A link tapped outside the app (or in an opened push) resolves to MainActivity: the link is parsed and its screen
 * opened over the Explore tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class DeepLinkJobTest {

    @Test
    fun searchLinkOpensTheMapAtItsPlace() {
        val activity = open("eldezo://search?lat=40.7506&lng=-73.9935&name=Penn%20Station")

        await("map shown") { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MapFragment }
        val map = ViewModelProvider(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!)[MapViewModel::class.java]
        assertEquals("Penn Station", map.mapDisplayState.value.searchInput.searchText)
        assertEquals(40.7506, map.pinCoordinates.latitude, 1e-6)
        assertEquals(-73.9935, map.pinCoordinates.longitude, 1e-6)
        // The link is consumed: the activity's intent no longer carries it.
        assertEquals(null, activity.intent)
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Opens [link] as a tapped link does: Android resolves it to the app's MainActivity, which gets it. */
    private fun open(link: String): MainActivity = open(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))

    /** The screen opened last; it is closed before the next one opens, so that one alone takes the next link. */
    private var screen: ActivityController<MainActivity>? = null

    private fun open(intent: Intent): MainActivity {
        assertEquals(intent.dataString, MainActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        screen?.pause()?.stop()?.destroy()
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { screen = it }.create().start().resume().get()
    }

    /** The activity start that [match] picks out of those made so far, once one is made. */
    private fun started(what: String, match: (Intent) -> Boolean): Intent {
        val seen = mutableListOf<Intent>()
        await(what) { generateSequence { shadowOf(app).nextStartedActivity }.toCollection(seen); seen.any(match) }
        return seen.first(match)
    }

    @Test
    fun linkPathPicksTheTabAndUnknownLinksLeaveExplore() {
        val parking = open("eldezo://myparking")
        await("parking tab") { parking.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MyParkingFragment }
        // The web link names its screen by its last path segment.
        val web = open("https://www.lotfinder.example/mobile-app/myparking")
        await("parking tab from the web link") { web.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MyParkingFragment }

        val unknown = open("eldezo://nowhere?lat=1&lng=2")
        Thread.sleep(500)
        await("explore tab") { unknown.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is HomeFragmentV2 }
        assertEquals(null, unknown.supportFragmentManager.fragments.firstOrNull { it is DeepLinkLoadingFragment })
    }

    @Test
    fun passwordResetLinksOpenTheResetScreen() {
        for (link in listOf("https://lotfinder.example/resetpw?email=dana%40example.com&key=t0ken",
                "eldezo://accountreset?email=dana%40example.com&resettoken=t0ken")) {
            open(link)
            val reset = started("reset screen from $link") { it.component?.className == ResetPasswordActivity::class.java.name }
            assertEquals("t0ken", reset.getStringExtra(Activities.CreateNewPassword.EXTRA_RESET_PASSWORD_TOKEN))
            assertEquals("dana@example.com", reset.getStringExtra(Activities.CreateNewPassword.EXTRA_USER_EMAIL))
        }
    }

    @Test
    fun digitalTicketAndAssistantSearchLinksOpenTheirScreens() {
        open("https://lotfinder.example/mobile-app/digital-ticket/checkout?beacon=B7&external_location_id=L1&external_ticket_id=T42&external_ticket_type=daily")
        val checkout = started("digital ticket checkout") { it.component?.className == Activities.LocationDetails.className }
        assertEquals("T42", checkout.getStringExtra(Activities.LocationDetails.DTC_TICKET_NUMBER))
        assertEquals("L1", checkout.getStringExtra(Activities.LocationDetails.DTC_EXTERNAL_LOCATION_ID))

        val search = open("eldezo://assistant/auto/actionsearch?name=Penn%20Station")
        await("place search") { search.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is SearchLocationFragment }
    }

    @Test
    fun openedPushReachesTheReceiverWhichOpensItsLink() {
        // What Braze does when the driver taps its push: the opened-push broadcast with the push's extras.
        BrazeNotificationUtils.sendNotificationOpenedBroadcast(app, Intent().putExtra("uri", "eldezo://myparking"))
        val routed = started("push routed") { it.data != null }
        val parking = open(routed)
        await("parking tab from the push") { parking.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MyParkingFragment }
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
