package com.eldezo.driverApp.main

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.eldezo.driverApp.MainApplication
import com.eldezo.driverApp.R
import com.eldezo.driverApp.home.ui.LocationPermissionDialogFragment
import com.eldezo.driverApp.profile.AppSession.awaitFrames
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer

/**
 * The start as Android makes it: MainApplication (Hilt's component, the app initializers), then the
 * launcher MainActivity with the bottom navigation and the Explore tab, against the stand-in server, and the
 * version check: no upgrade dialog unless the server disallows the version. Saves the first screen to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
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
        awaitFrames("location sheet") { sheet()?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet()!!.requireView().findViewById<View>(R.id.notRightNowButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(sheet())

        // The app's version (the manifest's 1054) is above the server's minimum: once the check is stored, no dialog.
        val versions = activity.getSharedPreferences("disallowed_app_versions", Context.MODE_PRIVATE)
        awaitFrames("version check") { versions.getLong("min_version", 0) == 1L }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) }
        assertEquals(emptyList<MaterialDialog>(), upgradeDialogs())

        // A server that no longer supports it: the next start asks for the update, whose button opens the store page.
        @Suppress("UNCHECKED_CAST")
        synchronized(server.state) { ((server.state.data.raw["versions"] as Map<String, Any?>)["eldezo"] as MutableMap<String, Any?>)["minimum_build_number"] = 1055 }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitFrames("upgrade dialog") { upgradeDialogs().isNotEmpty() }
        val dialog = upgradeDialogs().single()
        assertEquals("Update available", dialog.findViewById<TextView>(R.id.forced_upgrade_title)!!.text.toString())
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals("market://details?id=com.eldezo.driverApp", shadowOf(activity.application).nextStartedActivity.dataString)
    }

    @Test
    fun startAfterAnUpdateMigratesTheCommonDatabaseFromVersion3() {
        // The common database as an installed version 3 left it.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("arrive_common_db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            listOf("validated_tickets", "entered_gate_ble_bookings", "disallowed_app_versions")
                .forEach { db.execSQL("CREATE TABLE `$it` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))") }
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT INTO room_master_table VALUES(42, 'version3')")
            db.version = 3
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitFrames("common database at version 4") {
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { it.version } == 4
        }
    }

    private fun upgradeDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

}
