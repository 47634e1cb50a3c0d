/*
 * Compile-time string constants naming the page category reported with analytics events.
 */
package com.eldezo.driverApp.analytics.constants

object PageType {

    const val ACCOUNT = "Account"
    const val CHECKOUT = "Checkout"
    const val HELP = "Help"
    const val HOW_IT_WORKS = "HowItWorks"
    const val HUB = "Hub"
    const val LANDING = "Landing"
    const val LOCATION_DETAILS = "LocationDetails"
    const val MY_PARKING = "MyPasses"
    const val OUR_APPS = "OurApps"
    const val PASS = "Pass"
    const val RECEIPT = "Receipt"
    const val SCAN = "Scan"
    const val SEARCH = "Search"
    /**
     * SEARCH_RESULT and SEARCH_RESULTS hold the same string, so either constant produces identical
     * reports.
     */
    const val SEARCH_RESULT = "SearchResults"
    const val SEARCH_RESULTS = "SearchResults"
    const val SIGN_IN_SIGN_UP = "SignInSignUp"
}
