/*
 * Marks event types whose collected keys are limited by the SDK configuration.
 */
package com.aldabex.mobile.fortersdk

import kotlinx.coroutines.flow.StateFlow

/**
 * Collects device data under the configuration's rules on which keys may be collected.
 */
internal interface DeviceInfoCollector {
    /**
     * Its current value decides which keys may be collected.
     */
    val collectionFilter: StateFlow<SdkConfiguration>
}
