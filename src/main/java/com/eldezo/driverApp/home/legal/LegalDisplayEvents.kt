/*
 * Navigation events for the legal screen; EmptyEvent is the value the view model starts with and
 * resets to.
 */
package com.eldezo.driverApp.home.legal

sealed class LegalDisplayEvents {
    data object EmptyEvent : LegalDisplayEvents()
    data object Close : LegalDisplayEvents()
    data object OpenTermsOfUse : LegalDisplayEvents()
    data object OpenPrivacyPolicy : LegalDisplayEvents()
}
