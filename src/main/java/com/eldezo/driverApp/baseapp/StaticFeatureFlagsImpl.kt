/*
 * Constant answers for the build-time feature switches; each property is a fixed val, so every
 * read returns the same value for the life of the app.
 */
package com.eldezo.driverApp.baseapp

import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import javax.inject.Inject

/**
 * Fixed values for this build; changing one needs a new build. The shared toggles keep the values
 * of the older ToggleManagerImpl.
 */
class StaticFeatureFlagsImpl @Inject constructor() : StaticFeatureFlags {
    /**
     * These values are plain constants and are not read from the preferences-backed flag store.
     */
    override val isFrictionFreeEnabled: Boolean = true
    override val isLocationMerchandiseEnabled: Boolean = true
    override val isGoogleSignInEnabled: Boolean = true
    override val isCreateAccountPasswordResetEnabled: Boolean = false
    override val isStreetParkingEnabled: Boolean = false
    override val isBusinessProfileEnabled: Boolean = true
    override val isNonBookableListingsEnabled: Boolean = false
    override val isNoteForAttendantEnabled: Boolean = false
    override val isOnBoardingEnabled: Boolean = true
}
