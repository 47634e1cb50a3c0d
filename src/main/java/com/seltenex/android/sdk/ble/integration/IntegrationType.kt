package com.seltenex.android.sdk.ble.integration

/**
 * Each constant holds the string that `toString` returns, which the requests and database lookups
 * use.
 */
enum class IntegrationType(private val type: String) {
    BLE_DALMEDEX("ble_dalmedex"),
    BLE_FLASH("ble_flash"),
    BLE_VEND("ble_vend"),
    SOD("sod");

    override fun toString(): String {
        return type
    }
}
