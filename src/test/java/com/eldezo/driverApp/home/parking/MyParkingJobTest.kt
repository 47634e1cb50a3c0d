package com.eldezo.driverApp.home.parking

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.app.Activity
import android.os.Looper
import com.eldezo.driverApp.R
import com.eldezo.driverApp.home.parking.ui.HeaderType
import com.eldezo.driverApp.jobsupport.Facility
import com.eldezo.driverApp.jobsupport.FlashGate
import com.eldezo.driverApp.jobsupport.GateDevice
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.MainActivity
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.parkingpass.ParkingPassActivity
import com.eldezo.driverApp.parkingpass.ParkingPassFragment
import com.eldezo.driverApp.parkingpass.ParkingPassViewModelContract
import com.eldezo.driverApp.profile.SdkProcessShadow
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.math.BigDecimal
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer
import stubs.server.Ticket
import stubs.server.api

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class, GateDevice.Gatt::class, GateDevice.Secrets::class])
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
    fun endProcess() {
        GateDevice.uninstall()
        SdkProcessShadow.newProcess()
    }

    @Test
    fun upcomingPassOnTheServerIsListedAndOpensItsPass() {
        val bookingId = SignedInDriver.bookingOnServer(server, SignedInDriver.signUp())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The Parking tab fetches the driver's passes from the server and lists the pass under "upcoming".
        val parking = parkingTab(main, bookingId)
        val cards = parking.viewModel.myParkingState.value.parkingPasses
        assertEquals(listOf(HeaderType.UPCOMING, null), cards.map { it.headerType })
        assertEquals("Wacker Drive Garage", cards[1].myParkingUiModel?.name)

        // Tapping the card opens its parking pass, which loads the pass from the server and shows its location.
        val (intent, pass) = openPass(main, parking, bookingId)
        val viewModel = pass.viewModel()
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
    fun aPassAtAGatedGarageOpensItsEntranceGateThenItsExitGate() {
        val bookingId = SignedInDriver.bookingOnServer(server, SignedInDriver.signUp(), locationId = "3001", inHours = -1)
        // Water Street Garage's gates take the passes sold for it; the driver's phone is at the entrance lane.
        val garage = Facility { code -> code.takeIf { synchronized(server.state) { server.state.bookings.any { it.scanCode == code && it.location.id == "3001" } } } }
        val entrance = FlashGate(garage, lane = 1, entrance = true)
        val exit = FlashGate(garage, lane = 2, entrance = false).apply { inRange = false }
        GateDevice.install(entrance, exit)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pass = openPass(main, parkingTab(main, bookingId), bookingId).second.viewModel()

        // The pass's gate button, confirmed in its dialog, opens the gate the phone is at (the success dialog
        // follows): first the entrance...
        fun openGate() {
            pass.onOpenGateClick()
            val confirm = ShadowDialog.getLatestDialog()
            confirm.findViewById<View>(R.id.yesOpenGateButton)!!.performClick()
            GateDevice.await("the gate's answer") { ShadowDialog.getLatestDialog() != confirm }
        }
        val code = synchronized(server.state) { server.state.bookings.single { it.id == bookingId }.scanCode }
        openGate()
        assertEquals(listOf("entry $code"), garage.log)
        // ...then, on the way out, the exit.
        entrance.inRange = false
        exit.inRange = true
        openGate()
        assertEquals(listOf("entry $code", "exit $code"), garage.log)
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

    @Test
    fun revokingATransferredPassEndsItsShareOnTheServer() {
        val bookingId = SignedInDriver.bookingOnServer(server, SignedInDriver.signUp())
        fun share() = synchronized(server.state) { server.state.bookings.single { it.id == bookingId }.shares.single() }
        synchronized(server.state) {
            server.state.bookings.single { it.id == bookingId }.shares += mapOf("id" to server.state.newId().toInt(), "shared_status" to "shared",
                "shared_with" to listOf(mapOf("shared_over" to "email", "value" to "friend@example.com")), "shared_at" to server.state.now().api(),
                "accepted_at" to null, "deleted_at" to null, "share_code" to "ABC123")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (_, screen) = openPass(main, parkingTab(main, bookingId), bookingId)
        val pass = screen.viewModel()

        // Revoke, confirmed in its dialog: the server ends the friend's share, and the pass says so.
        val before = ShadowDialog.getLatestDialog()
        pass.onRevokeBookingClick()
        SignedInDriver.idleUntil { ShadowDialog.getLatestDialog().let { it !== before && it is AlertDialog } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SignedInDriver.idleUntil { share()["shared_status"] == "deleted" }
        // On frames (16 ms): one snackbar shows at a time, and one that an earlier screen left leaves first.
        SignedInDriver.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            SignedInDriver.shows(screen, screen.getString(R.string.msg_yourBookingWasSuccessfullyRevoked))
        }
    }

    /** Selects [main]'s Parking tab once it lists pass [bookingId]. */
    private fun parkingTab(main: MainActivity, bookingId: Long): MyParkingFragment {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navigation_parking
        lateinit var parking: MyParkingFragment
        SignedInDriver.idleUntil {
            parking = main.supportFragmentManager.fragments.filterIsInstance<MyParkingFragment>().singleOrNull() ?: return@idleUntil false
            parking.viewModel.myParkingState.value.parkingPasses.any { it.myParkingUiModel?.booking?.id == bookingId }
        }
        return parking
    }

    /** Taps the card of pass [bookingId] and opens the pass, loaded: the pass's intent and its screen. */
    private fun openPass(main: MainActivity, parking: MyParkingFragment, bookingId: Long): Pair<Intent, ParkingPassActivity> {
        // (The list's cards are not laid out under Robolectric: the card tap's own call, see the report.)
        val cards = parking.viewModel.myParkingState.value.parkingPasses
        val index = cards.indexOfFirst { it.myParkingUiModel?.booking?.id == bookingId }
        parking.viewModel.onListItemClick(index, cards[index].myParkingUiModel!!.booking!!)
        // Screens the start opened on its own (e.g. onboarding on a first run, which can come late) are not the tap's.
        val started = mutableListOf<Intent>()
        SignedInDriver.idleUntil {
            generateSequence { shadowOf(main).nextStartedActivity }.toCollection(started)
            started.any { it.component?.className == ParkingPassActivity::class.java.name }
        }
        val intent = started.first { it.component?.className == ParkingPassActivity::class.java.name }
        val pass = Robolectric.buildActivity(ParkingPassActivity::class.java, intent).setup().get()
        SignedInDriver.idleUntil { !pass.viewModel().parkingPassDisplayState.value.isLoading }
        return intent to pass
    }

    private fun ParkingPassActivity.viewModel(): ParkingPassViewModelContract =
        supportFragmentManager.fragments.filterIsInstance<ParkingPassFragment>().single().viewModel
}
