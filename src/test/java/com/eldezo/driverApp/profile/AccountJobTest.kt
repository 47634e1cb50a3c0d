package com.eldezo.driverApp.profile

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.frictionfree.FrictionFreeActivity
import com.eldezo.driverApp.frictionfree.qrvalidator.QrValidationScannerFragment
import com.eldezo.driverApp.home.account.AccountFragment
import com.eldezo.driverApp.home.account.AccountViewModelContract
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.home.account.AccountViewModel
import com.eldezo.driverApp.home.legal.LegalActivity
import com.eldezo.driverApp.home.legal.LegalViewModel
import com.eldezo.driverApp.main.MainActivity
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.onboarding.OnboardingActivity
import com.eldezo.driverApp.profile.AppSession.awaitFrames
import com.eldezo.driverApp.profile.accountoverview.AccountOverviewActivity
import com.eldezo.driverApp.profile.accountoverview.accountoverview.AccountOverviewViewModel
import com.eldezo.driverApp.profile.accountoverview.editname.EditNameViewModel
import com.eldezo.driverApp.profile.accountoverview.editpassword.EditPasswordViewModel
import com.eldezo.driverApp.profile.accountoverview.resetpassword.ResetPasswordActivity
import com.eldezo.driverApp.profile.accountoverview.resetpassword.ResetPasswordFragment
import com.eldezo.driverApp.profile.accountoverview.resetpassword.ResetPasswordViewModel
import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountActivity
import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountFragment
import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountViewModel
import com.eldezo.driverApp.profile.deleteaccount.ui.DeleteAccountState
import com.eldezo.driverApp.verifyphone.VerifyPhoneActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.seltenex.android.sdk.Flash
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import stubs.server.ApiServer
import stubs.server.hash

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class AccountJobTest {

    /** The Account tab of the app's start screen, once it has shown whether the driver is signed in. */
    private fun accountTab(main: MainActivity): AccountViewModelContract {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navigation_account
        lateinit var tab: AccountViewModelContract
        awaitFrames("Account tab") {
            tab = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().singleOrNull()?.viewModel
                ?: return@awaitFrames false
            tab.accountUIState.value.accountOptions.isNotEmpty() && !tab.accountUIState.value.isLoading
        }
        return tab
    }

    /** Signs [email] in and opens the account overview from the Account tab; it loads the account into the app's cache. */
    private fun openOverview(email: String): Pair<AccountOverviewActivity, AccountOverviewViewModel> {
        AppSession.addAccount(server, email)
        AppSession.signIn(email)
        val main = open(MainActivity::class.java)
        val tab = accountTab(main)
        assertTrue(tab.accountUIState.value.isLoggedIn)
        // Screens the start opened on its own (e.g. onboarding on a first run) are not the tap's.
        while (shadowOf(main).nextStartedActivity != null) Unit
        tab.accountUIState.value.accountOptions.first().onItemClick()
        awaitFrames("account overview started") { shadowOf(main).peekNextStartedActivity() != null }
        val activity = open(AccountOverviewActivity::class.java, shadowOf(main).nextStartedActivity)
        val overview = ViewModelProvider(activity)[AccountOverviewViewModel::class.java]
        awaitFrames("overview of $email") { overview.accountOverviewState.value.email == email }
        return activity to overview
    }

    @Test
    fun editNameFromOverviewIsSavedAndShown() {
        val (activity, overview) = openOverview("ana@example.com")
        assertEquals("Dana", overview.accountOverviewState.value.firstName)

        val editName = ViewModelProvider(activity)[EditNameViewModel::class.java]
        awaitFrames("edit name form") { editName.editNameState.value.firstName == "Dana" }
        editName.editNameState.value.onUpdateName("Anabel", "Quiroga")

        awaitFrames("overview after save") { overview.accountOverviewState.value.lastName == "Quiroga" }
        val account = server.state.accountByEmail("ana@example.com")!!
        assertEquals("Anabel" to "Quiroga", account.firstName to account.lastName)
        // The saved account reaches the overview through the app's cache, which can come before the form's own answer.
        awaitFrames("back to the overview") { editName.editNameState.value.navigateToAccountOverview }
    }

    @Test
    fun editNameRefusesEmptyNamesWithoutCallingServer() {
        val (activity, _) = openOverview("blank@example.com")
        val editName = ViewModelProvider(activity)[EditNameViewModel::class.java]
        awaitFrames("edit name form") { editName.editNameState.value.firstName == "Dana" }

        editName.editNameState.value.onUpdateName("", null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val state = editName.editNameState.value
        // Both fields are reported at once, and nothing is saved.
        assertEquals(com.eldezo.driverApp.baseapp.R.string.error_emptyFirstName, state.firstNameError)
        assertEquals(com.eldezo.driverApp.baseapp.R.string.error_emptyLastName, state.lastNameError)
        assertEquals(false, state.isSaving)
        assertEquals("Dana", server.state.accountByEmail("blank@example.com")!!.firstName)
    }

    @Test
    fun resetPasswordByMailSetsNewPasswordAndSignsIn() {
        val (_, overview) = openOverview("reset@example.com")
        overview.onSendResetPasswordEmail()
        awaitFrames("reset mail") { synchronized(server.state) { server.state.resetTokens["reset@example.com"] } != null }
        val token = synchronized(server.state) { server.state.resetTokens["reset@example.com"] }

        // The mail's link opens the reset screen with the token and the e-mail.
        val intent = Activities.CreateNewPassword.createIntent(ApplicationProvider.getApplicationContext(), token!!, "reset@example.com")
        val activity = open(ResetPasswordActivity::class.java, intent)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ResetPasswordFragment>().single()
        val reset = ViewModelProvider(fragment)[ResetPasswordViewModel::class.java]
        reset.updatePassword("  n3wSecret!  ")
        reset.updateConfirmPassword("n3wSecret!")
        reset.onSaveClick()

        val account = server.state.accountByEmail("reset@example.com")!!
        awaitFrames("new password on server") { account.passwordHash == hash("n3wSecret!") }
        // Signed in with the new password, the screen hands over to the account overview.
        awaitFrames("reset screen closed") { activity.isFinishing }
        assertEquals(AccountOverviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The fraud service hears of the sign-in as a plain action, not as payment details.
        awaitFrames("sign-in tracked") {
            synchronized(server.state) { server.state.fraud.events.values.flatten() }
                .any { it["type"] == "track" && (it["data"] as? Map<*, *>)?.get("actionType") == "other" }
        }
    }

    @Test
    fun editPasswordCheckThatCannotReachTheServerIsNoWrongPassword() {
        val (activity, _) = openOverview("check@example.com")
        val edit = ViewModelProvider(activity)[EditPasswordViewModel::class.java]
        awaitFrames("edit password form") { !edit.editPasswordState.value.isLoading }
        server.stop()
        try {
            edit.editPasswordState.value.onUpdatePassword(AppSession.PASSWORD, "n3wSecret!", "n3wSecret!")
            awaitFrames("check failed") { !edit.editPasswordState.value.isSaving }
        } finally {
            server = AppSession.startServer()
        }
        assertNull(edit.editPasswordState.value.currentPasswordError)
        assertEquals(0, edit.passwordAttempt)
    }

    @Test
    fun resetPasswordRefusesMismatchAndUsedToken() {
        AppSession.addAccount(server, "token@example.com")
        val intent = Activities.CreateNewPassword.createIntent(ApplicationProvider.getApplicationContext(), "not-a-token", "token@example.com")
        val activity = open(ResetPasswordActivity::class.java, intent)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ResetPasswordFragment>().single()
        val reset = ViewModelProvider(fragment)[ResetPasswordViewModel::class.java]

        // A password that is too short is named on the screen after the tap.
        reset.updatePassword("n3w")
        reset.updateConfirmPassword("n3w")
        reset.onSaveClick()
        awaitFrames("short password shown") {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1))
            shows(activity, activity.getString(R.string.msg_passwordMustBeAtLeast))
        }

        reset.updatePassword("n3wSecret!")
        reset.updateConfirmPassword("n3wSecret?")
        reset.onSaveClick()
        // The screen shows the mismatch 1 ms after the tap (its own delay): let that millisecond pass.
        awaitFrames("mismatch shown") { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1)); reset.displayError }

        // A matching pair with a token the server doesn't know: refused there, the button is usable again.
        val errors = mutableListOf<Any>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { reset.showError.collect { errors += it } }
        reset.updateConfirmPassword("n3wSecret!")
        reset.onSaveClick()
        awaitFrames("refusal shown") { errors.isNotEmpty() }
        collector.cancel()
        assertTrue(reset.isSaveButtonEnabled.value)
        assertEquals(hash(AppSession.PASSWORD), server.state.accountByEmail("token@example.com")!!.passwordHash)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun deleteAccountRemovesItOnServerAndSignsOut() {
        val (_, overview) = openOverview("leave@example.com")
        val intent = Intent(ApplicationProvider.getApplicationContext(), DeleteAccountActivity::class.java)
            .putExtra(DeleteAccountActivity.EXTRA_ACCOUNT_ID, overview.accountOverviewState.value.accountId)
        val activity = open(DeleteAccountActivity::class.java, intent)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<DeleteAccountFragment>().single()
        val delete = ViewModelProvider(fragment)[DeleteAccountViewModel::class.java]
        awaitFrames("delete form") { delete.deleteAccountState.value is DeleteAccountState.DeleteAccount }

        // Every state the screen goes through: the sign-out that follows the deletion makes the screen's bookings
        // notice load again, which can put the form back over the success page a moment later (see the report).
        val states = java.util.Collections.synchronizedList(mutableListOf<DeleteAccountState>())
        val recorder = CoroutineScope(Dispatchers.Unconfined).launch { delete.deleteAccountState.collect { states += it } }
        delete.onDeleteClick()
        awaitFrames("account deleted") { DeleteAccountState.SuccessState in states }
        recorder.cancel()
        assertNull(server.state.accountByEmail("leave@example.com"))
        assertNull(Flash.configuration.authenticatedTokenManager.getBearerToken())
    }

    @Test
    fun accountTabMailsSupportWithTheUserIdAndLegalOpensWebPages() {
        openOverview("help@example.com")
        val id = server.state.accountByEmail("help@example.com")!!.id.toString()
        val main = open(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navigation_account
        awaitFrames("account tab") { main.supportFragmentManager.fragments.any { it is AccountFragment } }
        val account = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single().viewModel as AccountViewModel
        while (shadowOf(main).nextStartedActivity != null) Unit

        // "Email us" writes to support with the driver's user id in the mail.
        account.onEmailClick()
        awaitFrames("support mail") { shadowOf(main).peekNextStartedActivity() != null }
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().trimEnd()
        assertTrue(body, body.endsWith(" $id"))

        // Legal's two rows open their pages on the web.
        account.onLegalClick()
        awaitFrames("legal") { shadowOf(main).peekNextStartedActivity() != null }
        val legal = open(LegalActivity::class.java, shadowOf(main).nextStartedActivity)
        val rows = ViewModelProvider(legal)[LegalViewModel::class.java]
        val pages = listOf(rows::onOpenTermsOfUse, rows::onOpenPrivacyPolicy).map { open ->
            open()
            awaitFrames("page") { shadowOf(legal).peekNextStartedActivity() != null }
            shadowOf(legal).nextStartedActivity.data?.scheme
        }
        assertEquals(listOf("https", "https"), pages)
    }

    @Test
    fun verifyQrCodeFromTheAccountTabNamesALotsTapToPayCodeAndNoUnknownCode() {
        val main = open(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navigation_account
        lateinit var tab: AccountFragment
        awaitFrames("account tab") {
            tab = main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().singleOrNull() ?: return@awaitFrames false
            tab.viewModel.accountUIState.value.moreOptions.isNotEmpty()
        }
        // Screens the start opened on its own are not the option's.
        while (shadowOf(main).nextStartedActivity != null) Unit
        tab.viewModel.accountUIState.value.moreOptions.single { it.textId == R.string.action_verify_qr_code }.onItemClick()
        awaitFrames("scanner opened") { shadowOf(main).peekNextStartedActivity() != null }
        val scanner = open(FrictionFreeActivity::class.java, shadowOf(main).nextStartedActivity)
        assertEquals(scanner.getString(R.string.title_qrValidator), scanner.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        val fragment = scanner.supportFragmentManager.fragments.filterIsInstance<QrValidationScannerFragment>().single()

        // The tap-to-pay sign of a lot names its location by its beacon; a code from elsewhere stays unknown.
        fun resultOf(code: String): String {
            val before = ShadowDialog.getLatestDialog()
            fragment.onCodeScanned(256, code) // a QR code
            awaitFrames("result of $code") { ShadowDialog.getLatestDialog().let { it != before && it.isShowing } }
            val dialog = ShadowDialog.getLatestDialog()
            return dialog.findViewById<TextView>(R.id.titleTextView)!!.text.toString().also {
                dialog.findViewById<View>(R.id.okButton)!!.performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(scanner.getString(R.string.title_validQrCodeAtLocation, "Wacker Drive Garage"), resultOf("https://lot-operator.example/pay?beacon=1001"))
        assertEquals(scanner.getString(R.string.title_unknownQrCode), resultOf("https://example.org/pay?beacon=1001"))
    }

    @Test
    fun phoneFromOverviewIsVerifiedWithTheCodeTextedToIt() {
        val (activity, overview) = openOverview("phone@example.com")
        overview.openPhoneVerification()
        awaitFrames("verify phone started") { shadowOf(activity).peekNextStartedActivity() != null }
        val verify = open(VerifyPhoneActivity::class.java, shadowOf(activity).nextStartedActivity)

        // The driver's phone gets one code at once, and the screen asks for it; a wrong code is refused as such.
        awaitFrames("code texted") { server.lastVerificationCode("3125550100") != null }
        val texted = server.lastVerificationCode("3125550100")!!
        awaitFrames("code page") { shows(verify, verify.getString(R.string.universal_verify_phone_title)) }
        enterCode(verify, texted.map { if (it == '9') '0' else it + 1 }.joinToString(""))
        awaitFrames("wrong-code message") { shows(verify, verify.getString(R.string.wrong_verification_code_error_msg)) }
        val account = server.state.accountByEmail("phone@example.com")!!
        assertFalse(account.phoneVerified)

        enterCode(verify, texted)
        awaitFrames("phone verified") { verify.isFinishing }
        assertTrue(account.phoneVerified)
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
    }

    /** The Compose nodes of [activity]'s window and of the pop-ups over it (such as the toasts). */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val windows = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<*>
        val popups = windows.filterIsInstance<View>()
            .filter { generateSequence(it.context) { c -> (c as? ContextWrapper)?.baseContext }.any { c -> c === activity } }
        return (listOf(activity.window.decorView) + popups).distinct().flatMap { roots(it) }
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun shows(activity: Activity, text: String) =
        nodes(activity).any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** Types [code] into the code field and taps the verify button. */
    private fun enterCode(verify: Activity, code: String) {
        val tag = verify.getString(R.string.test_tag_phone_number_field)
        fun fields() = nodes(verify).filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        // The phone page, which tags its field alike, fades out as the code page comes in.
        awaitFrames("one code field") { fields().size == 1 }
        fields().single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        SignedInDriver.click(verify, verify.getString(R.string.verify_phone_btn_label))
    }


    @Test
    fun signOutFromOverviewLeavesTheAccountTabSignedOut() {
        val (activity, overview) = openOverview("out@example.com")
        overview.signOutUser()
        awaitFrames("home screen started") { activity.isFinishing }
        var home = shadowOf(activity).nextStartedActivity
        // The start screen stays resumed under the overview here, so its first-run onboarding (400 ms after its
        // start, on the clock) can come after openOverview cleared its starts; it is the start screen's, not the sign-out's.
        if (home.component!!.className == OnboardingActivity::class.java.name) home = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        val tab = accountTab(open(MainActivity::class.java, home))
        assertFalse(tab.accountUIState.value.isLoggedIn)
        assertFalse(Flash.configuration.authenticatedTokenManager.isLoggedIn())
        // The emptied account table reaches the overview's account flow too: nothing may end the app's process
        // (Firebase sessions' client fails on its own threads here, as Robolectric binds no service for it).
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val crashes = uncaught.filterNot { e -> e.stackTrace.any { it.className.startsWith("com.google.firebase.sessions") } }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** What would end the app's process: exceptions that reach the default uncaught-exception handler. */
    private val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    private var processHandler: Thread.UncaughtExceptionHandler? = null

    @Before
    fun recordUncaught() {
        processHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            uncaught += e
            processHandler?.uncaughtException(thread, e)
        }
    }

    /** Frames only as the clock moves: the verify button's spinner animates for ever and would keep an idling looper busy. */
    @Before
    fun holdFrames() = ShadowChoreographer.setPaused(true)

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** Starts [type] as Android would for [intent], a screen that the test closes at its end. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    /**
     * Closes the screens and lets their last frames run: Compose's main-thread dispatcher outlives the test, and a
     * frame it had asked for when the test ended would stay owed and hold back every later one.
     */
    @After
    fun endProcess() {
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.setDefaultUncaughtExceptionHandler(processHandler)
        SdkProcessShadow.newProcess()
    }

    companion object {
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppSession.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
