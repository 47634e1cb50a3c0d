package com.eldezo.driverApp.home

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldezo.driverApp.R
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
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/**
 * Find parking: Explore tab -> search a place -> pick the time -> the map searching that place.
 * The activity is not attached to a window, so the screens' Compose content is not drawn (the map's
 * GoogleMap composable does not link against the Compose runtime of this build, see the report);
 * the screens, view models, repositories and SDK run as they are.
 */
/** Google Play services' map module is not in the JVM: the map's camera updates only wrap their arguments. */
fun installCameraUpdates() = CameraUpdateFactory.zza(
    Proxy.newProxyInstance(ICameraUpdateFactoryDelegate::class.java.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java))
    { _, _, args -> ObjectWrapper.wrap<Any>(args?.toList() ?: emptyList<Any>()) } as ICameraUpdateFactoryDelegate
)

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class FindParkingJobTest {

    private inline fun <reified F : Fragment> MainActivity.shown(): F {
        await("${F::class.simpleName} shown") { supportFragmentManager.findFragmentById(R.id.fragmentContainer) is F }
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer) as F
    }

    @Before
    fun maps() = installCameraUpdates()

    @Test
    fun searchedPlaceOpensTheMapOnIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
        ViewModelProvider(activity.shown<HomeFragmentV2>())[HomeViewModel::class.java].onSearchBarClick()

        val search = ViewModelProvider(activity.shown<SearchLocationFragment>())[SearchLocationViewModel::class.java]
        search.onSearchInputChanged("penn")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        await("suggestions") { search.searchLocationState.value.autoCompleteListState.list.isNotEmpty() }
        val state = search.searchLocationState.value
        assertEquals(listOf("Penn Station"), state.autoCompleteListState.list.map { it.shortName })
        state.onAutoCompleteItemClick(0, state.autoCompleteListState.list[0])

        activity.shown<SearchTimeFragment>().requireView().findViewById<View>(R.id.findParkingButton)!!.performClick()

        val map = ViewModelProvider(activity.shown<MapFragment>())[MapViewModel::class.java]
        // The map searches the chosen place at the chosen times. Its quotes are not asserted yet: the stand-in
        // server sends place coordinates latitude first (the app reads longitude first) and answers plain quote
        // searches that ask returns=recommendations in the recommendations shape (see the report).
        assertEquals("p-penn", map.place?.id)
        assertEquals("Penn Station", map.mapDisplayState.value.searchInput.searchText)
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
