/*
 * Action kinds, each paired with the lowercase name that TrackEvent stores and also uses as the
 * event's name.
 */
package com.aldabex.mobile.fortersdk.models

/**
 * Kinds of user actions the app reports.
 */
enum class TrackType(val typeName: String) {
    APP_ACTIVE("app_active"),
    TAP("tap"),
    SEARCH_QUERY("search_query"),
    PAYMENT_INFO("payment_info"),
    REFERRER("referrer"),
    OTHER("other")
}
