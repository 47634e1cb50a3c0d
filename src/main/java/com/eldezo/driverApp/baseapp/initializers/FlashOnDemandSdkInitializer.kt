/*
 * Startup step that passes the Application to FlashOnDemand.init when the app initializers run.
 */
package com.eldezo.driverApp.baseapp.initializers

import android.app.Application
import com.eldezo.ondemand.FlashOnDemand
import javax.inject.Inject

class FlashOnDemandSdkInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        FlashOnDemand.init(application = application)
    }
}
