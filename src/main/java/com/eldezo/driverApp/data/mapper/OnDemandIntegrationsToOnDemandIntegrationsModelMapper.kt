/*
 * Converts the SDK's OnDemandIntegrations into the app's OnDemandIntegrationsModel, the opposite
 * direction of the model-to-SDK mapper. Each sub-integration is sent to an injected mapper for its
 * type. spg, osl and bleFlash share one generic mapper, while bleDalmedex, sod and stp each have
 * their own.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.ondemand.OnDemandIntegrations
import com.eldezo.driverApp.core.model.OnDemandIntegrationsModel

import javax.inject.Inject

class OnDemandIntegrationsToOnDemandIntegrationsModelMapper @Inject constructor(
    private val onDemandIntegrationModelMapper: OnDemandIntegrationToOnDemandIntegrationModelMapper,
    private val dalmedexBleIntegrationModelMapper: BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper,
    private val sodIntegrationModelMapper: SodIntegrationToSodIntegrationModelMapper,
    private val stpIntegrationModelMapper: StpIntegrationToStpIntegrationModelMapper
) : ModelMapper<OnDemandIntegrations, OnDemandIntegrationsModel> {
    /**
     * All six SDK fields are read and mapped on every call. None is skipped or given a default
     * here.
     */
    override fun map(model: OnDemandIntegrations): OnDemandIntegrationsModel {
        // Positional order differs from the SDK class: bleFlash comes before bleDalmedex here. The
        // argument order must follow the model constructor, not the SDK one.
        return OnDemandIntegrationsModel(
            onDemandIntegrationModelMapper.map(model.spg),
            onDemandIntegrationModelMapper.map(model.osl),
            onDemandIntegrationModelMapper.map(model.bleFlash),
            dalmedexBleIntegrationModelMapper.map(model.bleDalmedex),
            sodIntegrationModelMapper.map(model.sod),
            stpIntegrationModelMapper.map(model.stp)
        )
    }
}
