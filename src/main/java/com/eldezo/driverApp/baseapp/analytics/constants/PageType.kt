/*
 * Holds the string values for broader page categories in analytics, such as landing, account,
 * checkout, search and error pages. Several values repeat PageName values, among them MyPasses,
 * Receipt, Checkout, LocationDetails and SearchResults, so one text can serve as both a page name
 * and a page type.
 */
package com.eldezo.driverApp.baseapp.analytics.constants

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object PageType {
    const val LANDING = "Landing"
    const val MY_PARKING = "MyPasses"
    const val PASS = "Pass"
    const val ACCOUNT = "Account"
    const val RECEIPT = "Receipt"
    const val CHECKOUT = "Checkout"
    const val SEARCH = "Search"
    const val SIGN_IN_SIGN_UP = "SignInSignUp"
    const val LOCATION_DETAILS = "LocationDetails"
    const val SCAN = "Scan"
    const val SEARCH_RESULTS = "SearchResults"
    const val FRICTION_FREE = "FrictionFreeFlow"
    const val PASSWORD = "Password"
    const val HELP = "Help"
    const val OUR_APPS = "OurApps"
    const val ERROR = "Error"
    const val HOW_IT_WORKS = "HowItWorks"
    const val OVERLAY = "Overlay"
}
