/*
 * Reads the enabled flags of a location's on-demand integrations and combines them into BLE,
 * on-demand and merchandise support checks, and picks which BLE integration supplies the
 * validation steps.
 */
package com.eldezo.driverApp.core.util.extensions

import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.ValidationStepModel

/**
 * Dalmedex is checked before Flash, so a location with both enabled returns the Dalmedex steps; neither
 * enabled gives an empty list.
 */
fun LocationModel.getBleValidationSteps(): List<ValidationStepModel> {
    return when {
        isBleDalmedex() -> onDemandIntegrations.bleDalmedex.validationSteps
        isBleFlash() -> onDemandIntegrations.bleFlash.validationSteps
        else -> emptyList()
    }
}

/**
 * True exactly when getBleValidationSteps takes one of its integration branches rather than its
 * empty default.
 */
fun LocationModel.isBle(): Boolean {
    return isBleDalmedex() || isBleFlash()
}

fun LocationModel.isBleFlash(): Boolean {
    return onDemandIntegrations.bleFlash.enabled
}

fun LocationModel.isBleDalmedex(): Boolean {
    return onDemandIntegrations.bleDalmedex.enabled
}

fun LocationModel.isOsl(): Boolean {
    return onDemandIntegrations.osl.enabled
}

fun LocationModel.isSod(): Boolean {
    return onDemandIntegrations.sod.enabled
}

fun LocationModel.isSpg(): Boolean {
    return onDemandIntegrations.spg.enabled
}

fun LocationModel.isStp(): Boolean {
    return onDemandIntegrations.stp.enabled
}

/**
 * Merchandise support rests only on the STP flag; no other integration affects it.
 */
fun LocationModel.isSupportedLocationMerchandise(): Boolean {
    return isStp()
}

/**
 * STP is not part of this check, so a location with only STP enabled supports merchandise but not
 * on-demand.
 */
fun LocationModel.isSupportedOnDemand(): Boolean {
    return (isSpg() || isOsl() || isBle() || isSod())
}
