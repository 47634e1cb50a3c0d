/*
 * Integration types whose toString gives the string sent in requests and stored.
 */
package com.ixlarix.android.sdk.ble.integration

enum class IntegrationType(private val type: String) {
    BLE_DALMEDEX("ble_dalmedex"),
    BLE_FLASH("ble_flash"),
    BLE_VEND("ble_vend"),
    SOD("sod");

    override fun toString() = type
}
