/*
 * String constants naming the kind of UI element, such as a button, pin or modal, that an
 * analytics event concerns; each is a compile-time constant inlined where it is used.
 */
package com.eldezo.driverApp.analytics.constants

object ObjectType {

    const val ANAYLTICS_EVENT = "AnalyticsEvent"
    const val BANNER = "Banner"
    const val BUTTON = "Button"
    const val DESTINATION_SEARCH = "DestinationSearch"
    const val DROP_DOWN = "DropDown"
    const val INPUT = "Input"
    const val INTERSTITIAL = "Interstitial"
    const val LIST = "List"
    const val MAP_PAN_ZOOM = "MapPanZoom"
    const val MODAL = "Modal"
    const val OPTION = "Option"
    const val PAGE = "Page"
    const val PIN = "Pin"
    const val CARD = "Card"
    const val CONTENT = "Content"
}
