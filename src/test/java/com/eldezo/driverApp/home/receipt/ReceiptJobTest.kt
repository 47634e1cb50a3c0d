package com.eldezo.driverApp.home.receipt

import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.home.receipt.uimodel.ReceiptDisplayState
import com.eldezo.driverApp.jobsupport.SdkProcessShadow
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.ProcessStartShadow
import com.seltenex.android.sdk.bookings.Booking
import android.app.Application
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    fun endProcess() = SdkProcessShadow.reset()

    private fun receiptOf(booking: Booking, ticketId: String? = null): ReceiptViewModelContract {
        val intent = Activities.Receipt.createIntent(ApplicationProvider.getApplicationContext<Application>(), booking, ticketId = ticketId)
        val activity = Robolectric.buildActivity(ReceiptActivity::class.java, intent).setup().get()
        SignedInDriver.idleUntil { activity.supportFragmentManager.fragments.any { it is ReceiptFragment } }
        return activity.supportFragmentManager.fragments.filterIsInstance<ReceiptFragment>().single().viewModel
    }

    @Test
    fun showsTheReceiptOfTheDriversPass() {
        val email = SignedInDriver.signUp()
        val booking = SignedInDriver.passOnDevice(SignedInDriver.bookingOnServer(server, email, hours = 3))

        val state = receiptOf(booking).receiptDisplayState.value as ReceiptDisplayState.ReceiptState
        val receipt = state.receiptUiModel
        assertEquals(booking.id.toString(), receipt.mainInfo.bookingId)
        assertEquals("Wacker Drive Garage", receipt.mainInfo.name)
        assertEquals("200 W Wacker Dr", receipt.mainInfo.address)
        assertEquals("$20.50", receipt.total)
        assertEquals("3 hrs", receipt.parkingDetails.duration?.trim())
        assertEquals(R.string.title_creditCard, receipt.paymentMethod.paymentType)
    }
}
