/*
 * Converts the SDK's SodIntegration into the app model, where the feature flag can switch the
 * integration off whatever the SDK reports.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.ondemand.Validation
import com.seltenex.android.sdk.location.ondemand.sod.SodIntegration
import com.eldezo.driverApp.core.model.SodIntegrationModel
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags

import javax.inject.Inject

class SodIntegrationToSodIntegrationModelMapper @Inject constructor(
    private val staticFeatureFlags: StaticFeatureFlags,
    private val scanCodeFormatMapper: StringToScanCodeFormatMapper,
    private val validationStepModelMapper: StepToValidationStepModelMapper,
) : ModelMapper<SodIntegration, SodIntegrationModel> {
    /**
     * When configData or its scan code is missing, the format is parsed from an empty string and
     * comes out UNSUPPORTED, and the type stays null.
     */
    override fun map(model: SodIntegration): SodIntegrationModel = SodIntegrationModel(
        enabled = model.enabled && staticFeatureFlags.isFrictionFreeEnabled,
        validationSteps = model.validation.mapValidationSteps(),
        type = model.configData?.type,
        format = scanCodeFormatMapper.map(model.configData?.scanCode?.format.orEmpty())
    )

    private fun Validation.mapValidationSteps() = validationStepModelMapper.mapList(validationSteps)
}
