/*
 * Opens the scan-code screen straight from an intent for a booking made on the test server and
 * kept on the device. It then waits for the QR image's content description, checks the booking's
 * code and checks that the screen stays open. One server runs for the whole class, and its URL is
 * published in a system property before any test runs. The process shadow is renewed after every
 * test.
 */
package com.eldezo.driverApp.scancodeviewer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.baseapp.navigation.intentTo
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.ProcessStartShadow
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class ScanCodeViewerJobTest {

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ApiServer.start(0)
            // The property is set before any test builds an activity, so every activity built
            // later already sees this run's server under eldezo.server.url.
            System.setProperty("eldezo.server.url", server.url)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    @Test
    fun showsTheCodeOfTheDriversPassFullScreen() {
        val booking = SignedInDriver.passOnDevice(SignedInDriver.bookingOnServer(server, SignedInDriver.signUp()))
        val keys = Activities.ScanCodeViewer
        val intent = ApplicationProvider.getApplicationContext<Application>().intentTo(keys)
            .putExtra(keys.EXTRA_FORMAT, "QR")
            .putExtra(keys.EXTRA_DATA, booking.scanCode)
            .putExtra(keys.EXTRA_LOCATION_ID, booking.location?.id)
            .putExtra(keys.EXTRA_BOOKING_ID, booking.id)
        val activity = Robolectric.buildActivity(ScanCodeViewerActivity::class.java, intent).setup().get()

        val description = activity.getString(R.string.qr_code_content_description)
        SignedInDriver.idleUntil { SignedInDriver.composeNodes(activity, description).isNotEmpty() }
        // The code is PW followed by 100000000 plus the booking id. For example, id 42 gives
        // PW100000042, and any id below 900000000 keeps nine digits.
        assertEquals("PW${100000000 + booking.id}", booking.scanCode)
        // A pass's code is only shown: no on-demand session starts and the screen stays.
        assertFalse(activity.isFinishing)
    }
}
