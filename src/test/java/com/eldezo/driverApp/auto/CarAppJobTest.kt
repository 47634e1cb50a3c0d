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
import org.junit.After
import kotlinx.coroutines.runBlocking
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
class CarAppJobTest {

    private val done = object : OnDoneCallback {}

    /** The car host binds the app's car service, asks it for its session and starts it; the session's screens. */
    private fun startCarApp(): TestScreenManager {
        val service = Robolectric.buildService(FlashCarAppService::class.java).create().get()
        val carContext = TestCarContext.createCarContext(ApplicationProvider.getApplicationContext())
        carContext.lifecycleOwner.registry.currentState = Lifecycle.State.RESUMED
        SessionController(service.onCreateSession(), carContext, Intent()).moveToState(Lifecycle.State.RESUMED)
        return carContext.getCarService(TestScreenManager::class.java)
    }

    @Test
    fun signedInDriverSearchesAPlaceAndGetsItsParkingResults() {
        AppSession.addAccount(server, "car@example.com")
        AppSession.signIn("car@example.com")
        val screens = startCarApp()
        val home = screens.top as HomeScreen

        (home.onGetTemplate() as MessageTemplate).actions[0].onClickDelegate!!.sendClick(done)
        val search = awaitTop<SearchScreen>(screens)
        (search.onGetTemplate() as SearchTemplate).searchCallbackDelegate.sendSearchSubmitted("Willis", done)
        // The first place the stand-in server completes "Willis" to is searched; a signed-in driver picks hours first.
        val duration = awaitTop<DurationScreen>(screens)
        val hours = (duration.onGetTemplate() as ListTemplate).singleList!!.items.map { it as Row }
        hours.single { it.title.toString() == "3 Hours" }.onClickDelegate!!.sendClick(done)

        val results = awaitTop<SearchResultsScreen>(screens)
        await("results near Willis Tower") { !(results.onGetTemplate() as PlaceListMapTemplate).isLoading }
        val template = results.onGetTemplate() as PlaceListMapTemplate
        assertEquals("Near Willis Tower Chicago, IL", template.title.toString())
        assertEquals(41.8789, template.anchor!!.location.latitude, 1e-4)
        assertEquals(-87.6359, template.anchor!!.location.longitude, 1e-4)
        val rows = template.itemList!!.items.map { it as Row }
        val vmf = results.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
        val vm = (vmf.get(results) as Lazy<*>).value as com.eldezo.driverApp.auto.results.SearchResultsViewModel
        println("STATE " + vm.searchResultsDisplayState.value)
        val q = runBlocking { com.seltenex.android.sdk.Flash.quoteService.getQuotes(com.seltenex.android.sdk.parameters.QueryParam.Builder().setCoordinates(41.8789, -87.6359).build(), null, null, com.seltenex.android.sdk.parameters.OptionTypes(bookable = true, onDemand = true), com.seltenex.android.sdk.parameters.Returns(offStreetBookableMobile = true, onDemand = true, onStreet = true, recommendations = true)) }
        println("SDK " + q.toString().take(3000))
        val raw = java.net.URL(AppSession.URL + "v4/quotes/?q=coordinates:41.8789,-87.6359&option_types=bookable,on_demand&zoom=pw:location,pw:event,pw:seller,pw:venue").readText()
        val arr = org.json.JSONArray(raw)
        println("PARSE " + runCatching { com.seltenex.android.sdk.Flash.moshi.adapter(com.seltenex.android.sdk.quote.Quote::class.java).fromJson(arr.getJSONObject(0).toString()) })
        for (u in listOf("v4/quotes/?zoom=pw:location,pw:event,pw:seller,pw:venue&fields=quote::default&q=coordinates%3A41.8789%2C-87.6359&option_types=bookable%2Con_demand&returns=offstreet_bookable_mobile%2Con_demand%2Constreet%2Crecommendations", "v4/quotes/?q=coordinates:41.8789,-87.6359&option_types=bookable,on_demand&zoom=pw:location", "v4/quotes?q=coordinates:41.8789,-87.6359"))
            println("RAW " + u + " -> " + runCatching { java.net.URL(AppSession.URL + u).readText().take(400) })
        rows.forEach { r -> println("ROW " + r.title + " | " + r.texts.joinToString(" | ")) }
        rows[0].onClickDelegate!!.sendClick(done)
        val details = awaitTop<QuoteDetailsScreen>(screens)
        awaitTemplate("details") { (details.onGetTemplate() as PaneTemplate).pane.isLoading.not() }
        val pane = (details.onGetTemplate() as PaneTemplate)
        println("PANE " + pane.title + " actions=" + pane.pane.actions.map { it.title })
        pane.pane.rows.forEach { r -> println("PROW " + (r as Row).title + " | " + r.texts.joinToString(" | ")) }
    }

    private fun awaitTemplate(what: String, done: () -> Boolean) = await(what, done = done)

    @Test
    fun signedOutDriverIsAskedToSignInWithEmail() {
        val screens = startCarApp()
        val login = screens.top as LoginScreen
        // Without Play Services (none under Robolectric) only the e-mail sign-in is offered.
        val template = login.onGetTemplate() as MessageTemplate
        assertEquals(listOf("Sign in with email"), template.actions.map { it.title.toString() })
    }

    @Test
    fun distancesUnderATenthOfAMileAreShownInFeet() {
        assertEquals(Distance.create(500.0, Distance.UNIT_FEET), createAutoDistance(DistanceData(500, 152, null)))
        assertEquals(Distance.create(0.5, Distance.UNIT_MILES_P1), createAutoDistance(DistanceData(2640, 805, null)))
        assertEquals(Distance.create(0.0, Distance.UNIT_FEET), createAutoDistance(null))
    }

    private inline fun <reified S : Screen> awaitTop(screens: TestScreenManager): S {
        await("${S::class.simpleName} on top") { screens.top is S }
        return screens.top as S
    }

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    companion object {
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServer() { System.setProperty("stub.log", "1"); server = AppSession.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
