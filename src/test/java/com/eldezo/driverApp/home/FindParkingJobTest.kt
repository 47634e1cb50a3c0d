package com.eldezo.driverApp.home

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
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.core.model.QuoteModel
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
import com.google.maps.android.StandInMap
import java.math.BigDecimal
import java.time.Duration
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
import stubs.server.ApiServer

/**
 * Find parking: Explore tab -> search a place -> pick the time -> the map searching that place -> its quotes as
 * markers and recommendations -> a location's card -> "Book here" -> checkout. The screens are drawn; the map is
 * the stand-in that Google Play services' absence leaves (stubs' StandInMap), on which the test taps the marker.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class FindParkingJobTest {

    private inline fun <reified F : Fragment> MainActivity.shown(): F {
        await("${F::class.simpleName} shown") { supportFragmentManager.findFragmentById(R.id.fragmentContainer) is F }
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer) as F
    }

    private fun View.mapView(): MapView? = this as? MapView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.mapView() }

    /** The node of this screen's Compose content that carries [tag]. */
    private fun View.composeNode(tag: String): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull(::find)
        if (this is RootForTest) return find(semanticsOwner.unmergedRootSemanticsNode)
        return (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.composeNode(tag) }
    }

    @Test
    fun quotesNearTheSearchedPlaceLeadToCheckout() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ViewModelProvider(activity.shown<HomeFragmentV2>())[HomeViewModel::class.java].onSearchBarClick()

        val search = ViewModelProvider(activity.shown<SearchLocationFragment>())[SearchLocationViewModel::class.java]
        search.onSearchInputChanged("penn")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        await("suggestions") { search.searchLocationState.value.autoCompleteListState.list.isNotEmpty() }
        val state = search.searchLocationState.value
        assertEquals(listOf("Penn Station"), state.autoCompleteListState.list.map { it.shortName })
        state.onAutoCompleteItemClick(0, state.autoCompleteListState.list[0])

        val findParking = activity.shown<SearchTimeFragment>().requireView().findViewById<TextView>(R.id.findParkingButton)!!
        assertEquals(activity.getString(R.string.title_findParking), findParking.text.toString())
        findParking.performClick()

        val map = ViewModelProvider(activity.shown<MapFragment>())[MapViewModel::class.java]
        assertEquals("p-penn", map.place?.id)
        assertEquals("Penn Station", map.mapDisplayState.value.searchInput.searchText)

        // The quotes near Penn Station, as the stand-in server prices them (three hours at 12.00 an hour, 4.00 fee),
        // become the map's markers and the recommendations list; the Chicago garages are too far away.
        await("markers") { map.mapDisplayState.value.mapState.markersList.isNotEmpty() }
        val shown = map.mapDisplayState.value
        assertEquals(listOf("2001"), shown.mapState.markersList.map { it.quote.location.id })
        val option = shown.mapState.markersList[0].quote.purchaseOptions[0]
        assertEquals(listOf(BigDecimal("36.00"), BigDecimal("40.00")), listOf(option.basePrice.value, option.finalPrice.value))
        assertEquals(listOf("2001"), shown.recommendationsState.locationListPair.map { it.first.locationId })

        // The map got the garage's marker and the searched place's pin, and its camera went to show both.
        val garage = shown.mapState.markersList[0].quote.location.coordinates.let { LatLng(it.latitude, it.longitude) }
        val place = LatLng(map.pinCoordinates.latitude, map.pinCoordinates.longitude)
        val onMap = StandInMap.of(activity.shown<MapFragment>().requireView().mapView()!!)!!
        await("markers on the map") { onMap.markers.any { it.position == garage } }
        assertEquals(setOf(garage, place), onMap.markers.map { it.position }.toSet())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val seen = onMap.map.projection.visibleRegion.latLngBounds
        assertTrue(seen.contains(garage) && seen.contains(place))
        val framed = LatLngBounds.builder().include(place).include(garage).build().center
        assertEquals(framed.latitude, onMap.camera.target.latitude, 1e-6)
        assertEquals(framed.longitude, onMap.camera.target.longitude, 1e-6)

        // A tap on the garage's marker opens its location card; the card's "Book here" button opens the checkout on
        // that quote.
        onMap.tap(onMap.markers.first { it.position == garage })
        assertEquals("Midtown 34th St Garage", map.mapDisplayState.value.locationCard!!.locationName)
        val screen = activity.shown<MapFragment>().requireView()
        await("card drawn") { screen.composeNode("Book Here Button") != null }
        screen.composeNode("Book Here Button")!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val checkout = shadowOf(activity).nextStartedActivity
        assertEquals(Activities.LocationDetails.className, checkout.component!!.className)
        assertEquals(option.id, IntentCompat.getParcelableExtra(checkout, Activities.LocationDetails.EXTRA_QUOTE,
            QuoteModel::class.java)!!.purchaseOptions[0].id)
    }

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    companion object {
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppSession.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
