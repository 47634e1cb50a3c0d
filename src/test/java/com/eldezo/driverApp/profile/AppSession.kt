package com.eldezo.driverApp.profile

import android.os.Looper
import com.seltenex.android.sdk.Flash
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubs.server.Account
import stubs.server.ApiServer
import stubs.server.hash

/** Test glue shared by the job tests: the stand-in server, an account on it, a session through the app's SDK. */
object AppSession {
    const val URL = "http://127.0.0.1:8777/"
    const val PASSWORD = "secret123"

    fun startServer(): ApiServer {
        System.setProperty("eldezo.server.url", URL)
        return ApiServer.start(8777)
    }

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
        await("session of $email") { Flash.configuration.authenticatedTokenManager.isLoggedIn() }
    }

    /** Runs the main looper until [done] holds, or fails after [seconds]. */
    fun await(what: String, seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        if (!done()) fail("timed out waiting for $what")
    }
}
