/*
 * Converts the app's on-demand integrations model into the SDK's OnDemandIntegrations. Each of its
 * six sub-integrations goes to an injected mapper for its type, and the results are assembled into
 * the SDK object. spg, osl and bleFlash share one generic mapper, while bleDalmedex, sod and stp
 * each have their own.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.ondemand.OnDemandIntegrations
import com.eldezo.driverApp.core.model.OnDemandIntegrationsModel

import javax.inject.Inject

class OnDemandIntegrationsModelToOnDemandIntegrationsMapper @Inject constructor(
    private val onDemandIntegrationMapper: OnDemandIntegrationModelToOnDemandIntegrationMapper,
    private val dalmedexBleIntegrationMapper: BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper,
    private val sodIntegrationMapper: SodIntegrationModelToSodIntegrationMapper,
    private val stpIntegrationMapper: StpIntegrationModelToStpIntegrationMapper,
) : ModelMapper<OnDemandIntegrationsModel, OnDemandIntegrations> {
    /**
     * The same onDemandIntegrationMapper instance handles spg, osl and bleFlash, so any change to
     * that mapper affects all three fields together.
     */
    override fun map(model: OnDemandIntegrationsModel): OnDemandIntegrations {
        // Arguments are positional: spg, osl, bleDalmedex, bleFlash, sod, stp. Reordering the two BLE
        // lines would swap integrations of different types.
        return OnDemandIntegrations(
            onDemandIntegrationMapper.map(model.spg),
            onDemandIntegrationMapper.map(model.osl),
            dalmedexBleIntegrationMapper.map(model.bleDalmedex),
            onDemandIntegrationMapper.map(model.bleFlash),
            sodIntegrationMapper.map(model.sod),
            stpIntegrationMapper.map(model.stp)
        )
    }
}
