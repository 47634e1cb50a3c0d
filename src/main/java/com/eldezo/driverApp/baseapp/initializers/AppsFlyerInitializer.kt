/*
 * Startup step that calls init on the injected AppsFlyerManager when the app initializers run; the
 * Application argument is not used.
 */
package com.eldezo.driverApp.baseapp.initializers

import android.app.Application
import com.eldezo.driverApp.data.manager.AppsFlyerManager
import javax.inject.Inject

class AppsFlyerInitializer @Inject constructor(
    private val appsFlyerManager: AppsFlyerManager
) : AppInitializer {
    override fun init(application: Application) {
        appsFlyerManager.init()
    }
}
