/*
 * Holds banner display state, and the offline flag defaults to false.
 */
package com.eldezo.driverApp.core.model

data class BannerState(
    val isOffline: Boolean = false
)
