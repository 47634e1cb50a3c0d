/*
 * Runs a car-app session that passes any deep-link URI from the launching or a later intent to the
 * shared state, picks the first screen by login status, and calls clear on that state when its
 * lifecycle is destroyed.
 */
package com.ixlarix.android.auto.session

import android.content.Intent
import androidx.car.app.Screen
import androidx.car.app.Session
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixlarix.android.auto.login.LoginScreen
import com.ixlarix.android.auto.search.SearchScreen

class AutoSession(val state: AutoSessionState) : Session(), DefaultLifecycleObserver {

    init {
        // Registering itself as an observer is what lets onDestroy run when the session's
        // lifecycle ends.
        lifecycle.addObserver(this)
    }

    override fun onCreateScreen(intent: Intent): Screen {
        intent.data?.let { state.handleDeepLink(it) }
        return when (state.isLoggedIn()) {
            false -> LoginScreen(carContext)
            true -> SearchScreen(carContext)
        }
    }

    override fun onNewIntent(intent: Intent) {
        intent.data?.let { state.handleDeepLink(it) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        state.clear()
        super.onDestroy(owner)
    }
}
