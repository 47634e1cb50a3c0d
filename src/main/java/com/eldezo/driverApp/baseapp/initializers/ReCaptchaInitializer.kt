/*
 * Warms up the reCAPTCHA client at app startup by calling the manager inside a main-scope
 * coroutine, so init returns without waiting for the client to load.
 */
package com.eldezo.driverApp.baseapp.initializers

import android.app.Application
import com.eldezo.driverApp.data.manager.ReCaptchaManager
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ReCaptchaInitializer @Inject constructor(
    private val reCaptchaManager: ReCaptchaManager
) : AppInitializer {

    override fun init(application: Application) {
        // Load the reCAPTCHA client early, at app start
        MainScope().launch {
            reCaptchaManager.getRecaptchaClient()
        }
    }
}
