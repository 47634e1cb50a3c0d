/*
 * Rebuilds the SDK's OnDemandIntegrations object from its stored database entities. The public map
 * hands each of the six integration slots to a private builder, and those builders nest: Dalmedex
 * config feeds device info, which feeds nodes and beacons. Every integration that has validation
 * goes through the shared validation and step builders. The mapper holds no state, so calls can
 * come in any order, and nullable config data stays null rather than getting a default.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.ondemand.OnDemandIntegration
import com.seltenex.android.sdk.location.ondemand.OnDemandIntegrations
import com.seltenex.android.sdk.location.ondemand.Validation
import com.seltenex.android.sdk.location.ondemand.bleinugo.BleDalmedexIntegration
import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexBeacon
import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexConfigData
import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexDeviceInfo
import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexNode
import com.seltenex.android.sdk.location.ondemand.sod.ConfigData
import com.seltenex.android.sdk.location.ondemand.sod.SodIntegration
import com.seltenex.android.sdk.location.ondemand.sod.SodScanCode
import com.seltenex.android.sdk.location.ondemand.stp.STPIntegration
import com.seltenex.android.sdk.validation.Icon
import com.seltenex.android.sdk.validation.Step
import com.eldezo.driverApp.data.local.database.commonentities.BleDalmedexIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexDeviceInfoEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity
import com.eldezo.driverApp.data.local.database.commonentities.OnDemandIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.OnDemandIntegrationsEntity
import com.eldezo.driverApp.data.local.database.commonentities.STPIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.SodIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.StepEntity
import com.eldezo.driverApp.data.local.database.commonentities.ValidationEntity
import javax.inject.Inject

class OnDemandIntegrationsEntityToOnDemandIntegrationsMapper @Inject constructor() :
    ModelMapper<OnDemandIntegrationsEntity, OnDemandIntegrations> {
    /**
     * spg, osl and bleFlash share the generic integration shape; bleDalmedex, sod and stp each carry
     * their own config data and use dedicated mappers.
     */
    override fun map(model: OnDemandIntegrationsEntity): OnDemandIntegrations {
        return OnDemandIntegrations(
            spg = mapOnDemandIntegrationFromEntity(model.spg),
            osl = mapOnDemandIntegrationFromEntity(model.osl),
            bleDalmedex = mapBleDalmedexIntegrationFromEntity(model.bleDalmedex),
            bleFlash = mapOnDemandIntegrationFromEntity(model.bleFlash),
            sod = mapSodIntegrationFromEntity(model.sod),
            stp = mapStpIntegrationFromEntity(model.stp)
        )
    }
    /**
     * Config data is optional: a null entity config yields a null SDK config, and otherwise the
     * nested device-info chain is built.
     */
    private fun mapBleDalmedexIntegrationFromEntity(entity: BleDalmedexIntegrationEntity): BleDalmedexIntegration {
        return BleDalmedexIntegration(
            enabled = entity.enabled,
            configData = entity.configData?.let(::mapDalmedexConfigDataFromEntity),
            validation = mapValidationFromEntity(entity.validation)
        )
    }
    /**
     * Device info is likewise nullable and passes through as null when it is absent.
     */
    private fun mapDalmedexConfigDataFromEntity(entity: DalmedexConfigDataEntity): DalmedexConfigData {
        return DalmedexConfigData(
            deviceInfo = entity.deviceInfo?.let(::mapDalmedexDeviceInfoFromEntity)
        )
    }
    /**
     * Nodes are mapped one to one in stored order, and an empty node list gives an empty list.
     */
    private fun mapDalmedexDeviceInfoFromEntity(entity: DalmedexDeviceInfoEntity): DalmedexDeviceInfo {
        return DalmedexDeviceInfo(
            name = entity.name,
            isOperational = entity.isOperational,
            siteId = entity.siteId,
            nodes = entity.nodes.map(::mapDalmedexNodeFromEntity)
        )
    }
    /**
     * Each beacon keeps only its Bluetooth ID, the sole field the SDK beacon is built from here.
     */
    private fun mapDalmedexNodeFromEntity(entity: DalmedexNodeEntity): DalmedexNode {
        return DalmedexNode(
            nodeId = entity.nodeId,
            name = entity.name,
            accessType = entity.accessType,
            bluetoothId = entity.bluetoothId,
            beacons = entity.beacons.map { DalmedexBeacon(bluetoothId = it.bluetoothId) }
        )
    }
    /**
     * Carries over just the enabled flag and the validation steps, and reads no other entity
     * fields.
     */
    private fun mapOnDemandIntegrationFromEntity(entity: OnDemandIntegrationEntity): OnDemandIntegration {
        return OnDemandIntegration(
            enabled = entity.enabled,
            validation = mapValidationFromEntity(entity.validation)
        )
    }
    /**
     * Builds the SOD config only when the entity has one. The scan code is then dereferenced
     * directly, so it is non-nullable within the entity's config.
     */
    private fun mapSodIntegrationFromEntity(entity: SodIntegrationEntity): SodIntegration {
        return SodIntegration(
            enabled = entity.enabled,

            configData = entity.configData?.let { configData ->
                ConfigData(
                    type = configData.type,
                    scanCode = SodScanCode(
                        format = configData.scanCode.format
                    )
                )
            },

            validation = mapValidationFromEntity(entity.validation)
        )
    }
    /**
     * Copies the instructions and wraps the stored icon path in an SDK Icon, and sets no other
     * icon fields here.
     */
    private fun mapStepFromEntity(entity: StepEntity): Step {
        return Step(
            instructions = entity.instructions,
            icon = Icon(path = entity.icon.path)
        )
    }
    /**
     * Unlike the other builders, this one produces no validation, and the STP config keeps only
     * the two purchase requirement flags. The fully qualified ConfigData name avoids a clash with
     * the imported SOD ConfigData.
     */
    private fun mapStpIntegrationFromEntity(entity: STPIntegrationEntity): STPIntegration {
        return STPIntegration(
            enabled = entity.enabled,
            configData = entity.configData?.let { configData ->
                com.seltenex.android.sdk.location.ondemand.stp.ConfigData(
                    requireLicensePlateForPurchase = configData.requireLicensePlateForPurchase,
                    requireSpaceIdentifierForPurchase = configData.requireSpaceIdentifierForPurchase
                )
            }
        )
    }
    /**
     * Maps steps in stored order, so the entity's step sequence is preserved.
     */
    private fun mapValidationFromEntity(entity: ValidationEntity): Validation {
        return Validation(
            validationSteps = entity.validationSteps.map(::mapStepFromEntity)
        )
    }
}
