/*
 * Startup step that launches FirebaseAnalyticsManager.init in a coroutine on a new main-thread
 * scope, so init returns without waiting for it to finish.
 */
package com.eldezo.driverApp.baseapp.initializers

import android.app.Application
import com.eldezo.driverApp.data.manager.FirebaseAnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FirebaseAnalyticsInitializer @Inject constructor(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) : AppInitializer {
    override fun init(application: Application) {
        MainScope().launch {
            firebaseAnalyticsManager.init()
        }
    }
}
