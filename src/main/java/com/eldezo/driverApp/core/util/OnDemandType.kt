/*
 * Source-retained annotation letting lint restrict a String to the five OnDemandTypes constants.
 */
package com.eldezo.driverApp.core.util

import androidx.annotation.StringDef

@StringDef(
    OnDemandTypes.OSL,
    OnDemandTypes.SOD_FLASH,
    OnDemandTypes.BLE_FLASH,
    OnDemandTypes.BLE_DALMEDEX,
    OnDemandTypes.SPG
)
@Retention(AnnotationRetention.SOURCE)
annotation class OnDemandType
