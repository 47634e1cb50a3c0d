/*
 * End-to-end sign-in and sign-up journeys driven through the real login screens on Robolectric,
 * against an API server that the whole class shares. Each test builds its screens through
 * Robolectric controllers and records them in screens. It drives Compose by finding semantics
 * nodes across the activity's windows and invoking their SetText and OnClick actions. It waits
 * with awaitFrames while the paused choreographer's clock moves on. Results between activities are
 * handed back by hand with receiveResult, because Robolectric only records a started activity and
 * does not launch it. After each test the screens are closed, the last frames are run and
 * SdkProcessShadow starts a new process.
 */
package com.eldezo.driverApp.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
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
import com.eldezo.driverApp.jobsupport.SignedInDriver
import com.eldezo.driverApp.login.utils.UriGenerator
import com.eldezo.driverApp.main.MainActivity
import com.eldezo.driverApp.main.ProcessStartShadow
import com.eldezo.driverApp.profile.AppSession
import com.eldezo.driverApp.profile.AppSession.awaitFrames
import com.eldezo.driverApp.profile.SdkProcessShadow
import com.eldezo.driverApp.verifyphone.VerifyPhoneActivity
import com.eldezo.standin.google.GoogleAccountPickerActivity
import com.seltenex.android.sdk.Flash
import java.time.Duration
import java.time.OffsetDateTime
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessStartShadow::class, SdkProcessShadow::class])
class SignInSignUpJobTest {

    /** The login screen as the Account tab opens it (for a result, so not the task root), showing its first page. */
    private fun openLogin(): UniversalLoginActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val controller = Robolectric.buildActivity(UniversalLoginActivity::class.java, Activities.Login.createIntent(app))
        // Left at its default, Robolectric would treat the screen as its task's root, and the
        // login screen's exit depends on that: the mailed-link test builds a root login, and that
        // one starts MainActivity instead of returning a result.
        shadowOf(controller.get()).setIsTaskRoot(false)
        // Recorded so that endProcess pauses, stops and destroys it after the test.
        screens += controller
        // setup runs create, start, postCreate, resume and visible, so the first Compose page
        // exists before anything is typed into it.
        return controller.setup().get()
    }

    /** Gives the known driver's [email]; a known e-mail gets a sign-in code, the driver chooses the password instead. The password field's tag. */
    private fun choosePassword(login: UniversalLoginActivity, email: String): String {
        // Field tags come from the login module's R, while button labels come from baseapp's R,
        // which is imported as plain R.
        type(login, login.getString(com.eldezo.driverApp.login.R.string.test_tag_login_email), email)
        tap(login, login.getString(R.string.action_continue))
        // The password option appears only after the e-mail step has been answered; waiting for it
        // here gives a failure that names this step.
        awaitFrames("e-mail step") { shows(login, login.getString(R.string.sign_in_with_password_action)) }
        tap(login, login.getString(R.string.sign_in_with_password_action))
        // Only the tag is returned: type later finds the field by it, once exactly one node
        // carries it.
        return login.getString(com.eldezo.driverApp.login.R.string.test_tag_login_password)
    }

    @Test
    fun newDriverSignsUpWithEmailAndVerifiedPhone() {
        val login = openLogin()
        val email = "new.driver@example.com"
        type(login, login.getString(com.eldezo.driverApp.login.R.string.test_tag_login_email), email)
        tap(login, login.getString(R.string.action_continue))

        // No account has the e-mail, so the sign-up path asks for the phone.
        awaitFrames("phone step") { shadowOf(login).peekNextStartedActivityForResult() != null }
        // Taken off the shadow rather than peeked, so it is consumed, and kept because
        // receiveResult matches the result to the request through this same intent.
        val phoneStep = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(VerifyPhoneActivity::class.java.name, phoneStep.component!!.className)
        // The verify screen is built from the captured intent, so it gets the extras the login
        // screen put there.
        val verify = Robolectric.buildActivity(VerifyPhoneActivity::class.java, phoneStep).also { screens += it }.setup().get()
        // Typed with its formatting as a driver would type it; the account keeps that form
        // (asserted below), while the texted code is filed under the ten digits alone.
        type(verify, verify.getString(R.string.test_tag_phone_number_field), "(312) 555-0177")
        tap(verify, verify.getString(R.string.action_continue))

        // Signing up creates the account with the phone and texts a code to it.
        awaitFrames("code texted") { server.lastVerificationCode("3125550177") != null }
        // The !! fails the test here if sign-up made no account for the e-mail.
        val created = server.state.accountByEmail(email)!!
        assertEquals("(312) 555-0177", created.phoneNumber)
        // The phone stays unverified until the code is entered, and it is asserted verified once
        // the login screen closes.
        assertFalse(created.phoneVerified)
        awaitFrames("code step") { shows(verify, verify.getString(R.string.universal_verify_phone_title)) }
        // The code step reuses the phone field's tag, so the code goes into a field with the same
        // tag.
        type(verify, verify.getString(R.string.test_tag_phone_number_field), server.lastVerificationCode("3125550177")!!)
        tap(verify, verify.getString(R.string.verify_phone_btn_label))
        // The verify screen finishing is the sign that the code was accepted; its result code and
        // intent are read from its shadow afterwards.
        awaitFrames("phone verified") { verify.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        // Hands the verify screen's result to the login activity by hand, under the request that
        // the phone-step intent identifies.
        shadowOf(login).receiveResult(phoneStep, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)

        // Signed in: the session is kept and the account goes back to the caller.
        awaitFrames("signed in") { login.isFinishing }
        assertTrue(created.phoneVerified)
        // The session check reads process-wide SDK state, not anything on the screen.
        assertTrue(Flash.configuration.authenticatedTokenManager.isLoggedIn())
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // getParcelableExtra without a class argument is deprecated on newer APIs; the suppression
        // covers only this declaration.
        @Suppress("DEPRECATION")
        val account = shadowOf(login).resultIntent.getParcelableExtra<AccountModel>(Activities.Login.RESULT_EXTRA_ACCOUNT)!!
        // The returned account must carry the id the server gave the new account, not just the
        // same e-mail.
        assertEquals(created.id, account.id)
        assertEquals(email, account.email)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndDoesNotSignIn() {
        // AddAccount registers the driver on the shared server; its password is
        // AppSession.PASSWORD, which is used below.
        val known = AppSession.addAccount(server, "known@example.com").apply { phoneVerified = true }
        val login = openLogin()
        val passwordField = choosePassword(login, known.email)

        type(login, passwordField, "not-my-password")
        tap(login, login.getString(R.string.action_continue))
        // A rejected password shows the generic API error, and the screen must stay open and
        // signed out.
        awaitFrames("error shown") { shows(login, login.getString(R.string.generic_api_error_msg)) }
        assertFalse(Flash.configuration.authenticatedTokenManager.isLoggedIn())
        assertFalse(login.isFinishing)

        // The screen stays usable: the right password signs in.
        type(login, passwordField, AppSession.PASSWORD)
        tap(login, login.getString(R.string.action_continue))
        awaitFrames("signed in") { login.isFinishing }
        assertTrue(Flash.configuration.authenticatedTokenManager.isLoggedIn())
        @Suppress("DEPRECATION")
        assertEquals(known.id, shadowOf(login).resultIntent.getParcelableExtra<AccountModel>(Activities.Login.RESULT_EXTRA_ACCOUNT)!!.id)
    }

    @Test
    fun driverWhoParkedBeforeSignsInAndBooksThatLotAgainFromExplore() {
        val known = AppSession.addAccount(server, "parked.before@example.com").apply { phoneVerified = true }
        // One earlier pass, at Randolph Street Lot six days ago: the server offers the lot again at its hours, a week on.
        val id = SignedInDriver.bookingOnServer(server, known.email, locationId = "1002", inHours = -6 * 24)
        // Read under the lock on the server state, the same lock every other read or write of that
        // state here takes; single fails unless the id is present exactly once.
        val earlier = synchronized(server.state) { server.state.bookings.single { it.id == id } }
        val login = openLogin()
        // choosePassword returns the password field's tag, which is typed into directly.
        type(login, choosePassword(login, known.email), AppSession.PASSWORD)
        tap(login, login.getString(R.string.action_continue))

        // Signing in loads the driver's data, the recommended locations among it, before the screen closes.
        awaitFrames("signed in") { login.isFinishing }
        @Suppress("DEPRECATION")
        assertEquals(known.id, shadowOf(login).resultIntent.getParcelableExtra<AccountModel>(Activities.Login.RESULT_EXTRA_ACCOUNT)!!.id)

        // The Explore tab shows the lot under "Where you've parked"; tapping it opens checkout there at the offered hours.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        // The section lies below the page's first screen: the driver scrolls down, a little at a time (each scroll
        // animates, and a new one would cancel it), until the lot shows.
        awaitFrames("the lot offered again") {
            // Returns true once the lot's node exists. Otherwise false.also runs one scroll step
            // and yields false, so awaitFrames keeps polling.
            SignedInDriver.composeNodes(main, "Randolph Street Lot").isNotEmpty() || false.also {
                // Scrolls the first node that offers ScrollBy by 100 pixels downward; if no such
                // node exists yet, the call chain yields null and nothing happens.
                nodes(main) { SemanticsActions.ScrollBy in it.config }.firstOrNull()?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 100f)
                // Advances the paused clock 300 ms between steps, so the scroll's frames run
                // before the next check.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            }
        }
        // Looks for the section title in upper case, the form in which it is searched for on
        // screen.
        assertTrue(SignedInDriver.composeNodes(main, main.getString(com.eldezo.driverApp.R.string.title_whereYouveParked).uppercase()).isNotEmpty())
        SignedInDriver.click(main, "Randolph Street Lot")
        // Polls with peek, so the intent stays queued until its class matches; the next line then
        // consumes it.
        awaitFrames("checkout") { shadowOf(main).peekNextStartedActivity()?.component?.className == Activities.LocationDetails.className }
        val checkout = shadowOf(main).nextStartedActivity
        assertEquals("1002", checkout.getStringExtra(Activities.LocationDetails.EXTRA_LOCATION_ID))
        // Compared as instants, so the offset in the extra's text does not matter: 10:00-05:00 and
        // 15:00Z are equal.
        assertEquals(earlier.start.plusDays(7).toInstant(),
            OffsetDateTime.parse(checkout.getStringExtra(Activities.LocationDetails.EXTRA_START_TIME)).toInstant())
        assertEquals(earlier.end.plusDays(7).toInstant(),
            OffsetDateTime.parse(checkout.getStringExtra(Activities.LocationDetails.EXTRA_END_TIME)).toInstant())
    }

    @Test
    fun knownDriverSignsInWithTheMailedLink() {
        val known = AppSession.addAccount(server, "mailed.link@example.com").apply { phoneVerified = true }
        val login = openLogin()
        type(login, login.getString(com.eldezo.driverApp.login.R.string.test_tag_login_email), known.email)
        tap(login, login.getString(R.string.action_continue))
        // Without the password choice, a known e-mail is sent a code, which the server files under
        // the e-mail.
        awaitFrames("code mailed") { server.lastVerificationCode(known.email) != null }

        // The mail links to the address the app gave (UriGenerator's), with the code; the tap resolves to the dispatcher.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Appending with "&" relies on the generated link already having a query; the code travels
        // as the verification_code parameter.
        val link = UriGenerator(app.getString(com.eldezo.driverApp.R.string.authBaseUrl)).generateEmailVerificationUri(known.email) +
            "&verification_code=" + server.lastVerificationCode(known.email)
        val tap = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager checks that the manifest routes a browsable VIEW
        // of this link to the dispatcher.
        assertEquals(LoginDeepLinkDispatcherActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)?.activityInfo?.name)
        val dispatcher = Robolectric.buildActivity(LoginDeepLinkDispatcherActivity::class.java, tap).also { screens += it }.setup().get()
        // Built from the intent the dispatcher started. It is not marked as non-root here, so it
        // stays the root of its task.
        val fromLink = Robolectric.buildActivity(UniversalLoginActivity::class.java, shadowOf(dispatcher).nextStartedActivity)
            .also { screens += it }.setup().get()

        // The link's code signs in; as the root of its task the login goes home.
        awaitFrames("signed in") { fromLink.isFinishing }
        assertTrue(Flash.configuration.authenticatedTokenManager.isLoggedIn())
        // As the task root, the finishing login screen starts MainActivity instead of only
        // returning a result.
        assertEquals(MainActivity::class.java.name, shadowOf(fromLink).nextStartedActivity.component!!.className)
    }

    @Test
    fun driverSignsInWithTheGoogleAccountOnThePhone() {
        val known = AppSession.addAccount(server, "gale.driver@example.com").apply { phoneVerified = true }
        // Registers the account with the picker activity, so its chooser lists this e-mail.
        GoogleAccountPickerActivity.addAccount(ApplicationProvider.getApplicationContext(), known.email, "Gale", "Driver")
        val login = openLogin()
        tap(login, login.getString(R.string.google_sign_in_title_btn))

        // Google's sign-in intent is answered by the stand-in chooser, which offers the phone's Google account.
        awaitFrames("Google sign-in") { shadowOf(login).peekNextStartedActivityForResult() != null }
        val signIn = shadowOf(login).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(GoogleAccountPickerActivity::class.java, signIn).also { screens += it }.setup().get()
        // The chooser lays out one TextView per account under the content view's first child.
        val choices = picker.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (0 until choices.childCount).map { choices.getChildAt(it) as TextView }.single { it.text == known.email }.performClick()
        // Passes the picker's result back to the login screen under the Google sign-in request.
        shadowOf(login).receiveResult(signIn, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // The server took the Google id token: signed in, the session is kept and the account goes back to the caller.
        awaitFrames("signed in") { login.isFinishing }
        assertTrue(Flash.configuration.authenticatedTokenManager.isLoggedIn())
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        @Suppress("DEPRECATION")
        assertEquals(known.id, shadowOf(login).resultIntent.getParcelableExtra<AccountModel>(Activities.Login.RESULT_EXTRA_ACCOUNT)!!.id)
    }


    /**
     * Collects every semantics node from every Compose root under the activity's windows and then
     * filters them; roots walks the view tree depth-first, and all flattens each node's children.
     */
    private fun nodes(activity: Activity, match: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The activity's window and the windows over it (pop-ups such as the toasts).
        val windows = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<*>
        // Keeps views whose context is the activity or wraps it one level deep; a view made from
        // the application context is left out. distinct drops the decor view if the global list
        // holds it too.
        val decors = (listOf(activity.window.decorView) + windows.filterIsInstance<View>().filter { it.context.let { c ->
            c === activity || (c as? android.content.ContextWrapper)?.baseContext === activity } }).distinct()
        // Starts from the unmerged root, so each node keeps its own tag, text and actions instead
        // of having them merged into an ancestor.
        return decors.flatMap { roots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.filter(match)
    }

    /**
     * Matches text exactly against any of the node's Text entries; a substring does not count.
     */
    private fun shows(activity: Activity, text: String) =
        nodes(activity) { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.isNotEmpty()

    /** The one node tagged (or labelled) [tag] that has [action], once the page before, which may use the same tag, has gone. */
    private fun <T> single(activity: Activity, tag: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): SemanticsNode {
        // Gathers the node's own texts and all of its descendants', so a button whose label sits
        // in a child node matches by that label.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        fun found() = nodes(activity) { node ->
            action in node.config && (node.config.getOrNull(SemanticsProperties.TestTag) == tag || tag in texts(node))
        }
        // Waits until exactly one node matches, because while a page is leaving, a same-tagged
        // node on it can still be present; the search then runs again on the current tree.
        awaitFrames("one $tag") { found().size == 1 }
        return found().single()
    }

    /** Types [text] into the field tagged [tag], as the keyboard would. */
    private fun type(activity: Activity, tag: String, text: String) {
        // SetText replaces the field's whole text, so typing the right password after a wrong one
        // leaves only the right one.
        single(activity, tag, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Taps the button tagged or labelled [tag] once it is enabled. */
    private fun tap(activity: Activity, tag: String) {
        // single runs again on each poll, because recomposition can replace the node; the button
        // counts as enabled when it lacks the Disabled property.
        awaitFrames("$tag enabled") { SemanticsProperties.Disabled !in single(activity, tag, SemanticsActions.OnClick).config }
        single(activity, tag, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Frames only as the clock moves: the spinners animate for ever and would keep an idling looper busy. */
    @Before
    fun holdFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Every controller a test builds is added here, so endProcess can close them all in the order
     * they were made.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /**
     * Closes the screens and lets their last frames run: Compose's main-thread dispatcher outlives the test, and a
     * frame it had asked for when the test ended would stay owed and hold back every later one.
     */
    @After
    fun endProcess() {
        screens.forEach { it.pause().stop().destroy() }
        // 100 ms of frames on the paused clock lets any frame that was asked for run before the
        // next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        SdkProcessShadow.newProcess()
    }

    /**
     * One server serves the whole class and keeps its state between tests, so each test uses its
     * own e-mail.
     */
    companion object {
        lateinit var server: ApiServer

        @JvmStatic @BeforeClass
        fun startServer() { server = AppSession.startServer() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}
