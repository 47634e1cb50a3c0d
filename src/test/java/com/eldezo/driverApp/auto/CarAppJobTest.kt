/*
 * Drives the car app end to end with the androidx car app testing library under Robolectric. A car
 * service is built, its session is moved to RESUMED, and the test clicks through screens by firing
 * the click, search and input delegates of their templates. After each step it polls the
 * TestScreenManager until the expected screen is on top and its template has stopped loading. The
 * flows cover a phone-signed-in driver with no card or vehicle, a driver who signs in on the car
 * and books, the signed-out login screen with session re-creation, and distance formatting. All
 * tests share one API server whose state is changed and read under its lock.
 */
package com.eldezo.driverApp.auto

import com.eldezo.driverApp.main.ProcessStartShadow
import android.content.Intent
import androidx.car.app.OnDoneCallback
import androidx.car.app.Screen
import androidx.car.app.model.Distance
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.PlaceListMapTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.TestScreenManager
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.auto.account.AccountScreen
import com.eldezo.driverApp.auto.details.QuoteDetailsScreen
import com.eldezo.driverApp.auto.duration.DurationScreen
import com.eldezo.driverApp.auto.home.HomeScreen
import com.eldezo.driverApp.auto.login.LoginScreen
import com.eldezo.driverApp.auto.results.SearchResultsScreen
import com.eldezo.driverApp.auto.search.SearchScreen
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.seltenex.android.sdk.quote.DistanceData
import androidx.car.app.model.signin.InputSignInMethod
import androidx.car.app.model.signin.SignInTemplate
import com.eldezo.driverApp.auto.confirmation.BookingConfirmationScreen
import com.eldezo.driverApp.auto.login.usernamepassword.UsernamePasswordScreen
import stubs.server.PaymentMethod
import stubs.server.Vehicle
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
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
class CarAppJobTest {

    /**
     * A do-nothing completion callback. The delegates require one, but no test checks what it
     * receives.
     */
    private val done = object : OnDoneCallback {}

    /**
     * Set by startCarApp. The tests read the service's autoSession and move the session controller
     * to DESTROYED to simulate the host dropping the session.
     */
    private lateinit var service: FlashCarAppService
    private lateinit var session: SessionController

    /** The car host binds the app's car service, asks it for its session and starts it; the session's screens. */
    private fun startCarApp(): TestScreenManager {
        // create() runs the service's onCreate, as a host binding the service would.
        service = Robolectric.buildService(FlashCarAppService::class.java).create().get()
        val carContext = TestCarContext.createCarContext(ApplicationProvider.getApplicationContext())
        // The car context's lifecycle is resumed before the session is, so the session starts
        // inside a live car context.
        carContext.lifecycleOwner.registry.currentState = Lifecycle.State.RESUMED
        session = SessionController(service.onCreateSession(), carContext, Intent()).moveToState(Lifecycle.State.RESUMED)
        // Screens pushed by the session are recorded here, and the tests poll its top.
        return carContext.getCarService(TestScreenManager::class.java)
    }

    /** From the home screen: searches "Willis" (the first place the stand-in completes it to), 3 hours; the results. */
    private fun searchWillisForThreeHours(screens: TestScreenManager): PlaceListMapTemplate {
        val home = awaitTop<HomeScreen>(screens)
        (home.onGetTemplate() as MessageTemplate).actions[0].onClickDelegate!!.sendClick(done)
        val search = awaitTop<SearchScreen>(screens)
        // The screen first loads the recent searches, whose state would replace a search submitted before them.
        await("recent searches") { !(search.onGetTemplate() as SearchTemplate).isLoading }
        (search.onGetTemplate() as SearchTemplate).searchCallbackDelegate.sendSearchSubmitted("Willis", done)
        // A signed-in driver picks the hours first.
        val duration = awaitTop<DurationScreen>(screens)
        // The hour options are the rows of the single list. single() fails if no row, or more than
        // one row, is titled 3 Hours.
        val hours = (duration.onGetTemplate() as ListTemplate).singleList!!.items.map { it as Row }
        hours.single { it.title.toString() == "3 Hours" }.onClickDelegate!!.sendClick(done)
        val results = awaitTop<SearchResultsScreen>(screens)
        // The results template first reports loading, so its place list is read only after loading
        // ends.
        await("results near Willis Tower") { !(results.onGetTemplate() as PlaceListMapTemplate).isLoading }
        return results.onGetTemplate() as PlaceListMapTemplate
    }

    /** Opens the nearest result; its details once loaded. */
    private fun openNearest(screens: TestScreenManager, results: PlaceListMapTemplate): PaneTemplate {
        // Results are ordered nearest first, so item 0 is the nearest garage.
        results.itemList!!.items[0].let { it as Row }.onClickDelegate!!.sendClick(done)
        val details = awaitTop<QuoteDetailsScreen>(screens)
        await("details") { !(details.onGetTemplate() as PaneTemplate).pane.isLoading }
        return details.onGetTemplate() as PaneTemplate
    }

    /**
     * Builds one string per pane row: the title, then each text line, joined with " | ". For
     * example, a row titled A with texts B and C gives "A | B | C".
     */
    private fun PaneTemplate.rowTexts() = pane.rows.map { r -> (listOf((r as Row).title) + r.texts).joinToString(" | ") }

    @Test
    fun signedInDriverSearchesAPlaceAndGetsItsParkingResults() {
        // Signed in on the phone: the car has no cached card or vehicle of the driver.
        AppSession.addAccount(server, "car@example.com")
        AppSession.signIn("car@example.com")
        val screens = startCarApp()
        // The app keeps no e-mail for this sign-in (nor after a phone-number one): the account screen shows no e-mail row.
        (awaitTop<HomeScreen>(screens).onGetTemplate() as MessageTemplate).actions[1].onClickDelegate!!.sendClick(done)
        val account = awaitTop<AccountScreen>(screens)
        await("account") { !(account.onGetTemplate() as PaneTemplate).pane.isLoading }
        assertEquals(listOf("Vehicle information | Vehicle not added", "Saved payment method | Payment not added"),
            (account.onGetTemplate() as PaneTemplate).rowTexts())
        // Pops back to the home screen, which searchWillisForThreeHours expects on top.
        screens.pop()

        val template = searchWillisForThreeHours(screens)
        assertEquals("Near Willis Tower Chicago, IL", template.title.toString())
        // Anchor coordinates are compared within 1e-4 degrees.
        assertEquals(41.8789, template.anchor!!.location.latitude, 1e-4)
        assertEquals(-87.6359, template.anchor!!.location.longitude, 1e-4)
        // The garages within reach of Willis Tower, nearest first, each with its three hours' price (fee included).
        val rows = template.itemList!!.items.map { it as Row }
        assertEquals(listOf("Ogilvie Center Garage", "Randolph Street Lot", "Wacker Drive Garage", "Lakeshore East Garage"),
            rows.map { it.title.toString() })
        // Each row's first text is the price, two spaces and a middle dot, then the address.
        assertEquals("$23.50  · 500 W Madison St", rows[0].texts[0].toString())

        // Without a card or vehicle the details offer no booking, and say what is missing.
        val details = openNearest(screens, template)
        assertEquals("500 W Madison St", details.title.toString())
        // Only Navigate is offered here. The booking test shows Book now appearing once a card and
        // a vehicle are loaded.
        assertEquals(listOf("Navigate"), details.pane.actions.map { it.title.toString() })
        val texts = details.rowTexts()
        // The row's second text is a single space, which makes the string end in "|" followed by
        // two spaces.
        assertEquals("500 W Madison St | Ogilvie Center Garage |  ", texts[0])
        // The reservation time depends on the clock, so only the prefix is compared.
        assertTrue(texts[1], texts[1].startsWith("Parking for 3 hours  · $23.50 | Reservation from "))
        assertEquals("Reservation details | Vehicle not added | Payment not added", texts[2])
    }

    @Test
    fun driverSignsInOnTheCarAndBooksAResult() {
        val account = AppSession.addAccount(server, "book@example.com")
        // The card and vehicle are added under the server state's lock, the same lock every other
        // access to it takes.
        synchronized(server.state) {
            account.paymentMethods += PaymentMethod("pm_visa", "Personal", true, "credit_card", "4242", "visa", 4, 2032, "60601", null)
            account.vehicles += Vehicle(server.state.newId(), "Sedan", "CAR100", "IL", true)
        }
        val screens = startCarApp()
        // The car's own e-mail sign-in, which also brings the driver's cards and vehicles into the app.
        ((screens.top as LoginScreen).onGetTemplate() as MessageTemplate).actions[0].onClickDelegate!!.sendClick(done)
        val signIn = awaitTop<UsernamePasswordScreen>(screens)
        fun input() = (signIn.onGetTemplate() as SignInTemplate).signInMethod as InputSignInMethod
        input().inputCallbackDelegate.sendInputSubmitted(account.email, done)
        // The same sign-in template first asks for the e-mail and then switches its input type to
        // password. The test waits for that switch before sending the password.
        await("password step") { input().inputType == InputSignInMethod.INPUT_TYPE_PASSWORD }
        input().inputCallbackDelegate.sendInputSubmitted(AppSession.PASSWORD, done)
        // The session loads the driver's default vehicle and card in the background after sign-in.
        val home = awaitTop<HomeScreen>(screens)
        // The screens and the car view models book with the car's one session.
        assertSame(service.autoSession, home.session)
        // Captured once because the await below reads it repeatedly until the background load
        // finishes.
        val state = home.session.state
        await("the car's session signed in with vehicle and card") {
            state.isUserLoggedIn && state.userVehicle != null && state.userPaymentMethod != null
        }

        val details = openNearest(screens, searchWillisForThreeHours(screens))
        // With a vehicle and a card loaded, Book now becomes the first action, and it is clicked
        // below.
        assertEquals(listOf("Book now", "Navigate"), details.pane.actions.map { it.title.toString() })
        assertEquals("Reservation details | License plate: CAR100 | Payment: visa ending in  4242", details.rowTexts()[2])
        details.pane.actions[0].onClickDelegate!!.sendClick(done)
        val confirmation = awaitTop<BookingConfirmationScreen>(screens)
        val message = (confirmation.onGetTemplate() as MessageTemplate).message.toString()
        // The middle of the message holds the booking time, which varies, so only its start and
        // end are compared.
        assertTrue(message, message.startsWith("Parking at Ogilvie Center Garage is confirmed, ") && message.endsWith(" for $23.50"))
        // single() also asserts that exactly one booking was made for this account.
        val booking = synchronized(server.state) { server.state.bookings.single { it.accountId == account.id } }
        assertEquals("1004", booking.location.id)
        // toPlainString keeps the amount's scale, so 23.50 is compared with both decimals.
        assertEquals("23.50", booking.paid.toPlainString())
        assertEquals("CAR100", booking.vehicle?.plateNumber)
    }

    @Test
    fun signedOutDriverIsAskedToSignInWithEmail() {
        val screens = startCarApp()
        val login = screens.top as LoginScreen
        // Without Play Services (none under Robolectric) only the e-mail sign-in is offered.
        val template = login.onGetTemplate() as MessageTemplate
        assertEquals(listOf("Sign in with email"), template.actions.map { it.title.toString() })

        // The car connects again after the host destroyed its session: a new session, which its screens share.
        val destroyed = service.autoSession
        // Destroying the controller ends the session as a disconnecting host would. startCarApp
        // then binds a fresh service and session.
        session.moveToState(Lifecycle.State.DESTROYED)
        val again = startCarApp()
        // The new session must come with a new autoSession, and the login screen must hold that
        // same instance.
        assertNotSame(destroyed, service.autoSession)
        assertSame(service.autoSession, (again.top as LoginScreen).session)
    }

    @Test
    fun distancesUnderATenthOfAMileAreShownInFeet() {
        // 500 ft (152 m) is under a tenth of a mile (528 ft), so it stays in feet. 2640 ft is half
        // a mile and shows as 0.5 in one-decimal miles. A null distance gives 0 ft.
        assertEquals(Distance.create(500.0, Distance.UNIT_FEET), createAutoDistance(DistanceData(500, 152, null)))
        assertEquals(Distance.create(0.5, Distance.UNIT_MILES_P1), createAutoDistance(DistanceData(2640, 805, null)))
        assertEquals(Distance.create(0.0, Distance.UNIT_FEET), createAutoDistance(null))
    }

    /**
     * Polls until the top screen is an S, then returns it cast. Because S is reified, the type
     * check and the wait's message can use S at run time.
     */
    private inline fun <reified S : Screen> awaitTop(screens: TestScreenManager): S {
        await("${S::class.simpleName} on top") { screens.top is S }
        return screens.top as S
    }

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    companion object {
        // One server serves every test in the class. Each test adds its own account with a
        // distinct e-mail, and bookings are looked up by account ID.
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppSession.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
