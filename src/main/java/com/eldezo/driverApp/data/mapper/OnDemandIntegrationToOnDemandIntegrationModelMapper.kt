/*
 * Converts an SDK on-demand integration into the app model. The result is enabled only when the
 * SDK reports it enabled and the static friction-free feature flag is on, so turning that flag off
 * disables every integration mapped here.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.ondemand.OnDemandIntegration
import com.eldezo.driverApp.core.model.OnDemandIntegrationModel
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import javax.inject.Inject

class OnDemandIntegrationToOnDemandIntegrationModelMapper @Inject constructor(
    private val stepToValidationStepMapper: StepToValidationStepModelMapper,
    private val staticFeatureFlags: StaticFeatureFlags
) : ModelMapper<OnDemandIntegration, OnDemandIntegrationModel> {
    override fun map(model: OnDemandIntegration): OnDemandIntegrationModel {
        return OnDemandIntegrationModel(
            enabled = model.enabled && staticFeatureFlags.isFrictionFreeEnabled,
            validationSteps = stepToValidationStepMapper.mapList(model.validation.validationSteps)
        )
    }
}
