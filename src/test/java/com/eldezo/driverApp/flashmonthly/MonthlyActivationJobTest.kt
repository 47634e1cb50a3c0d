/*
 * Follows a driver through monthly-parking activation and a first gate opening. setUp installs a
 * messaging app, so the screen can send its text code. The test reaches into the view model's
 * injected managers to wait on them, answers the text through the SOAP server and returns to the
 * app, which polls for the registration and stores the customer. It then installs a gate that
 * accepts only tokens with a monthly at one location and opens it from the Explore card, first
 * refused and then admitted. The gate is uninstalled and the SDK process reset after each test.
 */
package com.eldezo.driverApp.flashmonthly

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.flashmonthly.ui.FlashMonthlyGateAccessFragment
import com.eldezo.driverApp.flashmonthly.ui.confirmphone.ActivateSelteNexMonthlyActivity
import com.eldezo.driverApp.flashmonthly.ui.confirmphone.ActivateSelteNexMonthlyFragment
import com.eldezo.driverApp.flashmonthly.ui.confirmphone.ActivateSelteNexMonthlyViewModel
import com.eldezo.driverApp.homev2.HomeFragmentV2
import com.eldezo.driverApp.jobsupport.Facility
import com.eldezo.driverApp.jobsupport.FlashGate
import com.eldezo.driverApp.jobsupport.GateDevice
import com.eldezo.driverApp.main.MainActivity
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.await
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.eldezo.standin.soap.GateSoapServer
import com.seltenex.flashaccess.SelteNexManager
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
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class, GateDevice.Gatt::class, GateDevice.Secrets::class])
class MonthlyActivationJobTest {

    @Before
    fun setUp() {
        // A messaging app on the device, to send the text code.
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // Without an activity that handles SENDTO with the smsto scheme, the screen would have
        // nowhere to send its text.
        val sms = ComponentName("com.example.sms", "com.example.sms.Compose")
        shadowOf(context.packageManager).addActivityIfNotPresent(sms)
        // The filter matches an smsto: SENDTO intent with the default category, which the screen's
        // intent has to resolve against.
        shadowOf(context.packageManager).addIntentFilterForActivity(sms, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("smsto")
        })
    }

    @Test
    fun textedCodeRegistersTheMonthlyCustomerWhoseExploreCardOpensTheGate() {
        val activity = Robolectric.buildActivity(ActivateSelteNexMonthlyActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ActivateSelteNexMonthlyFragment>().single()
        // Read from the fragment's ViewModelProvider, so this is the instance the screen itself
        // uses.
        val viewModel = ViewModelProvider(fragment)[ActivateSelteNexMonthlyViewModel::class.java]
        // The screen's gate manager first asks the SOAP stand-in for the services' addresses.
        val manager = injected<SelteNexManager>(viewModel, "selteNexManager")
        // The customer service's URL is null until the address lookup has answered, and sending a
        // code before that would have nowhere to go.
        await("gate services' addresses") { manager.customerService.dynamicUrl != null }

        viewModel.activateFlashState.value.onSendCodeButtonClick()
        await("messaging app opened") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Taking the start off the queue leaves the activity free to start other screens.
        val sms = shadowOf(activity).nextStartedActivityForResult
        assertEquals("smsto:+15550100123", sms.intent.dataString)
        val code = sms.intent.getStringExtra("sms_body")!!
        // single() also proves the SOAP server issued exactly one code, and that code is the body
        // of the text.
        assertEquals(code, soap.textCodes.values.single())

        // The driver sends the text; back in the app the registration is polled for.
        val customer = soap.receiveTextMessage(code)!!
        // Delivers RESULT_OK for the messaging intent, as if the driver had come back to the app
        // after sending the text.
        shadowOf(activity).receiveResult(sms.intent, Activity.RESULT_OK, null)
        val customers = injected<FlashMonthlyCustomerManager>(viewModel, "flashMonthlyManager")
        // The app polls until the registration exists, and stores the customer's login token as
        // its id.
        await("customer stored") { customers.flashCustomerId == customer.loginToken }
        await("success shown") { activity.supportFragmentManager.fragments.any { it is SuccessDialogFragment } }
        assertEquals(null, viewModel.activateFlashState.value.errorDialog)

        // At a garage whose gate takes the customers with a monthly there, the Explore tab's monthly card opens the
        // gate: the customer's token is refused until the garage adds their monthly, then the door opens for them.
        val garage = Facility { token -> token.takeIf { synchronized(soap) { soap.customersByToken[it]?.monthlyLocationIds?.contains("M7001") == true } } }
        GateDevice.install(FlashGate(garage, lane = 1, entrance = true))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var card: FlashMonthlyGateAccessFragment
        // The card is a child of the home fragment and may appear late, so the wait tries again
        // until both exist and the card has a view.
        GateDevice.await("the monthly card") {
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().singleOrNull()
            card = home?.childFragmentManager?.fragments?.filterIsInstance<FlashMonthlyGateAccessFragment>()?.singleOrNull()
                ?: return@await false
            card.view != null
        }
        val open = card.requireView().findViewById<View>(R.id.openGateButton)!!
        val refused = card.requireView().findViewById<View>(R.id.error_banner)!!
        open.performClick()
        // Refusal is complete once the gate has logged the attempt, the button can be clicked
        // again and the error banner is on screen.
        GateDevice.await("refused") { garage.log.isNotEmpty() && open.isClickable && refused.isShown }
        // Added under the SOAP server's lock, which the gate's check also takes, so the gate never
        // reads the list halfway through a change.
        synchronized(soap) { customer.monthlyLocationIds += "M7001" }
        open.performClick()
        GateDevice.await("success shown") {
            ShadowToast.getTextOfLatestToast() == card.getString(R.string.msg_gate_open_success)
        }
        // The same token was refused once and then let in at the entrance.
        assertEquals(listOf("refused ${customer.loginToken}: unknown token", "entry ${customer.loginToken}"), garage.log)
    }

    /**
     * Reads a private field by reflection, because the managers are injected into the view model
     * and it does not expose them.
     */
    private inline fun <reified T> injected(viewModel: ActivateSelteNexMonthlyViewModel, field: String): T =
        ActivateSelteNexMonthlyViewModel::class.java.getDeclaredField(field).apply { isAccessible = true }.get(viewModel) as T

    @After
    fun endProcess() {
        // The gate is removed before the process is reset, so no later test sees it.
        GateDevice.uninstall()
        SdkProcessShadow.newProcess()
    }

    companion object {
        lateinit var soap: GateSoapServer
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServers() {
            server = AppSession.startServer()
            soap = GateSoapServer.start(0)
            // Set after the SOAP server is up, since its base URL depends on the port it was
            // given.
            System.setProperty("eldezo.soap.url", soap.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopServers() {
            soap.stop()
            server.stop()
        }
    }
}
