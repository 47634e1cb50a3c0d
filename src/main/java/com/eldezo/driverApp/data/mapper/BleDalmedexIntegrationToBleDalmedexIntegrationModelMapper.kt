/*
 * Converts an SDK BLE integration record into the app's model. The config data's device info is
 * flattened into a config model holding node models, and validation steps are handed to the
 * injected step mapper. The enabled flag combines three checks, so the model is enabled only when
 * the SDK marks it enabled, at least one node exists, and the static friction-free flag is on.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.ondemand.bleinugo.BleDalmedexIntegration
import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexConfigData
import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexNode
import com.eldezo.driverApp.core.model.BleDalmedexConfigDataModel
import com.eldezo.driverApp.core.model.BleDalmedexIntegrationModel
import com.eldezo.driverApp.core.model.NodeModel
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import javax.inject.Inject

class BleDalmedexIntegrationToBleDalmedexIntegrationModelMapper @Inject constructor(
    private val staticFeatureFlags: StaticFeatureFlags,
    private val validationStepModelMapper: StepToValidationStepModelMapper,
) : ModelMapper<BleDalmedexIntegration, BleDalmedexIntegrationModel> {
    override fun map(model: BleDalmedexIntegration): BleDalmedexIntegrationModel {
        return BleDalmedexIntegrationModel(
            enabled = model.enabled && isValidConfigData(model) && staticFeatureFlags.isFrictionFreeEnabled,
            configData = model.configData?.map(),
            validationSteps = validationStepModelMapper.mapList(model.validation.validationSteps)
        )
    }

    /**
     * Returns null both when the config data is null and when its deviceInfo is null. The
     * no-argument nodes.map() call resolves to the private list extension below, not to the
     * standard map.
     */
    private fun DalmedexConfigData?.map(): BleDalmedexConfigDataModel? {
        return this?.let {
            deviceInfo?.let {
                BleDalmedexConfigDataModel(
                    name = it.name,
                    isOperational = it.isOperational,
                    siteId = it.siteId,
                    nodes = it.nodes.map(),
                )

            }
        }
    }

    /**
     * The call to map with a lambda here is the standard library map, because the private
     * extension takes no arguments. Each beacon contributes only its bluetoothId.
     */
    private fun List<DalmedexNode>.map(): List<NodeModel> = map {
        NodeModel(
            id = it.nodeId,
            name = it.name,
            accessType = it.accessType,
            bluetoothId = it.bluetoothId,
            beaconIds = it.beacons.map { beacon -> beacon.bluetoothId }
        )
    }

    /**
     * A null anywhere in the chain gives null, and null == true is false, so missing config or
     * device info counts as invalid.
     */
    private fun isValidConfigData(model: BleDalmedexIntegration): Boolean {
        return model.configData
            ?.deviceInfo
            ?.nodes
            ?.isNotEmpty() == true
    }
}
