/*
 * Holds the string values sent as analytics event types, from page views and clicks to installs,
 * purchases and experiment triggers; some values differ from their constant names, as
 * NOTIFICATION_CLICK and APP_OPENED show.
 */
package com.eldezo.driverApp.baseapp.analytics.constants

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object EventType {
    const val PAGE_VIEW = "PageView"
    const val CLICK = "Click"
    const val NOTIFICATION_CLICK = "PushNotificationClicked"
    const val SEARCH = "Search"
    const val IMPRESSION = "Impression"
    const val SWIPE = "Swipe"
    const val APP_OPENED = "AppOpen"
    const val APP_INSTALL = "AppInstall"
    const val SUBMIT = "Submit"
    const val PURCHASE = "Purchase"
    const val EXPERIMENT_TRIGGER = "ExperimentTrigger"
}
