package com.eldezo.driverApp.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.eldezo.driverApp.MainApplication
import com.eldezo.driverApp.R
import com.eldezo.driverApp.home.ui.LocationPermissionDialogFragment
import com.eldezo.driverApp.profile.AppSession.await
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/**
 * The start as Android makes it: MainApplication (Hilt's component, the app initializers), then the
 * launcher MainActivity with the bottom navigation and the Explore tab, against the stand-in server.
 * Saves the first screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ProcessStartShadow::class])
class StartTest {

    companion object {
        private const val PORT = 8777
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start(PORT)
            System.setProperty("eldezo.server.url", "http://127.0.0.1:$PORT/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun startOpensTheExploreTab() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        val titles = (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title.toString() }
        assertEquals(listOf("Explore", "Parking", "Account"), titles.take(3))
        assertEquals(R.id.navigation_explore, navigation.selectedItemId)

        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        FileOutputStream(File("target", "start-screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Explore offers the location sheet on the first start; "No thanks" closes it.
        fun sheet() = activity.supportFragmentManager.fragments.filterIsInstance<LocationPermissionDialogFragment>().singleOrNull()
        await("location sheet") { sheet()?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet()!!.requireView().findViewById<View>(R.id.notRightNowButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(sheet())
    }
}
