package com.eldezo.driverApp.frictionfree

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.FeatureFlagsProviderImpl
import com.eldezo.driverApp.baseapp.compose.components.DateComponents
import com.eldezo.driverApp.baseapp.compose.components.TimeComponents
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.FrictionFreeLocationsModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.featureflags.FeatureFlag
import com.eldezo.driverApp.data.repository.LocationsRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.frictionfree.ble.activesession.BleActiveSessionFragment
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionFragment
import com.eldezo.driverApp.frictionfree.estimate.EstimateTotalActivity
import com.eldezo.driverApp.frictionfree.estimate.EstimateTotalFragment
import com.eldezo.driverApp.frictionfree.failed.FailedPaymentFragment
import com.eldezo.driverApp.frictionfree.osl.activesessionV2.OslActiveSessionFragmentV2
import com.eldezo.driverApp.frictionfree.osl.customend.CustomEndTimeActivity
import com.eldezo.driverApp.frictionfree.osl.startsession.OslStartSessionFragment
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.OslStartSessionFragmentV2
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.OslStartSessionViewModel
import com.eldezo.driverApp.frictionfree.ui.FacilityCollapsingAppBarLayout
import com.eldezo.driverApp.frictionfree.ui.SlideToActView
import com.eldezo.driverApp.homev2.HomeFragmentV2
import com.eldezo.driverApp.homev2.HomeViewModel
import com.eldezo.driverApp.jobsupport.DalmedexGate
import com.eldezo.driverApp.jobsupport.Facility
import com.eldezo.driverApp.jobsupport.GateDevice
import com.eldezo.driverApp.jobsupport.SignedInDriver.timerShown
import com.eldezo.driverApp.main.MainActivity
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.AppSession.awaitFrames
import com.eldezo.driverApp.profile.AppSession.repository
import com.eldezo.driverApp.profile.SdkProcessShadow
import java.math.BigDecimal
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.server.Account
import stubs.server.ApiServer
import stubs.server.PaymentMethod
import stubs.server.Ticket
import stubs.server.Vehicle
import stubs.server.dalmedexRead

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class, GateDevice.Gatt::class, GateDevice.Secrets::class])
class OnDemandJobTest {

    @Test
    fun startingAnOslSessionAtALocationOpensAnActiveSessionWithItsEstimate() {
        val (account, activity, startModel) = openOslStart("osl@example.com", "OSL123")
        fun state() = startModel.oslStartSessionDisplayState.value
        // The first rate: an hour at 6.00 plus the 2.50 fee. The driver sets the end three hours after the start: the rate follows.
        assertEquals("$8.50", state().ratesUI.rates.first().amount)
        state().selectedTimes.selectedTimeUI!!.onEditTimeClick()
        await("time selection") { state().selectedTimes.timeSelectionScreenUI.showTimeSelection }
        with(state().selectedTimes.timeSelectionScreenUI) {
            val end = startTime.dateTimeZone.plusHours(3)
            onDateSelected(false, DateComponents(end.year, end.monthValue, end.dayOfMonth))
            onTimeSelected(false, TimeComponents(end.hour, end.minute))
            onCheckAvailability()
        }
        await("three-hour rate") { state().ratesUI.rates.singleOrNull()?.amount == "$20.50" }
        // From here frames only on demand: the start button's spinner animates for ever and would keep an idling looper busy.
        ShadowChoreographer.setPaused(true)
        state().vehicleInformationUI.onVehicleSelected(state().vehicleInformationUI.vehiclesList!!.first())
        state().onStartSessionClick()

        val tickets = server.state.tickets
        await("session on server") { synchronized(server.state) { tickets.any { it.accountId == account.id } } }
        await("start screen closed") { activity.isFinishing }
        val ticket = tickets.single { it.accountId == account.id }
        assertEquals(listOf("1001", "open", "OSL123"), listOf(ticket.location.id, ticket.status, ticket.vehicle?.plateNumber))

        // The app kept the new session on the device; My Parking opens it as the active session.
        val kept = runBlocking { repository<TicketsRepository>("provideTicketsRepositoryProvider").loadTicketsLocal() }.single { it.id == ticket.id }
        val active = Robolectric.buildActivity(FrictionFreeActivity::class.java,
            Activities.FrictionFree.createActiveTicketIntent(RuntimeEnvironment.getApplication(), kept)).setup().get()
        val fragment = active.supportFragmentManager.fragments.filterIsInstance<OslActiveSessionFragmentV2>().single()
        val shown = fragment.viewModel.oslActiveSessionState.value
        assertEquals(listOf("Wacker Drive Garage", "OSL123"),
            listOf(shown.oslHeaderAndTimerSectionUI.locationName, shown.oslVehicleSectionUI.licensePlate))
        // The estimate: the driver's three hours at 6.00, plus the 2.50 fee.
        assertEquals("$20.50", shown.total)
        // Its timer counts down the time left to the end, three hours after the start.
        awaitFrames("the time left") { timerShown(active)?.matches(Regex("2 hrs 5\\d mins \\d+ secs")) == true }

        // "End now" at once: the server's quote for the time parked (an hour) is cheaper, and the session closes at it.
        fragment.viewModel.onEndNowClick()
        await("session ended") { synchronized(server.state) { ticket.status } == "closed" }
        val ended = (runBlocking { repository<TicketsRepository>("provideTicketsRepositoryProvider").loadTicketsRemote() }
            as RequestState.Success).data.single { it.id == ticket.id }
        assertEquals("8.50", ended.receipt?.finalPrice?.get("USD"))
    }

    @Test
    fun aPromoCodeAppliedOnTheOslStartScreenIsPaidWith() {
        val (account, activity, startModel) = openOslStart("promo-osl@example.com", "PRM123")
        fun state() = startModel.oslStartSessionDisplayState.value
        // The promo screen returns SAVE5; the start, which redraws the screen's sections first, buys with it.
        state().oslPromoCodeSectionUI.onPromoCodeClick()
        await("promo screen opened") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("promo_code_result_extra", "SAVE5"))
        ShadowChoreographer.setPaused(true)
        state().vehicleInformationUI.onVehicleSelected(state().vehicleInformationUI.vehiclesList!!.first())
        state().onStartSessionClick()
        await("session on server") { synchronized(server.state) { server.state.tickets.any { it.accountId == account.id } } }
        assertEquals("SAVE5", synchronized(server.state) { server.state.tickets.single { it.accountId == account.id }.couponCode })
    }

    @Test
    fun aSessionWhosePaymentFailedOpensTheFailedScreenAndIsSettledWithAnotherCard() {
        val account = AppSession.addAccount(server, "failed@example.com")
        val failed = synchronized(server.state) {
            account.paymentMethods += PaymentMethod("pm_old", "Old card", false, "credit_card", "1111", "visa", 1, 2020, "60601", null)
            account.paymentMethods += PaymentMethod("pm_new", "New card", true, "credit_card", "4242", "visa", 4, 2032, "60601", null)
            // An hour at Wacker Drive Garage that ended an hour ago; the expired card was declined.
            val now = server.state.now()
            Ticket(server.state.newId(), account.id, "osl", server.state.location("1001"), now.minusHours(2), null, "pm_old",
                null, null, null, "OS1").apply { status = "payment_failed"; end = now.minusHours(1); finalPrice = BigDecimal("8.50") }
                .also { server.state.tickets += it }
        }
        AppSession.signIn(account.email)
        val cards = runBlocking { repository<PaymentMethodsRepository>("providePaymentMethodsRepositoryProvider").loadPaymentMethodsRemote() }
        // My Parking lists the session from the server and opens it.
        val listed = (runBlocking { repository<TicketsRepository>("provideTicketsRepositoryProvider").loadTicketsRemote() }
            as RequestState.Success).data.single()
        // On Explore, a tap on a drive-up garage nearby opens no session but asks to settle the failed payment first.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        await("Explore") { home.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) is HomeFragmentV2 }
        val explore = ViewModelProvider(home.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!)[HomeViewModel::class.java]
        val wacker = server.state.location("1001")
        val nearby = runBlocking { repository<LocationsRepository>("provideLocationsRepositoryProvider").loadNearbyOnDemandLocations(wacker.lat, wacker.lng) }
        val driveUp = ListItemModel(0, FrictionFreeLocationsModel((nearby as RequestState.Success).data.first(), "0.1 mi", FrictionFreeLocationsModel.UNLOCKED))
        await("failed payment dialog") {
            explore.handleFrictionFreeListItemClick(driveUp)
            shadowOf(home.get()).nextStartedActivity == null &&
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.goToMyParkingButton) != null
        }
        home.pause().stop().destroy()
        // Frames only on demand: the screen's loading animation runs for ever and would keep an idling looper busy.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(FrictionFreeActivity::class.java,
            Activities.FrictionFree.createActiveTicketIntent(RuntimeEnvironment.getApplication(), listed)).setup().get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<FailedPaymentFragment>().single()
        fun shown() = screen.viewModel.failedPaymentsDisplayState.value.failedPaymentsUIModel
        await("failed payment shown") { shown().paymentFailedSection.paymentMethod != null }
        assertEquals(listOf("pm_old", "#${failed.id}", "$8.50"), listOf(shown().paymentFailedSection.paymentMethod?.id,
            shown().paymentFailedSection.parkingId, shown().addOnsSection.total?.format()))

        // Paying again with the expired card is declined: the session stays unpaid and the screen open.
        val errors = mutableListOf<AppError>()
        val watch = screen.lifecycleScope.launch { screen.viewModel.showError.collect { errors += it } }
        shown().onClickUpdateCard()
        await("declined") { errors.isNotEmpty() }
        watch.cancel()
        assertEquals(listOf(AppError.DefaultError), errors)
        assertEquals(listOf("payment_failed", false), listOf(failed.status, activity.isFinishing))

        // The driver picks the other card on the payment methods screen and pays the amount due with it.
        screen.viewModel.onPaymentMethodClick()
        await("payment methods opened") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        val newCard = (cards as RequestState.Success).data.single { it.id == "pm_new" }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("selected_payment_method", newCard))
        shown().onClickUpdateCard()
        await("settled") { failed.status == "closed" }
        await("screen closed") { activity.isFinishing }
    }

    @Test
    fun theEndPickedOnASessionsEstimateOutlastsARotation() {
        val account = AppSession.addAccount(server, "estimate@example.com")
        synchronized(server.state) {
            // An hour ago the driver started a session at Wacker Drive Garage.
            server.state.tickets += Ticket(server.state.newId(), account.id, "osl", server.state.location("1001"),
                server.state.now().minusHours(1), null, null, null, null, null, "OS2")
        }
        AppSession.signIn(account.email)
        // My Parking lists the session from the server and opens its estimate, from the session's start.
        val listed = (runBlocking { repository<TicketsRepository>("provideTicketsRepositoryProvider").loadTicketsRemote() }
            as RequestState.Success).data.single()
        val estimate = Robolectric.buildActivity(EstimateTotalActivity::class.java,
            Activities.Estimate.createIntent(RuntimeEnvironment.getApplication(), listed.location, listed.parkingStart)).setup()
        fun model() = estimate.get().supportFragmentManager.fragments.filterIsInstance<EstimateTotalFragment>().single().viewModel
        // The driver picks an end five hours after the start, and turns the phone.
        val end = ZonedDateTime.parse(listed.parkingStart).plusHours(5)
        model().onDateSelected(end.year, end.monthValue, end.dayOfMonth)
        model().onTimeSelected(end.hour, end.minute)
        estimate.recreate()
        await("the estimate") { model().estimateTotalDisplayState.value.estimateTotalUIModel.estimate != null }
        assertEquals(5, model().estimateTotalDisplayState.value.estimateTotalUIModel.duration.hours)
    }

    @Test
    fun withoutTheStartMigrationTheOldStartScreenLeadsToTheCustomEndTime() {
        AppSession.signIn(AppSession.addAccount(server, "later@example.com").email)
        // The server turned osl_start_migration off, as the start keeps it.
        FeatureFlagsProviderImpl(RuntimeEnvironment.getApplication()).setFeatureEnabled(FeatureFlag.OSL_START_MIGRATION, false, true)
        val activity = Robolectric.buildActivity(FrictionFreeActivity::class.java,
            Activities.FrictionFree.createIntent(RuntimeEnvironment.getApplication(), "1001")).setup().get()
        await("old start screen") { activity.supportFragmentManager.fragments.any { it is OslStartSessionFragment } }

        // Below the location's rates, the card for a later end time opens the custom end time for that location.
        await("the later end time card") { activity.findViewById<View>(R.id.selectLaterEndTimeCardView) != null }
        activity.findViewById<View>(R.id.selectLaterEndTimeCardView)!!.performClick()
        await("custom end time opened") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CustomEndTimeActivity::class.java.name, intent.component?.className)
        val custom = Robolectric.buildActivity(CustomEndTimeActivity::class.java, intent).setup().get()
        await("its facility") { custom.findViewById<TextView>(R.id.toolbarFacilityNameTitle)?.text.toString() == "Wacker Drive Garage" }
    }

    @Test
    fun aSessionAtAGatedGarageStartsAtItsEntranceGateAndEndsAtItsExitGate() {
        val account = AppSession.addAccount(server, "gated@example.com")
        synchronized(server.state) {
            account.phoneVerified = true
            account.paymentMethods += PaymentMethod("pm_visa", "Personal", true, "credit_card", "4242", "visa", 4, 2032, "60601", null)
        }
        AppSession.signIn(account.email)
        // The app's start keeps the account and its cards on the device.
        runBlocking {
            repository<UserRepository>("provideUserRepositoryProvider").loadUserAccountRemote()
            repository<PaymentMethodsRepository>("providePaymentMethodsRepositoryProvider").loadPaymentMethodsRemote()
        }
        // Market Street Garage's barriers know a driver by the account behind the access codes the server issued, and
        // report each passage to the server; the phone is at the entrance.
        val garage = Facility(admitted = { token, entry ->
            synchronized(server.state) { dalmedexRead(server.state, server.state.location("3002"), token, entry) }
        }) { token -> synchronized(server.state) { server.state.accountForToken(token)?.id } }
        val entrance = DalmedexGate(garage, "C0:FF:EE:00:41:01", siteId = 4101, nodeId = 1, entrance = true)
        val exit = DalmedexGate(garage, "C0:FF:EE:00:41:02", siteId = 4101, nodeId = 2, entrance = false).apply { inRange = false }
        GateDevice.install(entrance, exit)

        // Its sign opens the on-demand flow, which finds the garage's Bluetooth gates; sliding to start opens the entrance.
        val intent = Activities.FrictionFree.createIntent(RuntimeEnvironment.getApplication(), "3002")
        val activity = Robolectric.buildActivity(FrictionFreeActivity::class.java, intent).setup().get()
        lateinit var start: BleStartSessionFragment
        GateDevice.await("start screen") {
            start = activity.supportFragmentManager.fragments.filterIsInstance<BleStartSessionFragment>().singleOrNull() ?: return@await false
            start.view?.findViewById<View>(R.id.sliderContainer)?.isShown == true
        }
        start.requireView().findViewById<SlideToActView>(R.id.sliderView)!!.slideCompleteListener!!.invoke()
        showSuccess(activity)
        assertEquals(1, garage.log.size)
        assertTrue(garage.log.single().startsWith("entry "))
        // The server opened the driver's session there, with the entry's access code as its token.
        val session = synchronized(server.state) { server.state.tickets.single { it.accountId == account.id } }
        assertEquals(listOf("3002", "open", "ble_dalmedex" to garage.log.single().removePrefix("entry ")),
            listOf(session.location.id, session.status, session.integration))

        // The success dialog's close opens the active session, which shows the server's session by that token: its
        // id and its total so far (an hour at 4.00, plus the 2.00 fee).
        GateDevice.await("active session opened") { shadowOf(activity).peekNextStartedActivity() != null }
        val activeIntent = shadowOf(activity).nextStartedActivity
        fun activeSession(): BleActiveSessionFragment {
            val active = Robolectric.buildActivity(FrictionFreeActivity::class.java, activeIntent).setup().get()
            return active.supportFragmentManager.fragments.filterIsInstance<BleActiveSessionFragment>().single()
        }
        val screen = activeSession()
        val active = screen.requireActivity()
        GateDevice.await("the server's session") {
            screen.requireView().findViewById<FacilityCollapsingAppBarLayout>(R.id.appbar)!!.description ==
                "${screen.getString(R.string.parking_id_title)}: ${session.id}" &&
                screen.requireView().findViewById<TextView>(R.id.totalAmountTextView)!!.text.toString() == "$6.00"
        }

        // At the exit, sliding to end parking opens the exit barrier: the server closes the session and charges the card,
        // the app shows its success and keeps the session as ended.
        entrance.inRange = false
        exit.inRange = true
        screen.requireView().findViewById<SlideToActView>(R.id.endParkingSlider)!!.slideCompleteListener!!.invoke()
        showSuccess(active)
        assertEquals(listOf("exit "), garage.log.drop(1).map { it.take(5) })
        assertEquals(listOf("closed", BigDecimal("6.00")), synchronized(server.state) { listOf(session.status, session.finalPrice) })
        val tickets = repository<TicketsRepository>("provideTicketsRepositoryProvider")
        GateDevice.await("screen closed") { active.isFinishing }
        GateDevice.await("ended session kept") { runBlocking { tickets.loadTicketsLocal() }.map { it.id to it.status } == listOf(session.id to "closed") }

        // Sliding again on the session's screen: the exit barrier refuses the driver, who has left, and the app shows its
        // error, not its success; the server opens nothing.
        val again = activeSession()
        GateDevice.await("slider shown") { again.view?.findViewById<View>(R.id.sliderContainer)?.isShown == true }
        again.requireView().findViewById<SlideToActView>(R.id.endParkingSlider)!!.slideCompleteListener!!.invoke()
        GateDevice.await("the error") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<TextView>(R.id.md_text_title)?.text?.toString() == again.getString(R.string.title_openGateError) }
        assertTrue(garage.log.last(), garage.log.last().endsWith(": not inside"))
        assertEquals(false, again.parentFragmentManager.fragments.any { it is SuccessDialogFragment })
        assertEquals(listOf(session), synchronized(server.state) { server.state.tickets.filter { it.accountId == account.id } })
    }

    @After
    fun endProcess() {
        GateDevice.uninstall()
        ShadowChoreographer.setPaused(false)
        SdkProcessShadow.newProcess()
    }

    /**
     * Signs in a new driver [email] with a verified phone, the car [plate] and a card, and opens the on-demand flow at
     * Wacker Drive Garage (an OSL location), as its sign does; returns once the start screen shows its rates, card and
     * vehicles and has the driver's verified account.
     */
    private fun openOslStart(email: String, plate: String): Triple<Account, FrictionFreeActivity, OslStartSessionViewModel> {
        val account = AppSession.addAccount(server, email)
        synchronized(server.state) {
            account.phoneVerified = true
            account.vehicles += Vehicle(server.state.newId(), "Sedan", plate, "IL", true)
            account.paymentMethods += PaymentMethod("pm_visa", "Personal", true, "credit_card", "4242", "visa", 4, 2032, "60601", null)
        }
        AppSession.signIn(account.email)
        // The app's start keeps the account's vehicles and cards on the device (LoadAppStartUpDataUseCase).
        runBlocking {
            repository<VehiclesRepository>("provideVehicleRepositoryProvider").loadVehiclesRemote()
            repository<PaymentMethodsRepository>("providePaymentMethodsRepositoryProvider").loadPaymentMethodsRemote()
        }
        val intent = Activities.FrictionFree.createIntent(RuntimeEnvironment.getApplication(), "1001")
        val activity = Robolectric.buildActivity(FrictionFreeActivity::class.java, intent).setup().get()
        await("start screen") { activity.supportFragmentManager.fragments.any { it is OslStartSessionFragmentV2 } }
        val startModel = activity.supportFragmentManager.fragments.filterIsInstance<OslStartSessionFragmentV2>().single().viewModel
            as OslStartSessionViewModel
        fun state() = startModel.oslStartSessionDisplayState.value
        await("rates, card, vehicles and the verified account") {
            state().ratesUI.rates.isNotEmpty() && state().oslCreditCardSectionUI.paymentMethod != null &&
                !state().vehicleInformationUI.vehiclesList.isNullOrEmpty() && startModel.isPhoneVerified()
        }
        return Triple(account, activity, startModel)
    }

    /**
     * Waits for [activity]'s success dialog and shows its window, so that its check animation plays and the dialog's
     * delay (2.5 s) runs: Robolectric never tells a window it is visible, as a device's window manager does.
     */
    private fun showSuccess(activity: FragmentActivity) {
        lateinit var dialog: SuccessDialogFragment
        GateDevice.await("success shown") {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<SuccessDialogFragment>().singleOrNull() ?: return@await false
            dialog.dialog?.window?.decorView?.parent != null
        }
        dialog.dialog!!.window!!.decorView.parent.let { it.javaClass.getMethod("dispatchAppVisibility", Boolean::class.java).invoke(it, true) }
    }

    companion object {
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServer() { server = ApiServer.start(0).also { System.setProperty("eldezo.server.url", it.url) } }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
