package com.eldezo.driverApp.home.transferpass

import android.app.Activity
import android.app.Application
import android.os.Looper
import java.time.Duration
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.ProcessStartShadow
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.seltenex.android.sdk.bookings.share.BookingShare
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

    /** Lets the clock run frame by frame (16 ms) until [done] holds: the success note is added, laid out and shown on frames. */
    private fun framesUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within 10 s")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    @Test
    fun transfersThePassToAFriend() {
        val bookingId = SignedInDriver.bookingOnServer(server, SignedInDriver.signUp())
        val viewModel = openTransfer(bookingId)
        assertEquals("Wacker Drive Garage", viewModel.transferPassDisplayState.value.transferPassUIState.locationUI.name)

        viewModel.onTransferPassButtonClicked("friend@example.com")
        framesUntil { activity.supportFragmentManager.fragments.any { it is SuccessDialogFragment } }
        val note = activity.supportFragmentManager.fragments.filterIsInstance<SuccessDialogFragment>().single()
        framesUntil { note.dialog?.isShowing == true && shows(note.dialog!!.window!!.decorView, activity.getString(R.string.title_success_exclamation)) }
        assertTrue(shows(note.dialog!!.window!!.decorView, activity.getString(R.string.msg_thisPassHasBeenSentTo, "friend@example.com")))

        // The server holds the pass as shared with the friend.
        val share = sharesOf(bookingId).single()
        assertEquals("shared", share["shared_status"])
        assertEquals("friend@example.com", (share["shared_with"] as List<*>).map { (it as Map<*, *>)["value"] }.single())
        // Robolectric (SDK 35) never tells a window it is visible, which a device's window manager does; the note's check
        // animation plays only once its window is.
        note.dialog!!.window!!.decorView.parent.let { it.javaClass.getMethod("dispatchAppVisibility", Boolean::class.java).invoke(it, true) }
        // The note's check animation ends, and 2.5 s later the share is handed back and the screen closes.
        framesUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val handedBack = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, "booking_share", BookingShare::class.java)
        assertEquals("friend@example.com", handedBack!!.sharedWith.single().value)
        // Frames until the note's closing reveal (350 ms) has ended, so no animation of this test is left for the next one.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        // The closed note is gone, not left as an empty window over the screen.
        assertTrue(activity.supportFragmentManager.fragments.none { it is SuccessDialogFragment })
    }

    /** Whether a shown text view under [root] reads [text]. */
    private fun shows(root: View, text: String): Boolean =
        (root is TextView && root.isShown && root.text.toString() == text) ||
            (root is ViewGroup && (0 until root.childCount).any { shows(root.getChildAt(it), text) })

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
