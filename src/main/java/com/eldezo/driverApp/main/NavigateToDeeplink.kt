/*
 * Carries one DeepLink as the pending navigation target inside the main screen state.
 */
package com.eldezo.driverApp.main

import com.eldezo.driverApp.data.deeplink.DeepLink

data class NavigateToDeeplink(
    val deeplink: DeepLink
)
