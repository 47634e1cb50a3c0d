/*
 * Drives the add-vehicle form of a signed-in driver through its view model, then checks both the
 * server's records and what the app shows. openAddForm seeds the account with one default vehicle,
 * signs in and opens the form. The first test saves a new vehicle and follows it into the add
 * screen's result, a newly opened vehicle list and that row's Compose menu. The second test checks
 * that a form without plate or state shows field errors and sends nothing. Frames stay paused from
 * before each test, and one server lives for the whole class.
 */
package com.eldezo.driverApp.vehicles

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.eldezo.driverApp.baseapp.navigation.Activities.AddEditVehicle
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.eldezo.driverApp.vehicles.addedit.AddEditVehicleActivity
import com.eldezo.driverApp.vehicles.addedit.AddEditVehicleFragment
import com.eldezo.driverApp.vehicles.addedit.AddEditVehicleViewModel
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.ApiServer
import stubs.server.Vehicle

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class VehiclesJobTest {

    /** A signed-in user with one saved (default) vehicle; the add-vehicle screen open. */
    private fun openAddForm(email: String): Pair<AddEditVehicleActivity, AddEditVehicleViewModel> {
        val account = AppSession.addAccount(server, email)
        // The vehicle is put into the server's state under its lock before sign-in. The assertions
        // below read its arguments as id, label, plate, state and a default flag, here true.
        synchronized(server.state) { account.vehicles += Vehicle(server.state.newId(), "Work van", "VAN100", "IL", true) }
        AppSession.signIn(email)
        val activity = Robolectric.buildActivity(AddEditVehicleActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AddEditVehicleFragment>().single()
        // ViewModelProvider on the fragment returns the view model kept in that fragment's store,
        // so calls on it drive the open form.
        return activity to ViewModelProvider(fragment)[AddEditVehicleViewModel::class.java]
    }

    @Test
    fun addedVehicleIsSavedOnServerAndListedAfterTheDefault() {
        val (addActivity, form) = openAddForm("cars@example.com")
        form.addEditVehicleState.value.vehicleForm.onLicensePlateInput("abc123")
        form.addEditVehicleState.value.vehicleForm.onLicensePlateStateSelected("WI")
        form.addEditVehicleState.value.vehicleForm.onNicknameInput("Blue car")
        form.onSaveClick()

        val saved = server.state.accountByEmail("cars@example.com")!!.vehicles
        await("vehicle on server") { saved.size == 2 }
        // The plate typed as abc123 must arrive upper-cased as ABC123. The new vehicle must not be
        // the default, because the account already has one. saved[1] assumes the new vehicle comes
        // after the seeded one.
        assertEquals(listOf("ABC123", "WI", "Blue car", false), saved[1].let { listOf(it.plateNumber, it.plateState, it.label, it.isDefault) })
        await("add screen closed") { addActivity.isFinishing }
        val result = shadowOf(addActivity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // A missing status extra would read as the default 0 here.
        assertEquals(AddEditVehicle.RESULT_STATUS_ADDED, result.resultIntent.getIntExtra(AddEditVehicle.RESULT_EXTRA_STATUS, 0))
        assertEquals(saved[1].id, result.resultIntent.getParcelableExtra<VehicleModel>(AddEditVehicle.RESULT_EXTRA_VEHICLE)!!.id)

        // A new VehiclesActivity is opened after the save and must list the seeded vehicle first
        // and the new one second.
        val list = Robolectric.buildActivity(VehiclesActivity::class.java).setup().get()
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<VehiclesFragment>().single()
        val viewModel = ViewModelProvider(fragment)[VehiclesViewModel::class.java]
        await("listed vehicles") { viewModel.vehiclesDisplayState.value.vehicleContainers.size == 2 }
        val shown = viewModel.vehiclesDisplayState.value.vehicleContainers
        assertEquals(listOf("Work van", "Blue car"), shown.map { it.label })
        // Each sub-label joins plate and state with a dash, so ABC123 and WI give ABC123 - WI.
        assertEquals(listOf("VAN100 - IL", "ABC123 - WI"), shown.map { it.subLabel })
        assertEquals(listOf(true, false), shown.map { it.vehicle.isDefault })

        // A row's menu names its actions.
        fun frames(what: String, done: () -> Boolean) =
            AppSession.await(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); done() }
        // The row menu's content description carries the row's label, here Blue car.
        val menu = list.getString(R.string.dropdown_content_description, "Blue car")
        frames("row menu") { SignedInDriver.composeNodes(list, menu).isNotEmpty() }
        SignedInDriver.click(list, menu)
        val actions = listOf(R.string.title_remove_from_account, R.string.title_editVehicle, R.string.set_card_as_default_action)
        frames("menu actions") { actions.all { SignedInDriver.composeNodes(list, list.getString(it)).isNotEmpty() } }
    }

    @Test
    fun formWithoutPlateOrStateIsRefusedAndNothingIsSent() {
        val (addActivity, form) = openAddForm("blank@example.com")
        // The plate is spaces only and no state was ever chosen, so both fields must come back
        // with errors.
        form.addEditVehicleState.value.vehicleForm.onLicensePlateInput("   ")
        form.onSaveClick()

        val errors = form.addEditVehicleState.value.vehicleForm
        assertEquals(com.eldezo.driverApp.vehicles.R.string.license_plate_field_error, errors.licensePlateNumberError?.errorMessage)
        assertEquals(com.eldezo.driverApp.vehicles.R.string.state_field_error, errors.licensePlateStateError?.errorMessage)
        // The refusal leaves the save button enabled, so the form can be saved again.
        assertEquals(true, form.addEditVehicleState.value.isSaveButtonEnable)

        // Typing a plate clears its error; the state error stays until the form is saved again.
        form.addEditVehicleState.value.vehicleForm.onLicensePlateInput("XYZ9")
        assertNull(form.addEditVehicleState.value.vehicleForm.licensePlateNumberError)
        form.onSaveClick()
        assertNull(form.addEditVehicleState.value.vehicleForm.licensePlateNumberError)
        assertEquals(com.eldezo.driverApp.vehicles.R.string.state_field_error,
            form.addEditVehicleState.value.vehicleForm.licensePlateStateError?.errorMessage)

        // The real-time pause gives any request that a save sent from another thread time to reach
        // the server before the vehicle count is read.
        Thread.sleep(300)
        AppSession.await("idle") { true }
        // The account still holds only the seeded vehicle, and the add screen is not closing.
        assertEquals(1, server.state.accountByEmail("blank@example.com")!!.vehicles.size)
        assertEquals(false, addActivity.isFinishing)
    }

    /** Frames only on demand: the save button's spinner animates for ever and would keep an idling looper busy. */
    @Before
    fun holdFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Renews the process shadow after every test, while the server in the companion outlives all
     * tests of the class.
     */
    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    companion object {
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServer() { server = ApiServer.start(0).also { System.setProperty("eldezo.server.url", it.url) } }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
