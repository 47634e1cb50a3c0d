package com.eldezo.driverApp.home.parking

import android.view.View
import android.widget.TextView
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.app.Activity
import com.eldezo.driverApp.R
import com.eldezo.driverApp.home.parking.ui.HeaderType
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.MainActivity
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.parkingpass.ParkingPassActivity
import com.eldezo.driverApp.parkingpass.ParkingPassFragment
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.math.BigDecimal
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer
import stubs.server.Ticket

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class MyParkingJobTest {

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
    fun upcomingPassOnTheServerIsListedAndOpensItsPass() {
        val bookingId = SignedInDriver.bookingOnServer(server, SignedInDriver.signUp())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navigation_parking

        // The Parking tab fetches the driver's passes from the server and lists the pass under "upcoming".
        lateinit var parking: MyParkingFragment
        SignedInDriver.idleUntil {
            parking = main.supportFragmentManager.fragments.filterIsInstance<MyParkingFragment>().singleOrNull() ?: return@idleUntil false
            parking.viewModel.myParkingState.value.parkingPasses.any { it.myParkingUiModel?.booking?.id == bookingId }
        }
        val cards = parking.viewModel.myParkingState.value.parkingPasses
        assertEquals(listOf(HeaderType.UPCOMING, null), cards.map { it.headerType })
        assertEquals("Wacker Drive Garage", cards[1].myParkingUiModel?.name)

        // Tapping the card opens its parking pass, which loads the pass from the server and shows its location.
        // (The list's cards are not laid out under Robolectric: the card tap's own call, see the report.)
        // Screens the start opened on its own (e.g. onboarding on a first run, which can come late) are not the tap's.
        parking.viewModel.onListItemClick(1, cards[1].myParkingUiModel!!.booking!!)
        val started = mutableListOf<Intent>()
        SignedInDriver.idleUntil {
            generateSequence { shadowOf(main).nextStartedActivity }.toCollection(started)
            started.any { it.component?.className == ParkingPassActivity::class.java.name }
        }
        val intent = started.first { it.component?.className == ParkingPassActivity::class.java.name }
        val pass = Robolectric.buildActivity(ParkingPassActivity::class.java, intent).setup().get()
        val viewModel = pass.supportFragmentManager.fragments.filterIsInstance<ParkingPassFragment>().single().viewModel
        SignedInDriver.idleUntil { !viewModel.parkingPassDisplayState.value.isLoading }
        val header = viewModel.parkingPassDisplayState.value.parkingPassHeader
        assertEquals("Wacker Drive Garage", header.locationName)
        assertEquals("200 W Wacker Dr, Chicago IL 60606", header.address)

        // The pass shows its entry and exit: each with its day (e.g. "Today") and its time.
        for (time in viewModel.parkingPassDisplayState.value.entryAndExit.timeItems.map { it.timeObject }) {
            val day = time.preFix.first?.let(pass::getString) ?: time.preFix.second!!
            val clock = time.startTime ?: time.endTime!!
            SignedInDriver.idleUntil {
                SignedInDriver.composeNodes(pass, clock).any { node ->
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(day) && it.text.contains(clock) }
                }
            }
        }

        // Extending from the pass: the checkout returns the extended booking, and the pass shows its new end.
        fun exitTime() = viewModel.parkingPassDisplayState.value.entryAndExit.timeItems[1].timeObject.endTime
        val oldExit = exitTime()
        while (shadowOf(pass).nextStartedActivity != null) Unit
        viewModel.navigateToExtendedBooking()
        SignedInDriver.idleUntil { shadowOf(pass).peekNextStartedActivity() != null }
        val checkout = shadowOf(pass).nextStartedActivity
        synchronized(server.state) { server.state.bookings.single { it.id == bookingId }.apply { end = end.plusHours(1) } }
        shadowOf(pass).receiveResult(checkout, Activity.RESULT_OK,
            Intent().putExtra("result_extra_booking", SignedInDriver.passOnDevice(bookingId)))
        SignedInDriver.idleUntil { exitTime() != oldExit }

        // Cancelling the pass closes it, and My Parking confirms the cancellation.
        viewModel.onConfirmedBookingCancelClick()
        SignedInDriver.idleUntil { pass.isFinishing }
        shadowOf(main).receiveResult(intent, shadowOf(pass).resultCode, shadowOf(pass).resultIntent)
        SignedInDriver.idleUntil { SignedInDriver.shows(main, main.getString(R.string.msg_yourBookingWasSuccessfullyCanceled)) }
    }

    @Test
    fun aPaymentDeclinedBeforeTheStartIsShownAndLeadsToMyParking() {
        val account = server.state.accountByEmail(SignedInDriver.signUp())!!
        synchronized(server.state) {
            // An hour at Wacker Drive Garage that ended an hour ago; its card was declined.
            val now = server.state.now()
            server.state.tickets += Ticket(server.state.newId(), account.id, "osl", server.state.location("1001"), now.minusHours(2), null,
                null, null, null, null, "OS1").apply { status = "payment_failed"; end = now.minusHours(1); finalPrice = BigDecimal("8.50") }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun failed() = ShadowDialog.getShownDialogs().singleOrNull { it.isShowing && it.findViewById<View>(R.id.goToMyParkingButton) != null }
        SignedInDriver.idleUntil { failed() != null }
        val dialog = failed()!!
        assertEquals(listOf(R.string.title_paymentFailed, R.string.msg_yourRecentTransactionDidntGoThrough, R.string.action_goToMyParking).map(main::getString),
            listOf(R.id.titleTextView, R.id.messageTextView, R.id.goToMyParkingButton).map { dialog.findViewById<TextView>(it)!!.text.toString() })
        dialog.findViewById<View>(R.id.goToMyParkingButton)!!.performClick()
        SignedInDriver.idleUntil { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MyParkingFragment }
    }
}
