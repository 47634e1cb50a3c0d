/*
 * Runs the card scan flow end to end. A signed-in driver opens the add card screen and taps the
 * scan button, and the fake back camera shows a card until the scanner closes. The form is then
 * checked, completed and saved to the test server. CardCamera's shadows must be in the config, and
 * install must come before the activity is built so the camera exists when the scanner opens. The
 * save is checked by polling the server's account state.
 */
package com.eldezo.driverApp.paymentmethods

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardActivity
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardFragment
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardViewModel
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.SdkProcessShadow
import java.time.Duration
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
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.server.ApiServer

/**
 * CardCamera's three shadows replace the capture session, the image frames and SurfaceView for
 * every test here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class, CardCamera.Session::class, CardCamera.Frame::class, CardCamera.Screen::class])
class CardScanJobTest {

    @Test
    fun scannedCardFillsTheFormAndIsAdded() {
        AppSession.addAccount(server, "scan@example.com")
        AppSession.signIn("scan@example.com")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted up front, so no permission prompt comes between the tap and the scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Called before the activity is built, so the camera is registered when the screen first
        // looks for one.
        CardCamera.install(app)
        // The phone plays the scanner's beep (Robolectric's media player plays only sounds it is told of)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val activity = Robolectric.buildActivity(AddEditCreditCardActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AddEditCreditCardFragment>().single()
        // Scoped to the fragment, so this is the same instance the fragment's screen uses.
        val viewModel = ViewModelProvider(fragment)[AddEditCreditCardViewModel::class.java]

        // The card number field's scan button opens the scanner on the back camera; the driver holds the card in
        // front of it until the scanner has read it and closes.
        await("scan button") {
            // Each poll moves the main looper 16 ms, about one frame, so Compose can draw the
            // button.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            SignedInDriver.composeNodes(activity, "camera trailing icon").isNotEmpty()
        }
        SignedInDriver.click(activity, "camera trailing icon")
        await("scanner open") { viewModel.addEditCreditCardState.value.addEditCreditCardUi.showCreditCardScanner }
        await("card read") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Held again on every poll because hold does nothing until the camera's stream runs;
            // its result is ignored here.
            CardCamera.hold("DANA REYES\n4111 1111 1111 1111\nVALID THRU 12/29")
            !viewModel.addEditCreditCardState.value.addEditCreditCardUi.showCreditCardScanner
        }
        val form = viewModel.addEditCreditCardState.value.addEditCreditCardUi.paymentForm
        // The spaced number on the card ends up as digits only.
        assertEquals("4111111111111111", form.creditCardNumber)
        // The card's 12/29 is kept as the month followed by the four-digit year.
        assertEquals("122029", form.expirationDate)

        // With CVC and postal code the driver saves: the SDK encrypts the card for the payment processor (Adyen's
        // client-side encryption with the stand-in processor's key) and the server adds it to the account.
        form.onCVVInput("123")
        viewModel.addEditCreditCardState.value.addEditCreditCardUi.paymentForm.onPostalCodeInput("60601")
        viewModel.addEditCreditCardState.value.onSave()
        // The account's live list, read under the server state's lock in the loop below.
        val cards = server.state.accountByEmail("scan@example.com")!!.paymentMethods
        // The save runs off the main thread; the screen's loading animation would keep the main looper busy for ever.
        val end = System.currentTimeMillis() + 10_000
        // Waits at most 10 s of real time. On timeout the loop just ends, and the assertion below
        // fails on an empty list.
        while (synchronized(server.state) { cards.isEmpty() } && System.currentTimeMillis() < end) Thread.sleep(20)
        // Last four digits, brand, month and year as the server stored them.
        assertEquals(listOf("1111", "visa", 12, 2029), cards.single().let { listOf(it.last4, it.cardType, it.expMonth, it.expYear) })
    }

    /**
     * Each test ends with a fresh app process, so its session does not carry into the next one.
     */
    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    companion object {
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServer() { server = ApiServer.start(0).also { System.setProperty("eldezo.server.url", it.url) } }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
