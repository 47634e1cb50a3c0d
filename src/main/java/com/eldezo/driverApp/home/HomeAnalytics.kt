/*
 * Holds the string names of home screen analytics events and their property keys.
 */
package com.eldezo.driverApp.home

object HomeAnalytics {
    const val SEARCH_BAR_INPUT = "SearchBar"

    const val ON_DEMAND_BUTTON = "OnDemand"

    const val EXTEND_BUTTON = "Extend"

    const val DIRECTIONS_BUTTON = "GetDirections"

    const val VIEW_PASS_BUTTON = "ViewPass"

    const val BOOK_AHEAD_BUTTON = "BookAhead"

    const val RESERVATION_EXPLANATION = "ReservationExplanation"

    const val ONDEMAND_EXPLANATION = "OnDemandExplanation"

    const val BOOK_AGAIN_LIST = "BookAgain"

    /**
     * Same value as BOOK_AGAIN_LIST, so both report under one name.
     */
    const val PARK_AGAIN_LIST_ITEM_BUTTON = "BookAgain"

    const val HOME_PASS_CARD = "HomePass"

    const val SIGN_UP_BANNER = "SignUpBanner"

    /**
     * Keys used in the maps built by the analyticsProperties extensions.
     */
    const val TICKET_ID_PROPERTY = "ticket_id"

    const val BOOKING_ID_PROPERTY = "booking_id"
}
