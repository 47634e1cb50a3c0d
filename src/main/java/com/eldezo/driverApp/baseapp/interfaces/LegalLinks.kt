/*
 * Logs an analytics button click when a reCAPTCHA legal link is tapped, and picks the event name
 * by matching words in the selected URL.
 */
package com.eldezo.driverApp.baseapp.interfaces

import com.eldezo.driverApp.baseapp.analytics.AnalyticsPage
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick

interface LegalLinks {
    fun onRecaptchaLinkClick(
        urlSelected: String,
        analyticsPage: AnalyticsPage,
        privacyPolicy: String = LegalLinks.Analytics.GOOGLE_PRIVACY_POLICY,
        termsOfService: String = LegalLinks.Analytics.GOOGLE_TERMS_OF_SERVICE,
    ) {
        // The match is case-sensitive and "privacy" is tested first, so a URL containing both
        // words logs the privacy event; a URL with neither logs nothing.
        when {
            urlSelected.contains("privacy") -> {
                analyticsPage.trackButtonClick(privacyPolicy)
            }
            urlSelected.contains("terms") -> {
                analyticsPage.trackButtonClick(termsOfService)
            }
            else -> {}
        }
    }

    /**
     * Event names used when the caller passes none.
     */
    object Analytics {
        const val GOOGLE_PRIVACY_POLICY = "GooglePrivacyPolicy"
        const val GOOGLE_TERMS_OF_SERVICE = "GoogleTermsOfService"
    }
}
