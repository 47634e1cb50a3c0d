package com.eldezo.driverApp.home.transferpass

import android.app.Activity
import android.app.Application
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.ProcessStartShadow
import com.seltenex.android.sdk.bookings.share.BookingShare
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class TransferPassJobTest {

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

    /** Frames only on demand: the screen's loading spinner animates for ever and would keep an idling looper busy. */
    @Before
    fun holdFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    private lateinit var activity: TransferPassActivity

    /** Opens the transfer screen for a pass of a new signed-in driver, once it shows the pass. */
    private fun openTransfer(bookingId: Long): TransferPassViewModelContract {
        SignedInDriver.passOnDevice(bookingId)
        val intent = Activities.TransferPass().createIntent(ApplicationProvider.getApplicationContext<Application>(), bookingId)
        activity = Robolectric.buildActivity(TransferPassActivity::class.java, intent).setup().get()
        val viewModel = activity.supportFragmentManager.fragments.filterIsInstance<TransferPassFragment>().single().viewModel
        SignedInDriver.idleUntil { !viewModel.transferPassDisplayState.value.transferPassUIState.locationUI.name.isNullOrEmpty() }
        return viewModel
    }

    private fun sharesOf(bookingId: Long) = synchronized(server.state) { server.state.bookings.single { it.id == bookingId }.shares.toList() }

    @Test
    fun aMalformedAddressIsRefusedWithoutAsking() {
        val bookingId = SignedInDriver.bookingOnServer(server, SignedInDriver.signUp())
        val viewModel = openTransfer(bookingId)

        viewModel.onTransferPassButtonClicked("friend.example.com")
        SignedInDriver.idleUntil { true }

        val ui = viewModel.transferPassDisplayState.value.transferPassUIState
        assertEquals(R.string.error_invalidEmail, ui.emailError)
        assertFalse(ui.isLoading)
        assertTrue(sharesOf(bookingId).isEmpty())
        assertFalse(activity.isFinishing)
    }
}
