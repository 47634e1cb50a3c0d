/*
 * Tests the scan-on-demand flow. A stub reader reads the driver's on-screen code, first at the
 * entry and then at the exit. The server opens and then closes the session, and the app, polling,
 * shows each change. The first test follows one driver from signed out to a charged exit. The
 * second shows that clearing the SDK's token while the phone is unverified returns the start
 * screen to sign-in. One stub server is shared by the class, so each test uses its own account;
 * `endProcess` runs after each test.
 */
package com.eldezo.driverApp.frictionfree

import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.frictionfree.sod.active.SodActiveSessionFragment
import com.eldezo.driverApp.frictionfree.sod.active.SodActiveSessionViewModel
import com.eldezo.driverApp.frictionfree.sod.startsession.SodStartSessionFragment
import com.eldezo.driverApp.frictionfree.sod.startsession.SodStartSessionViewModel
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.jobsupport.SignedInDriver.timerShown
import com.eldezo.driverApp.jobsupport.SodReader
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.awaitFrames
import com.eldezo.driverApp.profile.AppSession.repository
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.seltenex.android.sdk.Flash
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer
import stubs.server.PaymentMethod
import stubs.server.Vehicle

/** Parking on demand at a scan-on-demand lot: the driver's code, read by the lot's reader at the entry and the exit. */
@RunWith(RobolectricTestRunner::class)
// Native graphics: the reader reads the code from the screen's pixels.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class SodJobTest {

    @Test
    fun theReaderOpensTheSessionOnTheDriversCodeAndClosesAndChargesItAtTheExit() {
        // The account is seeded but not signed in yet, so the start screen first shows its
        // signed-out state.
        val account = AppSession.addAccount(server, "sod@example.com")
        synchronized(server.state) {
            account.phoneVerified = true
            account.vehicles += Vehicle(server.state.newId(), "Sedan", "SOD123", "WI", true)
            account.paymentMethods += PaymentMethod("pm_visa", "Personal", true, "credit_card", "4242", "visa", 4, 2032, "60601", null)
        }
        // Plankinton Lot's sign opens the on-demand flow with its location id; signed out, the screen offers sign-in, no code.
        val intent = Activities.FrictionFree.createIntent(RuntimeEnvironment.getApplication(), "3003")
        val activity = Robolectric.buildActivity(FrictionFreeActivity::class.java, intent).setup().get()
        lateinit var startModel: SodStartSessionViewModel
        // `startModel` is assigned only once the fragment exists. The `&&` reads it only when
        // `start` is non-null, so the lateinit is never read unset.
        awaitFrames("start screen") {
            val start = activity.supportFragmentManager.fragments.filterIsInstance<SodStartSessionFragment>().singleOrNull()
            start?.let { startModel = it.viewModel as SodStartSessionViewModel }
            start != null && startModel.sodStartSessionDisplayState.value.sodStartSessionUIModel.showSignIn
        }
        fun start() = startModel.sodStartSessionDisplayState.value.sodStartSessionUIModel
        // Signed out, the model has no scan code at all.
        assertNull(start().scanCode)

        // Signed in (the app's start keeps the account and its cards on the device), the screen shows the lot and the driver's code.
        AppSession.signIn(account.email)
        runBlocking {
            repository<UserRepository>("provideUserRepositoryProvider").loadUserAccountRemote()
            repository<PaymentMethodsRepository>("providePaymentMethodsRepositoryProvider").loadPaymentMethodsRemote()
        }
        // The code must be present in the model and also drawn as compose nodes, because the
        // reader reads pixels.
        awaitFrames("the driver's code") { start().scanCode?.let { SignedInDriver.composeNodes(activity, it).isNotEmpty() } == true }
        with(start().startSessionLocationSection) {
            assertEquals(listOf("Plankinton Lot", "200 W Wells St", "Park on demand: scan your code at the gate's reader."),
                listOf(locationName, address, operatedBy))
        }
        // The displayed code is a token the server maps back to this driver's account.
        assertEquals(account.id, synchronized(server.state) { server.state.accountForToken(start().scanCode!!)?.id })

        // The reader at the entry reads the code: the server opens the session, and the app, polling, shows it started.
        val reader = SodReader(server.url, "3003")
        // `read` reports which side of the passage it took: `entry` now, `exit` later.
        assertEquals("entry", reader.read(activity))
        val ticket = synchronized(server.state) { server.state.tickets.single { it.accountId == account.id } }
        assertEquals(listOf("sod", "3003", "open"), listOf(ticket.type, ticket.location.id, ticket.status))
        awaitFrames("session started", 30) { successShown(activity, "Your parking has started") }
        awaitFrames("start screen closed") { activity.isFinishing }

        // The active session: the lot, its start time, the estimate and the exit code.
        val active = Robolectric.buildActivity(FrictionFreeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val activeModel = active.supportFragmentManager.fragments.filterIsInstance<SodActiveSessionFragment>().single().viewModel
            as SodActiveSessionViewModel
        fun session() = activeModel.sodActiveSessionDisplayState.value.sodActiveSessionUIModel
        // The test waits for the total, the token and a drawn node containing `QR ` before reading
        // the section.
        awaitFrames("the session's total and exit code") {
            session().activeSessionSection.total != null && session().activeSessionSection.token != null &&
                SignedInDriver.composeNodes(active, "QR ").isNotEmpty()
        }
        assertEquals("Plankinton Lot", session().activeSessionLocation.locationName)
        // The shown start is the server ticket's start, compared in epoch milliseconds.
        assertEquals(ticket.start.toInstant().toEpochMilli(), session().activeSessionSection.startEpochMilli)
        assertEquals("$6.00", session().activeSessionSection.total)
        // Its timer counts from that start: no hours, no days.
        awaitFrames("the time since the start") { timerShown(active)?.matches(Regex("0 hrs \\d+ mins \\d+ secs")) == true }

        // The reader at the exit reads the code: the server closes the session and charges the card an hour at 4.00 plus the 2.00 fee.
        assertEquals("exit", reader.read(active))
        // `toPlainString` keeps the scale, so 4.00 + 2.00 compares as `6.00`, not `6`.
        assertEquals(listOf("closed", "6.00"), synchronized(server.state) { listOf(ticket.status, ticket.finalPrice?.toPlainString()) })
        awaitFrames("session ended", 30) { successShown(active, "Your parking has ended") }
        awaitFrames("active screen closed") { active.isFinishing }
    }

    @Test
    fun signingOutBeforeVerifyingThePhoneTurnsTheStartScreenBackToSignIn() {
        // This account has no verified phone, vehicle or card, so the start screen asks for phone
        // verification.
        val account = AppSession.addAccount(server, "sod-unverified@example.com")
        AppSession.signIn(account.email)
        runBlocking { repository<UserRepository>("provideUserRepositoryProvider").loadUserAccountRemote() }
        val intent = Activities.FrictionFree.createIntent(RuntimeEnvironment.getApplication(), "3003")
        val activity = Robolectric.buildActivity(FrictionFreeActivity::class.java, intent).setup().get()
        lateinit var startModel: SodStartSessionViewModel
        fun start() = startModel.sodStartSessionDisplayState.value.sodStartSessionUIModel
        awaitFrames("verify-phone offered") {
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<SodStartSessionFragment>().singleOrNull()
            screen?.let { startModel = it.viewModel as SodStartSessionViewModel }
            // The verify-phone section appears only once the signed-in account has loaded.
            screen != null && start().verifyPhoneSection != null
        }
        // Signed out while the phone is still unverified: the screen offers sign-in again.
        Flash.configuration.authenticatedTokenManager.clear()
        // Both conditions must hold: sign-in offered again and the verify-phone section gone.
        awaitFrames("sign-in offered") { start().showSignIn && start().verifyPhoneSection == null }
    }

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    /**
     * Matches only a visible success dialog whose `message` argument is the given text, so a
     * dialog still in the fragment list but hidden does not count.
     */
    private fun successShown(activity: FrictionFreeActivity, message: String) = activity.supportFragmentManager.fragments
        .any { it is SuccessDialogFragment && it.isVisible && it.requireArguments().getString("message") == message }

    companion object {
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServer() { server = ApiServer.start(0).also { System.setProperty("eldezo.server.url", it.url) } }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
