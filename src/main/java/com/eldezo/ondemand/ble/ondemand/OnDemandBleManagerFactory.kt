/*
 * Builds at most one gate manager per call from a location's integration flags. The chosen manager
 * and its wrapper share the repository of the on-demand singleton.
 */
package com.eldezo.ondemand.ble.ondemand

import com.seltenex.android.sdk.location.ondemand.OnDemandIntegrations
import com.eldezo.ondemand.FlashOnDemand
import com.eldezo.ondemand.ble.dalmedex.DalmedexOnDemandBleManager
import com.eldezo.ondemand.ble.flash.FlashOnDemandBleManager
import com.eldezo.ondemand.internal.WrappedOnDemandBleManager
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Picks the gate manager for a location's on-demand integrations: Dalmedex when it is enabled and
 * its device info is known, else Flash when enabled; null when the location has neither. The
 * manager is wrapped so Bluetooth and location permission are checked before each opening.
 */
object OnDemandBleManagerFactory {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun create(integrations: OnDemandIntegrations): OnDemandBleManager? {
        val repository = FlashOnDemand.getInstance().onDemandRepository
        // Read before choosing. If the first integration is enabled but has no device info, the
        // choice falls through to the second one.
        val dalmedexDeviceInfo = integrations.bleDalmedex.getDeviceInfo()
        // The else branch returns from create itself, so no wrapper is built when neither
        // integration applies.
        val manager = when {
            integrations.bleDalmedex.enabled && dalmedexDeviceInfo != null ->
                DalmedexOnDemandBleManager(dalmedexDeviceInfo, repository)
            integrations.bleFlash.enabled -> FlashOnDemandBleManager(repository)
            else -> return null
        }
        return WrappedOnDemandBleManager(manager, repository)
    }
}
