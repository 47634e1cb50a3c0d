/*
 * Signs an account in, opens the account overview screen, and waits for the resulting PageView
 * event to reach the test API server. It then checks the event's page type and its logged_in
 * property. The server is started once for the class and stopped after it, and every test ends
 * with SdkProcessShadow.newProcess().
 */
package com.eldezo.driverApp.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.eldezo.driverApp.profile.accountoverview.AccountOverviewActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class AnalyticsJobTest {

    @Suppress("UNCHECKED_CAST")
    private fun pageViews(page: String) = synchronized(server.state) {
        server.state.analyticsEvents.map { it as Map<String, Any?> }
            .filter { it["event_name"] == "PageView" && it["page_name"] == page }
    }

    @Test
    fun screenPageViewReachesTheServerWithTheSession() {
        // The device is online (the app holds events back while it isn't).
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        // The internet capability is set on the active network before any screen starts, so events
        // are sent rather than held back.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        AppSession.addAccount(server, "seen@example.com")
        AppSession.signIn("seen@example.com")

        // setup() takes the activity through create, start and resume, which is where its page
        // view gets logged.
        Robolectric.buildActivity(AccountOverviewActivity::class.java).setup()

        // Sending is asynchronous, so the test waits up to 30 seconds for at least one matching
        // event before reading it.
        await("page view on the server", seconds = 30) { pageViews("AccountOverview").isNotEmpty() }
        val event = pageViews("AccountOverview").first()
        assertEquals("Account", event["page_type"])
        @Suppress("UNCHECKED_CAST")
        val properties = (event["properties"] as List<Map<String, Any?>>).associate { it["name"] to it["value"] }
        assertEquals("true", properties["logged_in"])
    }

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    companion object {
        // Shared by all tests of the class: set in startServer before the first test and stopped
        // in stopServer after the last.
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppSession.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
