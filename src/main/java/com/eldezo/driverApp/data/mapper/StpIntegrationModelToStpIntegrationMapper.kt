/*
 * Rebuilds the SDK's STPIntegration from the app model, copying the enabled flag as is and both
 * purchase requirements field by field.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.ondemand.stp.ConfigData
import com.seltenex.android.sdk.location.ondemand.stp.STPIntegration
import com.eldezo.driverApp.core.model.StpIntegrationModel

import javax.inject.Inject

class StpIntegrationModelToStpIntegrationMapper @Inject constructor(

) : ModelMapper<StpIntegrationModel, STPIntegration> {
    override fun map(model: StpIntegrationModel): STPIntegration {
        // A missing config in the model stays null in the SDK object instead of becoming default
        // requirements.
        val configData = model.configData?.let { config ->
            ConfigData(
                requireLicensePlateForPurchase = config.requireLicensePlateForPurchase,
                requireSpaceIdentifierForPurchase = config.requireSpaceIdentifierForPurchase
            )
        }

        return STPIntegration(
            enabled = model.enabled,
            configData = configData
        )
    }
}
