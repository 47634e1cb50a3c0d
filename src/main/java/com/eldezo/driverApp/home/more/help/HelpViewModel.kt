/*
 * Drives the help screen: each click handler records an analytics click under a button name, then
 * replaces the single current HelpEvent in a state flow the UI collects. sendPageViewAnalytics
 * records the page view and one impression per button, using the same names as the click handlers.
 */
package com.eldezo.driverApp.home.more.help

import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.home.more.help.ui.HelpEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class HelpViewModel @Inject constructor(
    private val authenticationManager: AuthenticationManager
) : BaseViewModel(), HelpViewModelContract {

    override var pageName: String = "Help"
    override var pageType: String = "Help"

    /**
     * Starts at ResetEvent, so a collector that subscribes before any click receives no action.
     */
    private val _helpEvent = MutableStateFlow<HelpEvent>(HelpEvent.ResetEvent)
    override val helpEvent: StateFlow<HelpEvent> = _helpEvent.asStateFlow()

    /**
     * StateFlow drops a value equal to the current one, so the event must be reset to ResetEvent
     * after handling. Otherwise a second identical event, such as OnBackPressed twice, would not
     * be delivered.
     */
    override fun emptyEvent() {
        _helpEvent.update { HelpEvent.ResetEvent }
    }

    override fun onBackPressed() {
        _helpEvent.update { HelpEvent.OnBackPressed }
    }

    override fun onEmailSupportClick() {
        trackButtonClick("EmailSupport")
        _helpEvent.update { HelpEvent.NavigateToEmail(authenticationManager.userId) }
    }

    override fun onPrivacyPolicyClick() {
        trackButtonClick("PrivacyPolicy")
        _helpEvent.update { HelpEvent.OpenPrivacyWebPage }
    }

    override fun onTermsOfUseClick() {
        trackButtonClick("TermsOfUse")
        _helpEvent.update { HelpEvent.OpenTermsOfUseWebPage }
    }

    override fun onVisitSupportPageClick() {
        trackButtonClick("SupportPage", 1)
        _helpEvent.update { HelpEvent.OpenSupportWebPage }
    }

    override fun sendPageViewAnalytics() {
        trackPageView()
        trackButtonImpression("EmailSupport")
        trackButtonImpression("SupportPage", 1)
        trackButtonImpression("PrivacyPolicy")
        trackButtonImpression("TermsOfUse")
    }
}
