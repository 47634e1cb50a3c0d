/*
 * Holds event type names as compile-time string constants, so every caller uses the same spelling.
 */
package com.eldezo.driverApp.data.constants

object EventType {
    const val APP_INSTALL = "AppInstall"
    /**
     * The string differs from the constant name ("AppOpen", not "AppOpened"). Search by value, not
     * by name.
     */
    const val APP_OPENED = "AppOpen"
    const val CLICK = "Click"
    const val EXPERIMENT_TRIGGER = "ExperimentTrigger"
    const val IMPRESSION = "Impression"
    /**
     * The value is "PushNotificationClicked", not a plain form of the constant name.
     */
    const val NOTIFICATION_CLICK = "PushNotificationClicked"
    const val PAGE_VIEW = "PageView"
    const val PURCHASE = "Purchase"
    const val SEARCH = "Search"
    const val SUBMIT = "Submit"
    const val SWIPE = "Swipe"
}
