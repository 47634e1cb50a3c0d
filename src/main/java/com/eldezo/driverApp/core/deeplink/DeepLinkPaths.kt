/*
 * Holds the fixed path strings deep links are matched against, as compile-time constants that can
 * serve as when-branch labels.
 */
package com.eldezo.driverApp.core.deeplink

/**
 * Contains the deep link paths used for navigation.
 */
object DeepLinkPaths {
    const val HOME = "home"
    const val NEAR_ME = "nearme"
    const val SEARCH = "search"
    const val LOCATION = "location"
    const val MY_PARKING = "myparking"
    const val ACCOUNT_RESET = "accountreset"
    const val ACCOUNT = "account"
    const val VENUE = "venue"
    /**
     * Uses an underscore, while the other two-word paths are joined with no separator.
     */
    const val VENUE_EVENTS = "venue_events"
    const val CITY = "city"
    const val TICKET = "ticket"
    const val FAILED = "failed"
    const val CHECKOUT = "checkout"
    const val EVENT = "event"
    const val SPG = "spg"
}
