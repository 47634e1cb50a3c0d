/*
 * Drives the legal screen: click handlers log analytics and publish a navigation event through
 * legalDisplayEvents, and page views record impressions for both legal buttons. A StateFlow skips
 * a value equal to its current one, so the observer should call resetEvent after handling an
 * event; otherwise a second identical click would not re-emit.
 */
package com.eldezo.driverApp.home.legal

import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LegalViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Button names shared by click and impression tracking, so both report the same identifiers.
     */
    object Analytics {
        const val PRIVACY_POLICY_BUTTON = "PrivacyPolicy"
        const val TERMS_OF_USE_BUTTON = "TermsOfUse"
    }

    val legalDisplayEvents = MutableStateFlow<LegalDisplayEvents>(LegalDisplayEvents.EmptyEvent)
    override var pageName: String = "AccountLegal"
    override var pageType: String = "Account"

    fun resetEvent() {
        legalDisplayEvents.update { LegalDisplayEvents.EmptyEvent }
    }

    fun onClose() {
        legalDisplayEvents.update { LegalDisplayEvents.Close }
    }

    fun onOpenTermsOfUse() {
        trackButtonClick(Analytics.TERMS_OF_USE_BUTTON)
        legalDisplayEvents.update { LegalDisplayEvents.OpenTermsOfUse }
    }

    fun onOpenPrivacyPolicy() {
        trackButtonClick(Analytics.PRIVACY_POLICY_BUTTON)
        legalDisplayEvents.update { LegalDisplayEvents.OpenPrivacyPolicy }
    }

    /**
     * Runs the base view-model analytics first, then this page's view and both button impressions.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackPageView()
        trackButtonImpression(Analytics.PRIVACY_POLICY_BUTTON)
        trackButtonImpression(Analytics.TERMS_OF_USE_BUTTON)
    }
}
