/*
 * Picks the first car screen by the login flag of the injected SessionState and records any intent
 * data URI as a deep link, both at creation and on later intents. The session observes its own
 * lifecycle, so on destroy it clears that state before the superclass callback.
 */
package com.eldezo.driverApp.auto.session

import android.content.Intent
import androidx.car.app.Screen
import androidx.car.app.Session
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.eldezo.driverApp.auto.home.HomeScreen
import com.eldezo.driverApp.auto.login.LoginScreen
import javax.inject.Inject

class AutoSession @Inject constructor(
    val state: SessionState,
) : Session(), DefaultLifecycleObserver {

    /**
     * Registering itself is what makes the DefaultLifecycleObserver overrides run; without it,
     * onDestroy never clears state.
     */
    init {
        lifecycle.addObserver(this)
    }

    override fun onCreateScreen(intent: Intent): Screen {
        // The deep link is stored before the login check, so it is already in state when either
        // screen is built.
        with(intent.data) {
            if (this != null) {
                state.setDeepLink(this)
            }
        }

        return if (state.isUserLoggedIn) {
            HomeScreen(carContext = carContext)
        } else {
            LoginScreen(carContext = carContext)
        }

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        state.clear()
        super.onDestroy(owner)
    }

    /**
     * Only the deep link is updated here; no screen is created or pushed.
     */
    override fun onNewIntent(intent: Intent) {
        with(intent.data) {
            if (this != null) {
                state.setDeepLink(this)
            }
        }
    }

}
