/*
 * Constant path names that deep-link URIs are routed by. Of these, the router only uses
 * ACTIONS_PARKING; the rest are plain single-segment names.
 */
package com.eldezo.driverApp.data.deeplink

/**
 * Used to define deep link paths.
 * URI example:
 *
 * URI: `<scheme>://nearme?lat=30.2675614&lng=-97.7434987`
 *
 * In this URI, nearme is the path
 */
object DeepLinkPaths {
    const val ACCOUNT = "account"
    const val MY_PARKING = "myparking"
    const val CX = "cx"

    const val VENUE = "venue"
    const val LOCATION = "location"
    const val SEARCH = "search"
    const val HOME = "home"
    const val FAILED = "failed"

    const val ACCOUNT_RESET = "accountreset"
    const val SPG = "spg"
    const val OPEN_TICKET = "open_ticket"
    const val ON_DEMAND = "on_demand"
    const val NEAR_ME = "nearme"
    const val TICKET = "ticket"
    const val CITY = "city"
    const val OSL_LOCATION = "osl_location"
    const val FLASH_MONTHLY = "flash_monthly"
    const val CHECKOUT = "checkout"
    const val VENUE_EVENTS = "venue_events"
    const val EVENT = "event"
    /**
     * This is the only value with slashes and more than one segment. DeepLinkRouterImpl splits it
     * into "auto" and "actionsearch" for its segment check, then compares the whole string with
     * the URI's encoded path.
     */
    const val ACTIONS_PARKING = "/auto/actionsearch"
}
