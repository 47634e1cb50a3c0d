/*
 * Actions the help view model can publish. Only NavigateToEmail carries data: the user id read
 * from the authentication manager at click time.
 */
package com.eldezo.driverApp.home.more.help.ui

sealed class HelpEvent {
    data object ResetEvent : HelpEvent()
    data object OnBackPressed : HelpEvent()
    data object OpenSupportWebPage : HelpEvent()
    data object OpenPrivacyWebPage : HelpEvent()
    data object OpenTermsOfUseWebPage : HelpEvent()
    data class NavigateToEmail(
        val userId: String
    ) : HelpEvent()
}
