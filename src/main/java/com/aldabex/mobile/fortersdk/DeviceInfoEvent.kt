/*
 * Collects device facts into the event's properties. It puts the build fields allowed by the
 * configuration, then runs jobs and collectors that add OS, GL, display, manufacturer feature,
 * system feature and application data. The coroutineScope makes collect wait until the collectors
 * given that scope have finished.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.os.Build
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException

/**
 * The device: maker, model, OS and GL versions, displays, system features and installed apps.
 */
internal class DeviceInfoEvent : AldabexEvent(EventType.DEVICE_INFO), DeviceInfoCollector {

    /**
     * Both properties point at the live configuration flow, so they always hold the same value.
     */
    override val collectionFilter: StateFlow<SdkConfiguration> = ConfigurationStore.sdkConfiguration
    val featureFlags: StateFlow<SdkConfiguration> = ConfigurationStore.sdkConfiguration

    /**
     * Declared for Java callers; a JSON failure propagates out of collect.
     */
    @Throws(JSONException::class)
    override suspend fun collect(context: Context) = coroutineScope {
        // One snapshot is used, so a refresh during collection does not mix two filters for these
        // keys.
        val filter = collectionFilter.value
        mapOf(
            "manufacturer" to Build.MANUFACTURER,
            "brand" to Build.BRAND,
            "model" to Build.MODEL,
            "device" to Build.DEVICE,
            "sdkInt" to Build.VERSION.SDK_INT
        ).forEach { (key, value) -> if (filter.shouldCollect(key)) properties.put(key, value) }
        // These jobs receive the event itself as collector, so they can apply the same filter to
        // their own keys.
        OsVersionJob(this@DeviceInfoEvent, properties).fill()
        GlVersionJob(context, this@DeviceInfoEvent, properties).fill()
        SecondaryDisplaysJob(context, this@DeviceInfoEvent, properties).fill()
        // Collectors get the coroutine scope, so any work they launch finishes before collect
        // returns.
        ManufacturerFeaturesCollector(this@DeviceInfoEvent, properties, context).collect(this)
        SystemFeaturesCollector(context, properties).collect(this)
        ApplicationsInfoCollector(context, properties).collect(this)
    }
}
