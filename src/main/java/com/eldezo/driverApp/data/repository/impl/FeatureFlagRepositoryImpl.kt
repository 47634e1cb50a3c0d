/*
 * Fetches the remote feature flag configuration and writes it into FeatureFlagsProvider. The
 * RxJava source from the API service is turned into a flow; if that source fails, every
 * FeatureFlag entry is reset to its default value. On success, the flag list for the brand chosen
 * by isBestParking is applied, one FeatureFlag entry per matching remote key. Local flags missing
 * from the response keep their current value.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.util.featureflags.FeatureFlag
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider
import com.eldezo.driverApp.data.repository.FeatureFlagRepository
import com.eldezo.driverApp.internalapi.api.FeatureFlagApiService
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asFlow

class FeatureFlagRepositoryImpl @Inject constructor(
    @Named("isBestParking") private val isBestParking: Boolean,
    @Named("featureFlagsEndpoint") private val featureFlagsEndpoint: String,
    private val featureFlagApiService: FeatureFlagApiService,
    private val featureFlagsProvider: FeatureFlagsProvider,
) : FeatureFlagRepository {

    /**
     * Suspends until the fetch completes; catch covers only failures of the fetch, not exceptions
     * thrown inside the collect block.
     */
    override suspend fun refreshFeatureFlags() {
        featureFlagApiService.getFeatureFlags(featureFlagsEndpoint)
            .asFlow()
            .catch {
                // On failure, reset every flag to its default value.
                FeatureFlag.entries.associateWith { it.defaultValue }
                    .forEach { (featureflag, value) ->
                        featureFlagsProvider.setFeatureEnabled(featureflag, value, true)
                    }
            }
            .collect { config ->
                val brandedFlags = when (isBestParking) {
                    true -> config.android.bestparking
                    false -> config.android.eldezo
                }
                brandedFlags.featureFlags.forEach { featureflag ->
                    val flag = FeatureFlag.entries.firstOrNull { it.key == featureflag.key } ?: return@forEach
                    featureFlagsProvider.setFeatureEnabled(flag, featureflag.enabled, true)
                }
            }
    }
}
