package com.eldezo.driverApp.jobsupport

import android.app.Activity
import android.content.ContextWrapper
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
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.profile.AppSession
import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.bookings.Booking
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** A driver signed up and signed in through the app's SDK against the stand-in server, and a pass on that server. */
object SignedInDriver {

    /** Signs up a new account and signs it in through the SDK (which keeps the session); returns its e-mail. */
    fun signUp(): String {
        // A random 8-character prefix makes every call a new account, so tests never share one;
        // the fixed password is the one login uses below.
        val email = "driver-${UUID.randomUUID().toString().take(8)}@example.com"
        val result = runBlocking {
            Flash.accountService.createAccount(email, "Dana", "Driver", "secret12", "3125550100", false)
        }
        assertTrue("sign-up failed: $result", result is NetworkResponse.Success)
        // Signing in stores the session whatever the sign-up kept.
        val signIn = runBlocking { Flash.oAuthService.login(email, "secret12", null, null) }
        assertTrue("sign-in failed: $signIn", signIn is NetworkResponse.Success)
        // Fails here if the SDK kept no session after login.
        assertTrue(Flash.configuration.authenticatedTokenManager.isLoggedIn())
        return email
    }

    /** A 3-hour pass ($20.50 paid by credit card) of [email]'s account on the server at [locationId], from [inHours] hours on. */
    fun bookingOnServer(server: ApiServer, email: String, locationId: String = "1001", inHours: Long = 2): Long =
        synchronized(server.state) {
            // Runs under the state's lock, the same one the tests take to read shares.
            val state = server.state
            val account = state.accountByEmail(email)!!
            val location = state.location(locationId)
            // The start is inHours after the server's now, in the location's zone, cut to the
            // minute: at 10:17:42 with the default 2 hours it is 12:17:00, ending at 15:17:00.
            val start = state.now().withZoneSameInstant(location.zone).plusHours(inHours).withSecond(0).withNano(0)
            val id = state.newId()
            // The amounts 18.00 and 2.50 add up to the 20.50 total; the codes come from the id, so
            // id 7 gives 100007 and "PW100000007".
            state.bookings += stubs.server.Booking(
                id, account.id, location, start, start.plusHours(3), BigDecimal("20.50"), "auth$id",
                (100000 + id).toInt(), "PW${100000000 + id}", null, email, account.firstName, account.lastName, null,
                state.now(), BigDecimal("18.00"), BigDecimal("2.50"), null, BigDecimal.ZERO, "Credit Card", null
            )
            // The new booking id, which passOnDevice and the transfer screen take.
            id
        }

    /** The app's own bookings repository (its singleton in the app's Hilt component). */
    private fun bookingsRepository(): BookingsRepository = AppSession.repository("provideBookingsRepositoryProvider")

    /** Loads pass [id] from the server through the app's repository, which keeps it on the device as the parking list does. */
    fun passOnDevice(id: Long): Booking {
        // Waits for the first state that is not Loading; an error state makes the cast below
        // throw, failing the test.
        val loaded = runBlocking { bookingsRepository().loadBookingRemoteFlow(id).first { it !is RequestState.Loading } }
        return (loaded as RequestState.Success).data
    }

    /** Idles the main looper until [done] holds (background calls to the server land on it). */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // The clock stays put: a spinner's endless animation would otherwise keep the looper busy for ever.
            shadowOf(Looper.getMainLooper()).idle()
            // done is checked only after an idle, so even a condition that already holds idles the
            // looper once.
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            // The sleep lets background threads post their results to the looper between rounds.
            Thread.sleep(20)
        }
    }

    /** Whether a text view of [activity]'s window shows [text] (snackbars and dialogs included). */
    fun shows(activity: Activity, text: String): Boolean {
        // Searches the view tree depth first; only views whose isShown is true count, so a view
        // inside a hidden parent does not match.
        fun find(view: View): Boolean = (view is TextView && view.isShown && view.text.toString() == text) ||
            (view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) })
        return find(activity.window.decorView)
    }

    /** The Compose nodes of [activity]'s windows (pop-ups such as menus included) whose text or content description holds [text]. */
    fun composeNodes(activity: Activity, text: String): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Reads the private list of every window root view the process holds, which covers dialogs
        // and pop-ups outside the activity's own window.
        val windows = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<*>
        val decors = listOf(activity.window.decorView) + windows.filterIsInstance<View>().filter { view ->
            view !== activity.window.decorView && activity in generateSequence(view.context) { (it as? ContextWrapper)?.baseContext } }
        // Every Compose root under those windows is searched through its whole semantics tree;
        // matching is by substring, so "Pay" also matches "Payment".
        return decors.flatMap { roots(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
            .filter { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.contains(text) }
            }
    }

    /** What the active session's timer reads out (its digits as one phrase), if it is shown. */
    fun timerShown(activity: Activity) =
        composeNodes(activity, " secs").singleOrNull()?.config?.getOrNull(SemanticsProperties.ContentDescription)?.single()

    /** Clicks the first Compose node showing [text], as a tap would. */
    fun click(activity: Activity, text: String) {
        val node = composeNodes(activity, text).first()
        // Climbs from the matched node to the nearest node with a click action, since the matched
        // node itself may have none; a missing action fails on the !!.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
