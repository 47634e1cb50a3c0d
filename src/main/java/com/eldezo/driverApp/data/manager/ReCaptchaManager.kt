/*
 * Declares a suspending lookup of a RecaptchaClient, which may return null.
 */
package com.eldezo.driverApp.data.manager

import com.google.android.recaptcha.RecaptchaClient

interface ReCaptchaManager {

    suspend fun getRecaptchaClient(): RecaptchaClient?

}
