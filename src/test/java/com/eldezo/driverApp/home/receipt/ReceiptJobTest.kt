/*
 * Opens ReceiptActivity directly with the intent that Activities.Receipt builds for a booking held
 * on both the server and the device. It then checks the receipt model that ReceiptFragment's view
 * model holds right after setup. The server is started once per class on a free port, and its URL
 * is set as a system property before any activity starts. SdkProcessShadow.newProcess runs after
 * the test.
 */
package com.eldezo.driverApp.home.receipt

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.home.receipt.uimodel.ReceiptDisplayState
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.ProcessStartShadow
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

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class ReceiptJobTest {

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
    fun showsTheReceiptOfTheDriversPass() {
        val email = SignedInDriver.signUp()
        val booking = SignedInDriver.passOnDevice(SignedInDriver.bookingOnServer(server, email))

        val intent = Activities.Receipt.createIntent(ApplicationProvider.getApplicationContext<Application>(), booking)
        val activity = Robolectric.buildActivity(ReceiptActivity::class.java, intent).setup().get()
        val viewModel = activity.supportFragmentManager.fragments.filterIsInstance<ReceiptFragment>().single().viewModel

        // The cast needs the state to be ReceiptState already after setup; any other state throws
        // here.
        val receipt = (viewModel.receiptDisplayState.value as ReceiptDisplayState.ReceiptState).receiptUiModel
        assertEquals(booking.id.toString(), receipt.mainInfo.bookingId)
        assertEquals("Wacker Drive Garage", receipt.mainInfo.name)
        assertEquals("200 W Wacker Dr", receipt.mainInfo.address)
        // A $ followed by a digit is not a Kotlin template, so this is the literal price text.
        assertEquals("$20.50", receipt.total)
        // The duration is trimmed, so spaces around it do not matter.
        assertEquals("3 hrs", receipt.parkingDetails.duration?.trim())
        // The payment type is compared as a string resource id, not as text.
        assertEquals(R.string.title_creditCard, receipt.paymentMethod.paymentType)
    }
}
