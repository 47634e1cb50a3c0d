package com.eldezo.driverApp.core.util.featureflags

/**
 * Represents static feature flags that remain the same for the entire app lifecycle.
 * These flags are not configurable during execution.
 */
interface StaticFeatureFlags {
    val isFrictionFreeEnabled: Boolean
    val isLocationMerchandiseEnabled: Boolean
    val isGoogleSignInEnabled: Boolean
    val isCreateAccountPasswordResetEnabled: Boolean
    val isStreetParkingEnabled: Boolean
    val isBusinessProfileEnabled: Boolean
    val isNonBookableListingsEnabled: Boolean
    val isNoteForAttendantEnabled: Boolean
    val isOnBoardingEnabled: Boolean
}
