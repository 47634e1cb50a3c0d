/*
 * Runs the find-parking flow end to end under Robolectric against one ApiServer that the class
 * shares. Each test signs a driver in, starts MainActivity, and moves from screen to screen by
 * calling the fragments' view models. Each new screen is reached with shown, which waits until the
 * fragment container holds the expected type. Compose content is read through its semantics tree
 * with composeNode and composeText, and the map through the MapView that mapView finds and
 * StandInMap wraps. SdkProcessShadow.newProcess runs after every test, so the two tests share the
 * server but not a process.
 */
package com.eldezo.driverApp.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.dialog.pickers.DatePickerDialog
import com.eldezo.driverApp.baseapp.dialog.pickers.TimePickerDialog
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.checkout.CheckoutActivity
import com.eldezo.driverApp.checkout.checkout.CheckoutFragment
import com.eldezo.driverApp.checkout.checkout.booking.BookingCheckoutViewModel
import com.eldezo.driverApp.checkout.checkout.booking.uiModel.BookingCheckoutState
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.home.filters.FiltersDialogFragment
import com.eldezo.driverApp.home.map.MapFragment
import com.eldezo.driverApp.home.map.MapViewModel
import com.eldezo.driverApp.home.search.location.SearchLocationFragment
import com.eldezo.driverApp.home.search.location.SearchLocationViewModel
import com.eldezo.driverApp.home.search.time.SearchTimeFragment
import com.eldezo.driverApp.homev2.HomeFragmentV2
import com.eldezo.driverApp.homev2.HomeViewModel
import com.eldezo.driverApp.main.MainActivity
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.maps.android.StandInMap
import com.seltenex.android.sdk.bookings.Booking
import java.math.BigDecimal
import java.time.Duration
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.ApiServer

/**
 * Find parking: Explore tab -> search a place -> pick the time -> the map searching that place -> its quotes as
 * markers and the results list -> a filter -> a new end time -> a location's card -> "Book here" -> checkout -> the
 * new parking pass. The screens are drawn; the map is the stand-in that Google Play services' absence leaves (stubs'
 * StandInMap), on which the test taps the marker.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class FindParkingJobTest {

    /**
     * Waits with AppSession.await until the fragment container holds an F, then looks it up again
     * and casts it. The reified type puts the fragment's class name into the wait's message.
     * Without the wait, the cast would throw while the previous screen still filled the container.
     */
    private inline fun <reified F : Fragment> MainActivity.shown(): F {
        await("${F::class.simpleName} shown") { supportFragmentManager.findFragmentById(R.id.fragmentContainer) is F }
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer) as F
    }

    /**
     * Depth-first search for the first MapView. A view that is one returns itself; a ViewGroup
     * returns the first non-null result among its children in order; any other view gives null.
     */
    private fun View.mapView(): MapView? = this as? MapView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.mapView() }

    /** The node of this screen's Compose content that [matches]. */
    private fun View.composeNode(matches: (SemanticsNode) -> Boolean): SemanticsNode? {
        // Pre-order search: a node that matches is returned before its children are visited, so an
        // outer match wins over an inner one.
        fun find(node: SemanticsNode): SemanticsNode? = if (matches(node)) node else node.children.firstNotNullOfOrNull(::find)
        // A RootForTest view hosts a Compose hierarchy. Starting at its unmerged root keeps each
        // node's own properties, so a text merged into a clickable parent can still be found on
        // its own node.
        if (this is RootForTest) return find(semanticsOwner.unmergedRootSemanticsNode)
        // Any other ViewGroup searches its children in order, so the first Compose root that holds
        // a match wins. A plain view that is neither gives null.
        return (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.composeNode(matches) }
    }

    /**
     * Matches a node whose TestTag equals tag exactly; nodes without a tag never match.
     */
    private fun View.composeNode(tag: String) = composeNode { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * Text holds a list of strings per node, and the node matches when any entry equals text
     * exactly. So "$36.00" would not match a longer label that contains it. The == true turns a
     * missing Text property into no match.
     */
    private fun View.composeText(text: String) =
        composeNode { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }


    @Test
    fun quotesNearTheSearchedPlaceLeadToCheckout() {
        AppSession.signInWithCard(server, "finder@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The flow starts from HomeFragmentV2, and the search bar tap is made through its view
        // model rather than through a view.
        ViewModelProvider(activity.shown<HomeFragmentV2>())[HomeViewModel::class.java].onSearchBarClick()

        val search = ViewModelProvider(activity.shown<SearchLocationFragment>())[SearchLocationViewModel::class.java]
        search.onSearchInputChanged("penn")
        // Advances the main looper's clock by 500 ms, so work that the input change posted with a
        // delay can run before the suggestions are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        await("suggestions") { search.searchLocationState.value.autoCompleteListState.list.isNotEmpty() }
        val state = search.searchLocationState.value
        // Exactly one suggestion is expected, and choosing index 0 picks that place for the time
        // screen.
        assertEquals(listOf("Penn Station"), state.autoCompleteListState.list.map { it.shortName })
        state.onAutoCompleteItemClick(0, state.autoCompleteListState.list[0])

        // The button's label is checked before the click, so the test fails on a wrong screen
        // rather than clicking some other view.
        val findParking = activity.shown<SearchTimeFragment>().requireView().findViewById<TextView>(R.id.findParkingButton)!!
        assertEquals(activity.getString(R.string.title_findParking), findParking.text.toString())
        findParking.performClick()

        val map = ViewModelProvider(activity.shown<MapFragment>())[MapViewModel::class.java]
        // The chosen place travels into MapViewModel: the same place id and search text.
        assertEquals("p-penn", map.place?.id)
        assertEquals("Penn Station", map.mapDisplayState.value.searchInput.searchText)

        // The quotes near Penn Station, as the stand-in server prices them (three hours at 12.00 an hour, 4.00 fee),
        // become the map's markers and the recommendations list; the Chicago garages are too far away.
        await("markers") { map.mapDisplayState.value.mapState.markersList.isNotEmpty() }
        // A snapshot of the state once markers exist; later steps read this copy, not the live
        // value.
        val shown = map.mapDisplayState.value
        assertEquals(listOf("2001"), shown.mapState.markersList.map { it.quote.location.id })
        val priced = shown.mapState.markersList[0].quote.purchaseOptions[0]
        // Worked prices: 3 h × 12.00 = 36.00 base, plus the 4.00 fee = 40.00 final.
        // BigDecimal.equals also compares scale, so these must carry two decimals; "36.0" would
        // not be equal.
        assertEquals(listOf(BigDecimal("36.00"), BigDecimal("40.00")), listOf(priced.basePrice.value, priced.finalPrice.value))
        // The same single location heads the recommendations list, matched by its locationId.
        assertEquals(listOf("2001"), shown.recommendationsState.locationListPair.map { it.first.locationId })

        // The map got the garage's marker and the searched place's pin, and its camera went to show both.
        val garage = shown.mapState.markersList[0].quote.location.coordinates.let { LatLng(it.latitude, it.longitude) }
        // pinCoordinates is the searched place's pin, which the map shows next to the garage's
        // marker.
        val place = LatLng(map.pinCoordinates.latitude, map.pinCoordinates.longitude)
        val onMap = StandInMap.of(activity.shown<MapFragment>().requireView().mapView()!!)!!
        // Markers reach the map view after the state changes, so the test waits for the garage's
        // marker. It then requires exactly two positions: the garage and the pin.
        await("markers on the map") { onMap.markers.any { it.position == garage } }
        assertEquals(setOf(garage, place), onMap.markers.map { it.position }.toSet())
        // Lets a second of main-looper time pass, so the camera move has finished before the
        // visible region and target are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val seen = onMap.map.projection.visibleRegion.latLngBounds
        assertTrue(seen.contains(garage) && seen.contains(place))
        // The centre of the smallest bounds holding both points; the camera target must sit on it
        // within 1e-6 degrees.
        val framed = LatLngBounds.builder().include(place).include(garage).build().center
        assertEquals(framed.latitude, onMap.camera.target.latitude, 1e-6)
        assertEquals(framed.longitude, onMap.camera.target.longitude, 1e-6)

        // The results list, a bottom sheet over the map, shows the garage with its price.
        val fragment = activity.shown<MapFragment>()
        // The results list is a Compose bottom sheet inside this view, so its texts are found
        // through composeText.
        val results = fragment.requireView().findViewById<View>(R.id.recommendationsDrawer)!!
        // Waits until the first result's address is drawn before its price is checked.
        await("results list") { results.composeText(shown.recommendationsState.locationListPair[0].first.locationAddress) != null }
        // The backslash keeps Kotlin from reading $36 as a string template.
        assertTrue(results.composeText("\$36.00") != null)

        // A filter the garage doesn't meet takes its marker off the map, and the filter button shows its count.
        shown.mapFabState.onFilterButtonClick()
        // findFragmentByTag can return the dialog before its view exists, so the wait is for the
        // view, not only the fragment.
        await("filters") { fragment.childFragmentManager.findFragmentByTag(FiltersDialogFragment.TAG)?.view != null }
        val filters = fragment.childFragmentManager.findFragmentByTag(FiltersDialogFragment.TAG) as FiltersDialogFragment
        // Turns on the covered filter, which the garage does not meet, so its marker must leave
        // the map.
        filters.requireView().findViewById<View>(R.id.coveredButton)!!.performClick()
        await("garage filtered out") { onMap.markers.none { it.position == garage } }
        // The badge is found as a bare "1" anywhere on the map screen's Compose content.
        await("filter badge") { fragment.requireView().composeText("1") != null }
        // With the filter on, no facility matches, so the dialog's count is 0.
        assertEquals(0, filters.viewModel.filtersDialogState.value.facilityCount)
        // A second click turns the filter off again. The wait needs both things at once: the
        // marker is back and no "1" is drawn.
        filters.requireView().findViewById<View>(R.id.coveredButton)!!.performClick()
        await("garage back, no badge") { onMap.markers.any { it.position == garage } && fragment.requireView().composeText("1") == null }

        // A later end time, picked on the map (the date as it is, then the time), searches again for the driver's times.
        val end = map.endDateAndTime.withMinute(15).truncatedTo(ChronoUnit.MINUTES)
        map.mapDisplayState.value.searchInput.onEndDateAndTimeClick()
        // Each picker is found by the picker class's name as its tag and then cast to the Material
        // picker type, so its buttons can be pressed.
        await("date picker") { fragment.childFragmentManager.findFragmentByTag(DatePickerDialog::class.java.name)?.view != null }
        (fragment.childFragmentManager.findFragmentByTag(DatePickerDialog::class.java.name) as MaterialDatePicker<*>)
            .requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        await("time picker") { fragment.childFragmentManager.findFragmentByTag(TimePickerDialog::class.java.name)?.view != null }
        val clock = fragment.childFragmentManager.findFragmentByTag(TimePickerDialog::class.java.name) as MaterialTimePicker
        // Only the minute changes; the hour the clock opened with stays, which is why end kept its
        // hour.
        clock.minute = 15
        clock.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        // Passes only when there is exactly one marker and its first option ends at end. Local
        // date-times are compared, so a difference in offset between the two values does not
        // matter.
        await("quotes to ${end.toLocalDateTime()}") {
            map.mapDisplayState.value.mapState.markersList.singleOrNull()?.quote?.purchaseOptions?.firstOrNull()?.endTime
                ?.toLocalDateTime() == end.toLocalDateTime()
        }
        // Kept to check that the checkout intent carries this same purchase option.
        val option = map.mapDisplayState.value.mapState.markersList[0].quote.purchaseOptions[0]

        // A tap on the garage's marker opens its location card; the card's "Book here" button opens the checkout on
        // that quote.
        onMap.tap(onMap.markers.first { it.position == garage })
        // The card's model is read right after the tap, with no wait.
        assertEquals("Midtown 34th St Garage", map.mapDisplayState.value.locationCard!!.locationName)
        val screen = activity.shown<MapFragment>().requireView()
        await("card drawn") { screen.composeNode("Book Here Button") != null }
        // Calls the button's OnClick semantics action directly instead of sending touch events.
        // The action is nullable, hence the !!.
        screen.composeNode("Book Here Button")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs what the click posted, so the started activity is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the intent from the queue, so this read consumes it.
        val checkout = shadowOf(activity).nextStartedActivity
        // The launch goes to the class named by Activities.LocationDetails, and that same intent
        // is then used to build CheckoutActivity.
        assertEquals(Activities.LocationDetails.className, checkout.component!!.className)
        // Compares purchase-option ids, so the checkout received the quote with the new end time
        // and not the first one.
        assertEquals(option.id, IntentCompat.getParcelableExtra(checkout, Activities.LocationDetails.EXTRA_QUOTE,
            QuoteModel::class.java)!!.purchaseOptions[0].id)

        // The driver buys it with their card; the checkout returns the booking, and the map opens its new parking pass.
        val buying = Robolectric.buildActivity(CheckoutActivity::class.java, checkout).setup().get()
        // Checkout screens are fragments of CheckoutActivity; the booking checkout's view model
        // comes from the single CheckoutFragment.
        await("checkout") { buying.supportFragmentManager.fragments.any { it is CheckoutFragment } }
        val pay = buying.supportFragmentManager.fragments.filterIsInstance<CheckoutFragment>().single().viewModel as BookingCheckoutViewModel
        fun state() = pay.checkoutState.value as BookingCheckoutState
        // A non-empty order total marks the checkout as priced and ready to buy.
        await("priced checkout") { state().purchaseSectionUI.orderTotal.isNullOrEmpty().not() }
        ShadowChoreographer.setPaused(true) // the purchase's spinner asks for frames without end
        // A licence plate is entered before the purchase is completed.
        state().vehicleInformationUI.onLicenseUpdate("ABC1234")
        state().purchaseSectionUI.onCompletePurchaseClick()
        // isFinishing turns true once the checkout has called finish with its result.
        await("checkout closed") { buying.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(buying).resultCode)
        // Robolectric does not pass one built activity's result to another, so the test hands the
        // code and intent to MainActivity itself.
        shadowOf(activity).receiveResult(checkout, shadowOf(buying).resultCode, shadowOf(buying).resultIntent)
        // peek leaves the intent in the queue until it is the ParkingPass one; earlier launches
        // are not consumed by the wait.
        await("parking pass") { shadowOf(activity).peekNextStartedActivity()?.component?.className == Activities.ParkingPass.className }
        val pass = shadowOf(activity).nextStartedActivity
        // The pass must open on the only booking the server holds, which is the one just bought.
        assertEquals(server.state.bookings.single().id, IntentCompat.getParcelableExtra(pass,
            Activities.ParkingPass.EXTRA_BOOKING, Booking::class.java)!!.id)
        // The default of false means a missing extra fails the test.
        assertTrue(pass.getBooleanExtra(Activities.ParkingPass.EXTRA_IS_NEW_BOOKING, false))
    }

    @Test
    fun clearingTheSearchAndTypingTheSameTextShowsTheSuggestionsAgain() {
        AppSession.signInWithCard(server, "finder@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ViewModelProvider(activity.shown<HomeFragmentV2>())[HomeViewModel::class.java].onSearchBarClick()
        val search = ViewModelProvider(activity.shown<SearchLocationFragment>())[SearchLocationViewModel::class.java]
        // Each change is followed by 500 ms of main-looper time, as in the first test, so delayed
        // work runs.
        fun type(text: String) {
            search.onSearchInputChanged(text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        fun suggestionsShown() = search.searchLocationState.value.autoCompleteListState.isVisible

        type("penn")
        await("suggestions") { suggestionsShown() }
        // Empty input must hide the list.
        type("")
        await("suggestions hidden") { !suggestionsShown() }
        // Typing the same text again must show the suggestions again: a repeated query is not
        // skipped.
        type("penn")
        await("suggestions again") { suggestionsShown() }
    }

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    /**
     * Both tests use the same ApiServer, which is started once before the class and stopped after
     * it.
     */
    companion object {
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppSession.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
