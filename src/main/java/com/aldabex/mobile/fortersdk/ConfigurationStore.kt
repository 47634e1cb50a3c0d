/*
 * Keeps the SDK configuration in state flows, which start at the defaults. A refresh replaces them
 * with the server's configuration, and other objects expose the processed value for lookups and
 * observers.
 */
package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.SDKLogger
import com.aldabex.mobile.common.network.NetworkHelper
import com.aldabex.mobile.common.network.requests.BaseNetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the SDK configuration: the defaults until the server's configuration has been read.
 */
internal object ConfigurationStore {

    /**
     * The server's answer as received, and the configuration made from it.
     */
    class StoredConfiguration(val rawJson: String?, val processedSDKConfiguration: SdkConfiguration)

    /**
     * The raw answer and the processed configuration are kept in separate flows, and both are
     * updated on refresh.
     */
    private val stored = MutableStateFlow(StoredConfiguration(null, SdkConfiguration.DEFAULT))
    private val processed = MutableStateFlow(SdkConfiguration.DEFAULT)

    val configurationFlow: StateFlow<StoredConfiguration> = stored

    val sdkConfiguration: StateFlow<SdkConfiguration> = processed

    /**
     * Reads the site's configuration from the server; on failure the current one stays.
     */
    suspend fun refresh(networkHelper: NetworkHelper, siteId: String) {
        try {
            // The request has no body, so it goes out as a GET.
            val result = networkHelper.execute(BaseNetworkRequest("aldabex/config?siteId=$siteId"))
            // json() throws on a transport error or non-2xx status, and fromJson may throw, so
            // every failure reaches the catch.
            val configuration = SdkConfiguration.fromJson(result.json())
            // Set one after the other, so an observer may briefly see the new raw value while the
            // processed one is still old.
            stored.value = StoredConfiguration(result.body, configuration)
            processed.value = configuration
        } catch (e: Exception) {
            SDKLogger.e("ConfigurationStore", "Failed loading configuration, keeping the current one", e)
        }
    }
}

/**
 * The configuration in force now.
 */
internal object ActiveConfiguration {
    /**
     * Reads the value at call time, so each lookup sees the latest refresh; it is null when the
     * feature is not configured.
     */
    fun feature(name: String): FeatureConfig? = ConfigurationStore.sdkConfiguration.value.feature(name)
}

/**
 * Every configuration the SDK gets, the current one first.
 */
internal object SdkConfigurationSource {
    /**
     * As a StateFlow it replays the current value to each new collector and then every later
     * change.
     */
    val configurations: StateFlow<SdkConfiguration> = ConfigurationStore.sdkConfiguration
}
