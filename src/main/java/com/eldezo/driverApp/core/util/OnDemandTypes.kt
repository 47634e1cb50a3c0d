/*
 * String values the OnDemandType annotation accepts; lint checks usages against these.
 */
package com.eldezo.driverApp.core.util

object OnDemandTypes {
    const val OSL = "osl"
    const val SOD_FLASH = "sod_flash"
    const val BLE_FLASH = "ble_flash"
    const val BLE_DALMEDEX = "ble_dalmedex"
    const val SPG = "spg"
}
