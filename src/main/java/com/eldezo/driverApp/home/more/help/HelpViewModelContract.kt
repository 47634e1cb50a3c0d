/*
 * Help screen taps and the back press go in through these methods, and the view model answers by
 * setting helpEvent.
 */
package com.eldezo.driverApp.home.more.help

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.home.more.help.ui.HelpEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * What HelpFragment and HelpScreen use of the help screen's view model: its one-shot events and the
 * user's actions.
 */
interface HelpViewModelContract : BaseViewModelContract {
    val helpEvent: StateFlow<HelpEvent>

    /**
     * helpEvent is a StateFlow, so a handled event stays current until this call clears it.
     */
    fun emptyEvent()
    fun onBackPressed()
    fun onEmailSupportClick()
    fun onPrivacyPolicyClick()
    fun onTermsOfUseClick()
    fun onVisitSupportPageClick()
}
