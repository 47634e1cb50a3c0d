/*
 * Converts the app's on-demand integration model back into the SDK type. The enabled flag is
 * copied unchanged, and the step mapper's output list is wrapped in a Validation.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.ondemand.OnDemandIntegration
import com.seltenex.android.sdk.location.ondemand.Validation
import com.eldezo.driverApp.core.model.OnDemandIntegrationModel
import javax.inject.Inject

class OnDemandIntegrationModelToOnDemandIntegrationMapper @Inject constructor(
    private val validationStepModelToStepMapper: ValidationStepModelToStepMapper
) : ModelMapper<OnDemandIntegrationModel, OnDemandIntegration> {
    override fun map(model: OnDemandIntegrationModel): OnDemandIntegration {
        return OnDemandIntegration(
            enabled = model.enabled,
            validation = Validation(validationStepModelToStepMapper.mapList(model.validationSteps))
        )
    }
}
