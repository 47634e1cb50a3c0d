/*
 * Enumerates five option states, with ordinals running from 0 for SPG to 4 for OTHER.
 */
package com.eldezo.driverApp.home.map.models

enum class OnDemandOptionState {
    SPG,
    OSL,
    SOD,
    BLE,
    OTHER
}
