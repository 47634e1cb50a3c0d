/*
 * Maps a clicked terms link to an analytics button name and records it with trackButtonClick on
 * the given AnalyticsPage. An extension form does the same with the page as the receiver.
 */
package com.eldezo.driverApp.baseapp.compose.utils

import com.eldezo.driverApp.baseapp.analytics.AnalyticsPage
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick

private const val LEGAL_TERMS = "LegalTerms"
private const val PRIVACY_POLICY = "PrivacyPolicy"
private const val TERMS_AND_PRIVACY_BUTTON = "TermsAndConditions"
private const val TERMS_OF_USE_MOTORISTS = "TermsOfUseMotorists"
private const val LINK_TEXT_PRIVACY = "privacy"
private const val LINK_TEXT_LEGAL = "legal"
private const val LINK_TEXT_TERMS = "terms"

fun onTaCLinkClick(analytics: AnalyticsPage, urlClicked: String?) {
    // Branch order matters: a link containing both "terms" and "privacy" is tracked as terms of
    // use. A null or empty link counts as the general terms button, and a link matching none of
    // the words records nothing.
    when {
        urlClicked.isNullOrEmpty() -> {
            analytics.trackButtonClick(TERMS_AND_PRIVACY_BUTTON)
        }
        urlClicked.contains(LINK_TEXT_TERMS, ignoreCase = true) -> {
            analytics.trackButtonClick(TERMS_OF_USE_MOTORISTS)
        }
        urlClicked.contains(LINK_TEXT_PRIVACY, ignoreCase = true) -> {
            analytics.trackButtonClick(PRIVACY_POLICY)
        }
        urlClicked.contains(LINK_TEXT_LEGAL, ignoreCase = true) -> {
            analytics.trackButtonClick(LEGAL_TERMS)
        }
    }
}

/**
 * Tracks the terms link click on this page, as [onTaCLinkClick] with the page as analytics.
 */
@JvmName("onTaCLinkClickOnPage")
fun AnalyticsPage.onTaCLinkClick(urlClicked: String?) {
    // Both functions take a page and a string on the JVM, so the JvmName above keeps their
    // signatures apart.
    onTaCLinkClick(this, urlClicked)
}
