/*
 * Converts the app's BLE Dalmedex integration model into the SDK's BleDalmedexIntegration. The
 * enabled flag is copied as is, and the optional config data is rebuilt by a private
 * nullable-receiver extension that nests device info and nodes. Validation steps go through the
 * injected ValidationStepModelToStepMapper and are wrapped in a Validation.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.ondemand.Validation
import com.seltenex.android.sdk.location.ondemand.bleinugo.BleDalmedexIntegration
import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexBeacon
import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexConfigData
import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexDeviceInfo
import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexNode
import com.eldezo.driverApp.core.model.BleDalmedexConfigDataModel
import com.eldezo.driverApp.core.model.BleDalmedexIntegrationModel
import com.eldezo.driverApp.core.model.NodeModel

import javax.inject.Inject

class BleDalmedexIntegrationModelToBleDalmedexIntegrationMapper @Inject constructor(
    private val stepMapper: ValidationStepModelToStepMapper
) : ModelMapper<BleDalmedexIntegrationModel, BleDalmedexIntegration> {

    /**
     * The map() calls resolve by receiver type to the private extensions below, not to
     * ModelMapper.map, and configData picks the nullable config-model one.
     */
    override fun map(model: BleDalmedexIntegrationModel): BleDalmedexIntegration =
        BleDalmedexIntegration(
            enabled = model.enabled,
            configData = model.configData.map(),
            validation = Validation(validationSteps = stepMapper.mapList(model.validationSteps))
        )


    /**
     * A null receiver maps to null config data instead of throwing, so a model without config
     * still converts.
     */
    private fun BleDalmedexConfigDataModel?.map(): DalmedexConfigData? {
        return if (this == null) {
            null
        } else {
            // name, isOperational, siteId and nodes here are the receiver's properties, smart-cast
            // to non-null by the check above.
            DalmedexConfigData(
                DalmedexDeviceInfo(
                    name = name,
                    isOperational = isOperational,
                    siteId = siteId,
                    nodes = nodes.map()
                )
            )
        }
    }


    /**
     * Order is kept; each beacon id becomes its own DalmedexBeacon, and nodes with no beacon ids get
     * an empty list.
     */
    private fun List<NodeModel>.map(): List<DalmedexNode> =
        map {
            DalmedexNode(
                nodeId = it.id,
                name = it.name,
                accessType = it.accessType,
                bluetoothId = it.bluetoothId,
                beacons = it.beaconIds
                    .map { id -> DalmedexBeacon(id) }
            )
        }
}
