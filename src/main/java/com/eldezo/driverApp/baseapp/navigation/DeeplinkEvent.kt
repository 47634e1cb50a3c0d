/*
 * Pairs a deep-link URI with where it arrived from: the launch intent, a new intent or AppsFlyer.
 */
package com.eldezo.driverApp.baseapp.navigation

import android.net.Uri

data class DeeplinkEvent(
    val uri: Uri,
    val source: DeeplinkSource,
) {
    enum class DeeplinkSource {
        INTENT_ON_CREATE,
        ON_NEW_INTENT,
        APPS_FLYER
    }
}
