/*
 * Actions HelpFragment performs in response to help screen events.
 */
package com.eldezo.driverApp.home.more.help

interface HelpFragmentContract {
    fun openPrivacyWebPage()

    fun showEmailAction(userId: String?)

    fun openSupportWebPage()

    fun openTermsOfUseWebPage()
}
