/*
 * Turns the SDK's OnDemandIntegrations into database entity objects, with no injected
 * dependencies. map builds the top-level entity and hands each sub-integration to a private helper
 * for its type. Helpers nest: the BLE path descends through config data, device info, nodes and
 * beacons, and every validation becomes a list of step entities holding instructions and an icon
 * path. Optional config data and device info stay null when absent, and lists are mapped element
 * by element in their original order.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.ondemand.OnDemandIntegration
import com.seltenex.android.sdk.location.ondemand.OnDemandIntegrations
import com.seltenex.android.sdk.location.ondemand.Validation
import com.seltenex.android.sdk.location.ondemand.bleinugo.BleDalmedexIntegration
import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexConfigData
import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexDeviceInfo
import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexNode
import com.seltenex.android.sdk.location.ondemand.sod.SodIntegration
import com.seltenex.android.sdk.location.ondemand.stp.STPIntegration
import com.seltenex.android.sdk.validation.Step
import com.eldezo.driverApp.data.local.database.commonentities.BleDalmedexIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.IconEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexBeaconEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexDeviceInfoEntity
import com.eldezo.driverApp.data.local.database.commonentities.DalmedexNodeEntity
import com.eldezo.driverApp.data.local.database.commonentities.OnDemandIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.OnDemandIntegrationsEntity
import com.eldezo.driverApp.data.local.database.commonentities.STPConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.STPIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.SodConfigDataEntity
import com.eldezo.driverApp.data.local.database.commonentities.SodIntegrationEntity
import com.eldezo.driverApp.data.local.database.commonentities.SodScanCodeEntity
import com.eldezo.driverApp.data.local.database.commonentities.StepEntity
import com.eldezo.driverApp.data.local.database.commonentities.ValidationEntity

import javax.inject.Inject

class OnDemandIntegrationsToOnDemandIntegrationsEntityMapper @Inject constructor() : ModelMapper<OnDemandIntegrations, OnDemandIntegrationsEntity> {
    override fun map(model: OnDemandIntegrations): OnDemandIntegrationsEntity {
        // Positional order here matches the SDK class: spg, osl, bleDalmedex, bleFlash, sod, stp.
        return OnDemandIntegrationsEntity(
            mapOnDemandIntegrationToEntity(model.spg),
            mapOnDemandIntegrationToEntity(model.osl),
            mapBleDalmedexIntegrationToEntity(model.bleDalmedex),
            mapOnDemandIntegrationToEntity(model.bleFlash),
            mapSodIntegrationToEntity(model.sod),
            mapStpIntegrationToEntity(model.stp)
        )
    }

    /**
     * Copies enabled as is and maps configData only when it is present, so null stays null.
     * Validation is always converted and is read without a null check.
     */
    private fun mapBleDalmedexIntegrationToEntity(integration: BleDalmedexIntegration): BleDalmedexIntegrationEntity {
        return BleDalmedexIntegrationEntity(
            enabled = integration.enabled,
            configData = integration.configData?.let { mapDalmedexConfigDataToEntity(it) },
            validation = mapValidationToEntity(integration.validation),
        )
    }

    /**
     * Only deviceInfo is carried over. A null deviceInfo yields an entity whose deviceInfo is
     * null.
     */
    private fun mapDalmedexConfigDataToEntity(
        configData: DalmedexConfigData,
    ): DalmedexConfigDataEntity {
        return DalmedexConfigDataEntity(
            deviceInfo = configData.deviceInfo?.let { mapDalmedexDeviceInfoToEntity(it) },
        )
    }

    /**
     * Nodes are converted one entity per node, in order. An empty node list gives an empty list.
     */
    private fun mapDalmedexDeviceInfoToEntity(
        info: DalmedexDeviceInfo,
    ): DalmedexDeviceInfoEntity {
        return DalmedexDeviceInfoEntity(
            name = info.name,
            isOperational = info.isOperational,
            siteId = info.siteId,
            nodes = info.nodes.map { mapDalmedexNodeToEntity(it) },
        )
    }

    /**
     * Each beacon is reduced to a DalmedexBeaconEntity built from its bluetoothId alone.
     */
    private fun mapDalmedexNodeToEntity(
        node: DalmedexNode,
    ): DalmedexNodeEntity {
        return DalmedexNodeEntity(
            nodeId = node.nodeId,
            name = node.name,
            accessType = node.accessType,
            bluetoothId = node.bluetoothId,
            beacons = node.beacons.map { DalmedexBeaconEntity(it.bluetoothId) },
        )
    }

    /**
     * Used for spg, osl and bleFlash. It stores only the enabled flag and the converted validation
     * steps.
     */
    private fun mapOnDemandIntegrationToEntity(integration: OnDemandIntegration): OnDemandIntegrationEntity {
        return OnDemandIntegrationEntity(
            enabled = integration.enabled,
            validation = mapValidationToEntity(integration.validation),
        )
    }

    /**
     * When configData is present, its type and scanCode.format are copied into nested
     * SodConfigDataEntity and SodScanCodeEntity objects. A null configData leaves the entity's
     * configData null.
     */
    private fun mapSodIntegrationToEntity(
        integration: SodIntegration,
    ): SodIntegrationEntity {
        return SodIntegrationEntity(
            enabled = integration.enabled,
            configData = integration.configData?.let { configData ->
                SodConfigDataEntity(
                    type = configData.type,
                    scanCode = SodScanCodeEntity(
                        format = configData.scanCode.format
                    )
                )
            },
            validation = mapValidationToEntity(integration.validation),
        )
    }

    /**
     * Copies the instructions and keeps only the icon's path, wrapped in a new IconEntity.
     */
    private fun mapStepToEntity(
        step: Step,
    ): StepEntity {
        return StepEntity(
            instructions = step.instructions,
            icon = IconEntity(path = step.icon.path)
        )
    }

    /**
     * Unlike the other integration helpers, this one maps no validation. Only enabled and the two
     * purchase requirement flags reach the entity, and configData stays null when absent.
     */
    private fun mapStpIntegrationToEntity(
        integration: STPIntegration,
    ): STPIntegrationEntity {
        return STPIntegrationEntity(
            enabled = integration.enabled,
            configData = integration.configData?.let { configData ->
                STPConfigDataEntity(
                    requireLicensePlateForPurchase = configData.requireLicensePlateForPurchase,
                    requireSpaceIdentifierForPurchase = configData.requireSpaceIdentifierForPurchase
                )
            },
        )
    }

    /**
     * Step order is preserved. An empty validationSteps list becomes an empty list.
     */
    private fun mapValidationToEntity(
        validation: Validation,
    ): ValidationEntity {
        return ValidationEntity(
            validationSteps = validation.validationSteps.map { mapStepToEntity(it) }
        )
    }
}
