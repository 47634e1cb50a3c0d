/*
 * Brings up the HTTP server the app talks to, seeds an account on it, signs that account in
 * through the Flash SDK, and runs Robolectric's main looper until a condition holds. Seeding
 * changes server.state under its lock, because the server also reads that state while answering
 * requests. signIn and signInWithCard depend on await, since SDK results and view-model updates
 * only arrive when the main looper runs. repository uses reflection on the app's Hilt component,
 * so a test gets the repository object the screens get.
 */
package com.eldezo.driverApp.profile

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.eldezo.driverApp.paymentmethods.PaymentMethodsActivity
import com.eldezo.driverApp.paymentmethods.PaymentMethodsFragment
import com.eldezo.driverApp.paymentmethods.PaymentMethodsViewModel
import com.eldezo.driverApp.profile.accountoverview.AccountOverviewActivity
import com.eldezo.driverApp.profile.accountoverview.accountoverview.AccountOverviewViewModel
import com.seltenex.android.sdk.Flash
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.Account
import stubs.server.ApiServer
import stubs.server.PaymentMethod
import stubs.server.hash

/** Test glue shared by the job tests: the stand-in server, an account on it, a session through the app's SDK. */
object AppSession {
    /**
     * startServer publishes this as the eldezo.server.url system property and passes 8777 to
     * ApiServer.start, so the two ports must change together.
     */
    const val URL = "http://127.0.0.1:8777/"
    const val PASSWORD = "secret123"

    fun startServer(): ApiServer {
        System.setProperty("eldezo.server.url", URL)
        return ApiServer.start(8777)
    }

    /**
     * The stored hash is of PASSWORD, so signIn with its default password matches any account
     * seeded here.
     */
    fun addAccount(server: ApiServer, email: String, first: String = "Dana", last: String = "Reyes"): Account =
        synchronized(server.state) {
            Account(server.state.newId(), email, hash(PASSWORD), first, last, "3125550100", false)
                .also { server.state.accounts += it }
        }

    /**
     * Signs in through the SDK the app is built on (its token converter stores the session), the shortest way
     * to a session. The app's own LoginUseCase works too now that the SDK's payment-method adapter is mended.
     */
    fun signIn(email: String, password: String = PASSWORD) {
        // The SDK's start-up refresh fetches the public token first and refreshes a session it then finds
        // (the old token dies): signing in before it has its public token would race it.
        await("the start-up public token") { !Flash.configuration.publicTokenManager.isTokenExpired() }
        val token = runBlocking { Flash.oAuthService.login(email, password, null, null) }
        assertTrue("sign-in of $email: $token", token is com.seltenex.android.sdk.NetworkResponse.Success)
        // The SDK stores the session as a side effect of login, so the looper runs until the token
        // manager reports it instead of relying on the response alone.
        await("session of $email") { Flash.configuration.authenticatedTokenManager.isLoggedIn() }
    }

    /**
     * A signed-in driver with a saved card, as the app holds them after sign-in: the account overview caches the
     * account (which a purchase reads) and the payment methods screen the card.
     */
    fun signInWithCard(server: ApiServer, email: String) {
        val account = addAccount(server, email)
        synchronized(server.state) {
            account.paymentMethods += PaymentMethod("pm_visa", "Personal", true, "credit_card", "4242", "visa", 4, 2032, "60601", null)
        }
        signIn(email)
        val overview = Robolectric.buildActivity(AccountOverviewActivity::class.java).setup().get()
        // The overview is built only so that its view model loads the account into the cache, and
        // it is finished once that holds.
        await("cached account") { ViewModelProvider(overview)[AccountOverviewViewModel::class.java].account != null }
        overview.finish()
        val cards = Robolectric.buildActivity(PaymentMethodsActivity::class.java).setup().get()
        val fragment = cards.supportFragmentManager.fragments.filterIsInstance<PaymentMethodsFragment>().single()
        val viewModel = ViewModelProvider(fragment)[PaymentMethodsViewModel::class.java]
        // The card was attached before sign-in, so the screen's first load should bring it, and
        // the wait ends on a non-empty list.
        await("cards of $email") { viewModel.paymentMethodsState.value.paymentMethods.isNotEmpty() }
        cards.finish()
    }

    /** Lets the app run a frame (16 ms) at a time until [done] holds (server answers land on the main looper; screens draw on frames). */
    fun awaitFrames(what: String, seconds: Long = 15, done: () -> Boolean) {
        // Each turn moves the looper's clock forward 16 ms and runs whatever falls due, then
        // sleeps 5 ms of real time so server threads can answer; the 15 s default is wall-clock
        // time, so at most roughly 700 turns run.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    /** Runs the main looper until [done] holds, or fails after [seconds]. */
    fun await(what: String, seconds: Long = 10, done: () -> Boolean) {
        // idle() runs only tasks that are already due and does not move the looper's clock, so
        // work posted with a delay never runs here; awaitFrames handles that case.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        // One last idle and check after the deadline, so a result that arrived during the final
        // sleep still passes.
        shadowOf(Looper.getMainLooper()).idle()
        if (!done()) fail("timed out waiting for $what")
    }

    /** One of the app's repositories (a singleton of its Hilt component), by its provider's field. */
    inline fun <reified T> repository(field: String): T {
        // The application must be Hilt's generated one; its component holds one Provider field per
        // binding, under the generated name, e.g. provideTicketsRepositoryProvider.
        val component = (ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManager<*>).generatedComponent()
        val provider = component.javaClass.getDeclaredField(field).apply { isAccessible = true }
        return (provider.get(component) as Provider<*>).get() as T
    }
}
