package com.eldezo.driverApp.flashmonthly

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ViewModelProvider
import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager
import com.eldezo.driverApp.baseapp.dialog.SuccessDialogFragment
import com.eldezo.driverApp.flashmonthly.ui.confirmphone.ActivateSelteNexMonthlyActivity
import com.eldezo.driverApp.flashmonthly.ui.confirmphone.ActivateSelteNexMonthlyFragment
import com.eldezo.driverApp.flashmonthly.ui.confirmphone.ActivateSelteNexMonthlyViewModel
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
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class MonthlyActivationJobTest {

    @Before
    fun setUp() {
        // A messaging app on the device, to send the text code.
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val sms = ComponentName("com.example.sms", "com.example.sms.Compose")
        shadowOf(context.packageManager).addActivityIfNotPresent(sms)
        shadowOf(context.packageManager).addIntentFilterForActivity(sms, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("smsto")
        })
    }

    @Test
    fun textedCodeRegistersTheDeviceAndStoresTheMonthlyCustomer() {
        val activity = Robolectric.buildActivity(ActivateSelteNexMonthlyActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ActivateSelteNexMonthlyFragment>().single()
        val viewModel = ViewModelProvider(fragment)[ActivateSelteNexMonthlyViewModel::class.java]
        // The screen's gate manager first asks the SOAP stand-in for the services' addresses.
        val manager = injected<SelteNexManager>(viewModel, "selteNexManager")
        await("gate services' addresses") { manager.customerService.dynamicUrl != null }

        viewModel.activateFlashState.value.onSendCodeButtonClick()
        await("messaging app opened") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val sms = shadowOf(activity).nextStartedActivityForResult
        assertEquals("smsto:+15550100123", sms.intent.dataString)
        val code = sms.intent.getStringExtra("sms_body")!!
        assertEquals(code, soap.textCodes.values.single())

        // The driver sends the text; back in the app the registration is polled for.
        val customer = soap.receiveTextMessage(code)!!
        shadowOf(activity).receiveResult(sms.intent, Activity.RESULT_OK, null)
        val customers = injected<FlashMonthlyCustomerManager>(viewModel, "flashMonthlyManager")
        await("customer stored") { customers.flashCustomerId == customer.loginToken }
        await("success shown") { activity.supportFragmentManager.fragments.any { it is SuccessDialogFragment } }
        assertEquals(null, viewModel.activateFlashState.value.errorDialog)
    }

    private inline fun <reified T> injected(viewModel: ActivateSelteNexMonthlyViewModel, field: String): T =
        ActivateSelteNexMonthlyViewModel::class.java.getDeclaredField(field).apply { isAccessible = true }.get(viewModel) as T

    @After
    fun endProcess() = SdkProcessShadow.newProcess()

    companion object {
        lateinit var soap: GateSoapServer
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServers() {
            server = AppSession.startServer()
            soap = GateSoapServer.start(0)
            System.setProperty("eldezo.soap.url", soap.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopServers() {
            soap.stop()
            server.stop()
        }
    }
}
