/*
 * Holds object kind names as compile-time string constants, alongside the EventType names. They
 * range from page-level kinds such as Page and Modal to controls such as Button and Input.
 */
package com.eldezo.driverApp.data.constants

object ObjectType {
    const val ANALYTICS_EVENT = "AnalyticsEvent"
    const val BANNER = "Banner"
    const val BUTTON = "Button"
    const val CARD = "Card"
    const val CONTENT = "Content"
    const val DESTINATION_SEARCH = "DestinationSearch"
    const val DROP_DOWN = "DropDown"
    const val INPUT = "Input"
    const val INTERSTITIAL = "Interstitial"
    const val LIST = "List"
    const val MAP = "Map"
    const val MODAL = "Modal"
    /**
     * Values are PascalCase forms of the upper-snake constant names, as with "OnDemandFilter"
     * here.
     */
    const val ON_DEMAND_FILTER = "OnDemandFilter"
    const val OPTION = "Option"
    const val PAGE = "Page"
    const val PIN = "Pin"
}
