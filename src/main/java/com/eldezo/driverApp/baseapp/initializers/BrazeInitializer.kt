/*
 * Startup step that initializes BrazeManager, first raising the Braze log level when the
 * configuration reports debug mode.
 */
package com.eldezo.driverApp.baseapp.initializers

import android.app.Application
import android.util.Log
import com.braze.support.BrazeLogger
import com.eldezo.driverApp.data.manager.BrazeManager
import com.eldezo.driverApp.data.manager.ConfigurationManager
import javax.inject.Inject

class BrazeInitializer @Inject constructor(
    private val brazeManager: BrazeManager,
    private val configurationManager: ConfigurationManager
) : AppInitializer {

    override fun init(application: Application) {
        // The log level is set before init so that, in debug mode, Braze logs verbosely from its
        // first call.
        if (configurationManager.isDebugMode) {
            BrazeLogger.logLevel = Log.VERBOSE
        }
        brazeManager.init()
    }

}
