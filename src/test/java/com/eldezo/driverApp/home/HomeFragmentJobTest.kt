/*
 * Checks that with HOME_MIGRATION off, the Explore tab is the older HomeFragment. The test edits
 * the server's raw feature-flag data and starts MainActivity once, so the flags are fetched and
 * stored. That first start still shows HomeFragmentV2. It then destroys that activity and starts
 * another, which must show HomeFragment. On that page it checks the upcoming-pass panel and that
 * focusing the search field opens SearchLocationFragment. The server is shared per class, and
 * SdkProcessShadow.newProcess runs after each test.
 */
package com.eldezo.driverApp.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.FeatureFlagsProviderImpl
import com.eldezo.driverApp.core.util.featureflags.FeatureFlag
import com.eldezo.driverApp.home.search.location.SearchLocationFragment
import com.eldezo.driverApp.homev2.HomeFragmentV2
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.MainActivity
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.SdkProcessShadow
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * The Explore tab before HOME_MIGRATION: the server turns the flag off, the start stores it, and the next start
 * opens the old HomeFragment, whose presenter shows the driver's coming pass and opens the search from its search bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class HomeFragmentJobTest {

    /**
     * Sets enabled on the HOME_MIGRATION entry of every brand's list under feature_flags.android.
     * The lock on server.state keeps server threads from reading the maps mid-change. The casts
     * assume nested maps and lists; single throws if a brand lists the key zero times or more than
     * once.
     */
    @Suppress("UNCHECKED_CAST")
    private fun serveHomeMigration(enabled: Boolean) = synchronized(server.state) {
        val android = (server.state.data.raw["feature_flags"] as Map<String, Any?>)["android"] as Map<String, Any?>
        for (brand in android.values) {
            ((brand as Map<String, Any?>)["feature-flags"] as List<MutableMap<String, Any?>>)
                .single { it["key"] == FeatureFlag.HOME_MIGRATION.key }["enabled"] = enabled
        }
    }

    @Test
    fun withoutHomeMigrationTheExploreTabIsTheOldHome() {
        serveHomeMigration(false)
        // A signed-in driver whose pass, starting in two hours, the device holds.
        SignedInDriver.passOnDevice(SignedInDriver.bookingOnServer(server, SignedInDriver.signUp()))
        // First start: it only has to fetch and store the flags.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val flags = FeatureFlagsProviderImpl(RuntimeEnvironment.getApplication())
        // A separate FeatureFlagsProviderImpl reads what the app stored; the wait ends when the
        // stored flag reads off.
        await("flags from the server") { !flags.isFeatureEnabled(FeatureFlag.HOME_MIGRATION) }
        // This start had already chosen its home before the stored flag changed, so it still shows
        // HomeFragmentV2.
        assertTrue(first.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) is HomeFragmentV2)
        // Runs the first activity through pause, stop and destroy before the second one is built.
        first.pause().stop().destroy()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("HomeFragment shown") { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is HomeFragment }
        val home = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        // The presenter puts that upcoming pass on top of the page, with directions to it.
        val pass = home.findViewById<View>(R.id.quickAccessPassView)!!
        // Waits for the title to switch to the "your booking" text, which shows the presenter has
        // loaded the pass.
        await("the pass on the home page") { pass.findViewById<TextView>(R.id.quickAccessTitleTextView)!!.text.toString() == activity.getString(R.string.msg_yourBooking) }
        // For this pass, directions are shown and extend is hidden.
        assertTrue(pass.isShown && pass.findViewById<View>(R.id.directionsButton)!!.isShown && !pass.findViewById<View>(R.id.extendButton)!!.isShown)

        // Tapping the search bar (its field, across the page, gains focus) opens the search for a place.
        val field = home.findViewById<EditText>(R.id.searchEditText)!!
        assertEquals(activity.getString(R.string.hint_enterAddressOrPlace), field.hint.toString())
        // The field must be visible and wider than half the page.
        assertTrue(field.isShown && field.width > home.width / 2)
        // Focus alone, not a click, opens the search screen.
        field.requestFocus()
        await("search shown") { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is SearchLocationFragment }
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
