/*
 * Tests the routing in UniversalLoginViewModel: which page universalLoginState names after
 * submitResult, onRouteChanged and processDeepLinkData, and what verificationCode holds. Each test
 * builds a fresh view model on Dispatchers.Unconfined. Every collaborator is a proxy that throws,
 * so the test fails loudly if routing ever calls into logout or tracking.
 */
package com.eldezo.driverApp.login

import android.app.Application
import android.net.Uri
import com.eldezo.driverApp.data.usecase.LogoutUseCase
import com.eldezo.driverApp.login.universallogin.UniversalLoginViewModel
import com.eldezo.driverApp.login.utils.UriGenerator
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UniversalLoginViewModelTest {

    // The routing under test never logs out or tracks, so the collaborators only need to exist.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call to ${method.name}")
        } as T

    /**
     * LogoutUseCase gets all eight of its collaborators as throwing proxies.
     */
    private fun viewModel() = UniversalLoginViewModel(
        LogoutUseCase(unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused()),
        Dispatchers.Unconfined,
        unused()
    )

    // A new or known e-mail on the landing page: SignInSignUpJobTest takes those paths through the screen.
    @Test
    fun landingSendsANewPhoneToEmailInputEvenWithAnEmail() {
        // The phone wins over the email when both came in.
        val newByPhone = viewModel()
        // Both an e-mail and a phone are passed; the state should still show the e-mail page and
        // set startFromPhone.
        newByPhone.submitResult("driver@example.com", "5551234567", true, null, true)
        assertEquals("email_input_page", newByPhone.universalLoginState.value.currentDisplay)
        assertEquals(true, newByPhone.universalLoginState.value.startFromPhone)
    }

    @Test
    fun newUserGoesFromEmailInputToPhoneVerification() {
        val viewModel = viewModel()
        // The first submission carries only the phone. Once the route reaches the e-mail page, the
        // e-mail follows, and the state keeps both.
        viewModel.submitResult(null, "5551234567", true, null, true)
        viewModel.onRouteChanged("email_input_page")
        viewModel.submitResult("driver@example.com", null, true, null, null)
        val state = viewModel.universalLoginState.value
        assertEquals("verify_phone_page", state.currentDisplay)
        assertEquals("5551234567", state.phone)
        assertEquals("driver@example.com", state.email)
    }

    @Test
    fun deepLinkOpensEmailVerificationOnlyFromLanding() {
        // The %40 in the link must come back as a plain @ in the state's e-mail.
        val link = Uri.parse("driverapp://login?email=driver%40example.com&new_user=true&verification_code=123456")
        val onLanding = viewModel()
        onLanding.processDeepLinkData(link)
        assertEquals("verify_email_page", onLanding.universalLoginState.value.currentDisplay)
        assertEquals("driver@example.com", onLanding.universalLoginState.value.email)
        assertEquals(true, onLanding.universalLoginState.value.isNewUser)
        assertEquals("123456", onLanding.verificationCode.value)

        val elsewhere = viewModel()
        // Away from the landing page, the link leaves currentDisplay null and does not switch
        // pages, yet its code is still stored.
        elsewhere.onRouteChanged("password_input_page")
        elsewhere.processDeepLinkData(link)
        assertNull(elsewhere.universalLoginState.value.currentDisplay)
        assertEquals("123456", elsewhere.verificationCode.value)
    }

    @Test
    fun mailedLinkKeepsAPlusInTheAddress() {
        // The link the app asks to be mailed comes back with the address it was given.
        val viewModel = viewModel()
        // In form-style decoding a raw + reads as a space, so this passes only if the generated
        // link carries the plus encoded.
        viewModel.processDeepLinkData(Uri.parse(UriGenerator("https://auth.example.com")
            .generateEmailVerificationUri("driver+car@example.com", true) + "&verification_code=123456"))
        assertEquals("driver+car@example.com", viewModel.universalLoginState.value.email)
    }
}
