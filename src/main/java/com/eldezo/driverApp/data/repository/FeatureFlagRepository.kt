/*
 * Declares a single suspend refresh call that takes no arguments and returns nothing.
 */
package com.eldezo.driverApp.data.repository

interface FeatureFlagRepository {
    suspend fun refreshFeatureFlags()
}
