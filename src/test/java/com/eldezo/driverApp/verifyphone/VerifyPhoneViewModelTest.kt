/*
 * Builds VerifyPhoneViewModel straight from a SavedStateHandle whose keys stand for the screen's
 * extras. The tests check which page it opens on, what restarting does and what a failed
 * verification reports. A plain Application is configured, so the app's own application class is
 * not created.
 */
package com.eldezo.driverApp.verifyphone

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerifyPhoneViewModelTest {

    /**
     * Each pair becomes an entry of the handle's initial state, and no pairs give an empty handle.
     */
    private fun viewModel(vararg extras: Pair<String, Any?>) =
        VerifyPhoneViewModel(SavedStateHandle(mapOf(*extras)))

    @Test
    fun opensOnPhoneInputUnlessVerificationIsAskedFor() {
        assertEquals("phone_input_page", viewModel().verifyPhoneState.value.currentDisplay)
        val verify = viewModel("extra_open_phone_verification" to true, "extra_phone" to "5551234567")
        assertEquals("verify_phone_page", verify.verifyPhoneState.value.currentDisplay)
        assertEquals("5551234567", verify.verifyPhoneState.value.phone)
    }

    @Test
    fun restartGoesBackToPhoneInputOrRestartsTheLoginFlowWhenStartedFromPhone() {
        val fromEmail = viewModel()
        fromEmail.navigateToVerification("5551234567")
        // Without extra_start_from_phone, restart only returns to the phone page and sets no
        // event; with it, restart emits RestartFlow instead.
        fromEmail.onRouteConsumed()
        fromEmail.restartFlow()
        assertEquals("phone_input_page", fromEmail.verifyPhoneState.value.currentDisplay)
        assertEquals(VerifyPhoneEvent.EmptyEvent, fromEmail.verifyPhoneEvent.value)

        val fromPhone = viewModel("extra_start_from_phone" to true)
        fromPhone.restartFlow()
        assertEquals(VerifyPhoneEvent.RestartFlow, fromPhone.verifyPhoneEvent.value)
    }

    @Test
    fun backingOutReportsTheEnteredPhone() {
        val viewModel = viewModel("extra_email" to "driver@example.com")
        viewModel.navigateToVerification("5559876543")
        viewModel.onVerificationFailure()
        val event = viewModel.verifyPhoneEvent.value
        assertTrue(event is VerifyPhoneEvent.VerificationFailureEvent)
        // The event carries the phone given to navigateToVerification and the email from the
        // extras.
        event as VerifyPhoneEvent.VerificationFailureEvent
        assertEquals("5559876543", event.phone)
        assertEquals("driver@example.com", event.email)
    }
}
