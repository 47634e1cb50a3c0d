/*
 * Implementers hold the parking details UI state and refresh it through updateParkingDetails.
 */
package com.eldezo.driverApp.checkout.checkout.common.model.interfaces

import com.eldezo.driverApp.checkout.checkout.common.model.ParkingDetailsUI

interface ParkingDetails {
    var parkingDetailsUI: ParkingDetailsUI

    fun updateParkingDetails()
}
