/*
 * Converts the SDK's STPIntegration into the app model, copying both purchase requirements
 * unchanged.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.ondemand.stp.STPIntegration
import com.eldezo.driverApp.core.model.STPConfigDataModel
import com.eldezo.driverApp.core.model.StpIntegrationModel
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags

import javax.inject.Inject

class StpIntegrationToStpIntegrationModelMapper @Inject constructor(
    private val staticFeatureFlags: StaticFeatureFlags,
) : ModelMapper<STPIntegration, StpIntegrationModel> {
    override fun map(model: STPIntegration): StpIntegrationModel {
        val configData = model.configData?.let { config ->
            STPConfigDataModel(
                requireLicensePlateForPurchase = config.requireLicensePlateForPurchase,
                requireSpaceIdentifierForPurchase = config.requireSpaceIdentifierForPurchase
            )
        }

        // The integration is enabled only when the SDK enables it and the
        // isLocationMerchandiseEnabled flag is on. So mapping back through
        // StpIntegrationModelToStpIntegrationMapper sends enabled false whenever the flag is off.
        return StpIntegrationModel(
            enabled = model.enabled && staticFeatureFlags.isLocationMerchandiseEnabled,
            configData = configData
        )
    }
}
