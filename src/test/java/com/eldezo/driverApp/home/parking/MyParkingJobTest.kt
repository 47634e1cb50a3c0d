package com.eldezo.driverApp.home.parking

import android.view.View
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
import com.google.android.material.bottomnavigation.BottomNavigationView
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
        val viewModel = openPass(main, parking, bookingId)
        val header = viewModel.parkingPassDisplayState.value.parkingPassHeader
        assertEquals("Wacker Drive Garage", header.locationName)
        assertEquals("200 W Wacker Dr, Chicago IL 60606", header.address)
    }

    @Test
    fun aPassAtAGatedGarageOpensItsEntranceGateThenItsExitGate() {
        val bookingId = SignedInDriver.bookingOnServer(server, SignedInDriver.signUp(), locationId = "3001", inHours = -1)
        // Water Street Garage's gates take the passes sold for it; the driver's phone is at the entrance lane.
        val garage = Facility { code -> synchronized(server.state) { server.state.bookings.any { it.scanCode == code && it.location.id == "3001" } } }
        val entrance = FlashGate(garage, lane = 1, entrance = true)
        val exit = FlashGate(garage, lane = 2, entrance = false).apply { inRange = false }
        GateDevice.install(entrance, exit)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pass = openPass(main, parkingTab(main, bookingId), bookingId)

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

    /** Taps the card of pass [bookingId] (the cards are not laid out under Robolectric: the tap's own call) and opens the pass. */
    private fun openPass(main: MainActivity, parking: MyParkingFragment, bookingId: Long): ParkingPassViewModelContract {
        // Screens the start opened on its own (e.g. onboarding on a first run) are not the tap's.
        while (shadowOf(main).nextStartedActivity != null) Unit
        val cards = parking.viewModel.myParkingState.value.parkingPasses
        val index = cards.indexOfFirst { it.myParkingUiModel?.booking?.id == bookingId }
        parking.viewModel.onListItemClick(index, cards[index].myParkingUiModel!!.booking!!)
        SignedInDriver.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ParkingPassActivity::class.java.name, intent.component?.className)
        val pass = Robolectric.buildActivity(ParkingPassActivity::class.java, intent).setup().get()
        val viewModel = pass.supportFragmentManager.fragments.filterIsInstance<ParkingPassFragment>().single().viewModel
        SignedInDriver.idleUntil { !viewModel.parkingPassDisplayState.value.isLoading }
        return viewModel
    }
}
