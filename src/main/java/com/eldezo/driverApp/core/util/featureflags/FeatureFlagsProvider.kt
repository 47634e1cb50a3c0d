/*
 * Declares how a feature's on/off state is read and written, keyed by its FeatureFlag.
 */
package com.eldezo.driverApp.core.util.featureflags

/**
 * Provides access to feature flags.
 */
interface FeatureFlagsProvider {
    fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean
    fun setFeatureEnabled(featureFlag: FeatureFlag, enabled: Boolean, isExternal: Boolean = false)
}
