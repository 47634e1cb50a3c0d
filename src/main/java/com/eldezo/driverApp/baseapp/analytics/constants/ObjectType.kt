/*
 * Holds the string values that name the kind of object an analytics event concerns, from pages,
 * inputs and buttons to maps, modals, banners and filters; every value is its constant name
 * written in PascalCase.
 */
package com.eldezo.driverApp.baseapp.analytics.constants

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object ObjectType {
    const val PAGE = "Page"
    const val INPUT = "Input"
    const val CARD = "Card"
    const val LIST = "List"
    const val ITEM = "Item"
    const val BUTTON = "Button"
    const val DROP_DOWN = "DropDown"
    const val OPTION = "Option"
    const val DESTINATION_SEARCH = "DestinationSearch"
    const val MAP = "Map"
    const val INTERSTITIAL = "Interstitial"
    const val MODAL = "Modal"
    const val BANNER = "Banner"
    const val PIN = "Pin"
    const val CONTENT = "Content"
    const val ANALYTICS_EVENT = "AnalyticsEvent"
    const val ON_DEMAND_FILTER = "OnDemandFilter"
}
