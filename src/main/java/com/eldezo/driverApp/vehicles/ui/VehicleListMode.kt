/*
 * Sealed pair of list modes, Select or Edit, allowing exhaustive matching.
 */
package com.eldezo.driverApp.vehicles.ui

sealed interface VehicleListMode {
    object Select: VehicleListMode

    object Edit: VehicleListMode
}
