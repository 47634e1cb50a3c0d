/*
 * Startup step that calls init on the injected AldabexManager when the app initializers run; the
 * Application argument is not used.
 */
package com.eldezo.driverApp.baseapp.initializers

import android.app.Application
import com.eldezo.driverApp.data.manager.AldabexManager
import javax.inject.Inject

class AldabexManagerInitializer @Inject constructor(
    private val aldabexManager: AldabexManager
) : AppInitializer {
    override fun init(application: Application) {
        aldabexManager.init()
    }
}
