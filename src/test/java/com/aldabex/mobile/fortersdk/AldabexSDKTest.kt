/*
 * Runs the SDK against a local JDK HTTP server. The server serves a configuration that enables the
 * event API and records every event batch posted to it. The server's URL is published through a
 * system property before each test and removed after it. The test inits the SDK, tracks one
 * action, and polls the recorded batches until a track event appears. It then checks the action
 * type, the payload, and the site and device IDs.
 */
package com.aldabex.mobile.fortersdk

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.aldabex.mobile.fortersdk.models.TrackType
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AldabexSDKTest {

    private lateinit var server: HttpServer
    /**
     * Batches are added from the server's handler thread and read by the polling test thread, so a
     * copy-on-write list is used.
     */
    private val posted = CopyOnWriteArrayList<JSONObject>()

    @Before
    fun startServer() {
        // Port 0 makes the OS choose a free port. The chosen port is read back from server.address
        // when the URL property is set.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/aldabex/config") { exchange ->
            val body = """{"features":{"eventApi":"enabled"},"eventMaxAgeSeconds":600}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Each POST body is parsed as one batch object holding an events array plus siteId and
        // deviceId. A 204 with length -1 sends no response body.
        server.createContext("/aldabex/events") { exchange ->
            posted.add(JSONObject(exchange.requestBody.bufferedReader().readText()))
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        System.setProperty("eldezo.server.url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() {
        server.stop(0)
        // Clearing the property keeps a stale port from reaching any test that runs later in the
        // same JVM.
        System.clearProperty("eldezo.server.url")
    }

    @Test
    fun trackedActionReachesTheConfiguredServer() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val sdk = AldabexSDK.getInstance()
        sdk.init(application, "site-1", "device-1")
        sdk.trackAction(TrackType.SEARCH_QUERY, """{"query":"garage"}""")

        // Events are delivered asynchronously, so the test polls every 50 ms for up to 20 seconds
        // instead of asserting at once.
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        var track: JSONObject? = null
        while (track == null && System.nanoTime() < deadline) {
            // Flattens the events of every batch received so far and takes the first one of type
            // track, skipping any other event types.
            track = posted.flatMap { batch ->
                val events = batch.getJSONArray("events")
                (0 until events.length()).map { events.getJSONObject(it) }
            }.firstOrNull { it.getString("type") == "track" }
            if (track == null) Thread.sleep(50)
        }

        assertTrue("no track event was posted", track != null)
        // TrackType.SEARCH_QUERY appears on the wire as search_query, and the JSON payload is
        // carried as a string field, not as a nested object.
        assertEquals("search_query", track!!.getJSONObject("data").getString("actionType"))
        assertEquals("""{"query":"garage"}""", track.getJSONObject("data").getString("data"))
        // The site and device IDs given to init are checked on the first batch posted, which may
        // not be the batch holding the track event.
        assertEquals("site-1", posted.first().getString("siteId"))
        assertEquals("device-1", posted.first().getString("deviceId"))
    }
}
