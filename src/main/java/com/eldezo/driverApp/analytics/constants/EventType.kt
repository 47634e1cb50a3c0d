/*
 * String constants naming the event types reported to analytics; the string value is what gets
 * sent, so NOTIFICATION_CLICK sends "PushNotificationClicked" and APP_OPENED sends "AppOpen".
 */
package com.eldezo.driverApp.analytics.constants

object EventType {

    const val APP_INSTALL = "AppInstall"
    const val APP_OPENED = "AppOpen"
    const val CLICK = "Click"
    const val IMPRESSION = "Impression"
    const val NOTIFICATION_CLICK = "PushNotificationClicked"
    const val PAGE_VIEW = "PageView"
    const val PURCHASE = "Purchase"
    const val SEARCH = "Search"
    const val SUBMIT = "Submit"
    const val SWIPE = "Swipe"
}
