package com.eldezo.driverApp.login

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.eldezo.driverApp.verifyphone.VerifyPhoneActivity
import com.seltenex.android.sdk.Flash
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import android.os.Looper
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class SignInSignUpJobTest {

    /** Frames only as the clock moves: the spinners animate for ever and would keep an idling looper busy. */
    @Before
    fun holdFrames() = ShadowChoreographer.setPaused(true)

    /** Lets the app run, a frame at a time, until [done] holds (server calls land on the main looper). */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; " + listOf(login, verify).filterNotNull().map { a -> nodes(a) { true }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    var login: Activity? = null
    var verify: Activity? = null
    private fun nodes(activity: Activity, match: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.filter(match)
    }

    private fun tagged(activity: Activity, tag: String) = nodes(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Types [text] into the field tagged [tag], as the keyboard would. */
    private fun type(activity: Activity, tag: String, text: String) {
        fun fields() = tagged(activity, tag).filter { SemanticsActions.SetText in it.config }
        // One field only: the page before, whose field may have the same tag, has gone.
        await("field $tag") { fields().size == 1 }
        fields().single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Taps the button tagged [tag] once it is enabled. */
    private fun tap(activity: Activity, tag: String) {
        fun button() = tagged(activity, tag).firstOrNull { SemanticsActions.OnClick in it.config }
        await("button $tag") { button()?.config?.getOrNull(SemanticsProperties.Disabled) == null && button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun shows(activity: Activity, text: String) = nodes(activity) { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }.isNotEmpty()

    @Test
    fun newDriverSignsUpWithEmailAndVerifiedPhone() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Opened as the Account tab opens it: its result goes back to the tab.
        val controller = Robolectric.buildActivity(UniversalLoginActivity::class.java, Activities.Login.createIntent(app))
        shadowOf(controller.get()).setIsTaskRoot(false)
        val login = controller.setup().get(); this.login = login
        val email = "new.driver@example.com"
        type(login, login.getString(com.eldezo.driverApp.login.R.string.test_tag_login_email), email)
        tap(login, login.getString(R.string.action_continue))

        // No account has the e-mail, so the sign-up path asks for the phone.
        await("phone step") { shadowOf(login).peekNextStartedActivityForResult() != null }
        val phoneStep = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(VerifyPhoneActivity::class.java.name, phoneStep.component!!.className)
        val verify = Robolectric.buildActivity(VerifyPhoneActivity::class.java, phoneStep).setup().get(); this.verify = verify
        type(verify, verify.getString(R.string.test_tag_phone_number_field), "(312) 555-0177")
        tap(verify, verify.getString(R.string.action_continue))

        // Signing up creates the account with the phone and texts a code to it.
        await("code texted") { server.lastVerificationCode("3125550177") != null }
        val created = server.state.accountByEmail(email)!!
        assertEquals("(312) 555-0177", created.phoneNumber)
        assertEquals(false, created.phoneVerified)
        await("code step") { shows(verify, verify.getString(R.string.universal_verify_phone_title)) }
        type(verify, verify.getString(R.string.test_tag_phone_number_field), server.lastVerificationCode("3125550177")!!)
        tap(verify, verify.getString(R.string.verify_phone_btn_label))
        await("phone verified") { verify.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        shadowOf(login).receiveResult(phoneStep, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)

        await("signed in") { login.isFinishing }
        assertEquals(true, created.phoneVerified)
        assertTrue(Flash.configuration.authenticatedTokenManager.isLoggedIn())
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        @Suppress("DEPRECATION")
        val account = shadowOf(login).resultIntent.getParcelableExtra<AccountModel>(Activities.Login.RESULT_EXTRA_ACCOUNT)!!
        assertEquals(email, account.email)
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
