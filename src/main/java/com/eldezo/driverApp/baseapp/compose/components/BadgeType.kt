/*
 * Closed set of singleton badge styles; as objects, each case compares by identity and a when over
 * them can be exhaustive.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Stable

/**
 * Badge types.
 */
@Stable
sealed class BadgeType {
    object Outlined : BadgeType()
    object NeutralBadge : BadgeType()
    object CriticalBadge : BadgeType()
    object SuccessBadge : BadgeType()
    object WarningBadge : BadgeType()
    object InformationalBadge : BadgeType()
}
