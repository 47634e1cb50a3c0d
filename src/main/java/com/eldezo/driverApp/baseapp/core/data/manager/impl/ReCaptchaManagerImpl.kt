/*
 * Lazily creates one reCAPTCHA client for the injected key and caches it in instance. A failed
 * creation returns null and leaves the cache empty.
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import com.eldezo.driverApp.data.manager.ReCaptchaManager
import javax.inject.Inject
import javax.inject.Named

class ReCaptchaManagerImpl @Inject constructor(
    private val application: Application,
    @Named("auth_key") private val authKey: String
) : ReCaptchaManager {

    var instance: RecaptchaClient? = null

    override suspend fun getRecaptchaClient(): RecaptchaClient? {
        return instance ?: kotlin.run {
            val result = Recaptcha.getClient(application, authKey)

            if (result.isSuccess) {
                instance = result.getOrNull()
            }

            // On failure the stack trace is printed and null is returned, so the next call tries
            // getClient again.
            result.exceptionOrNull()?.let {
                it.printStackTrace()
                instance = null
            }

            instance
        }
    }
}
