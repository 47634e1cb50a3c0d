/*
 * Function object that passes each scanned code string to the view model's onCodeScanned
 * unchanged.
 */
package com.eldezo.driverApp.parkingpass

internal class CouponScannerCallback(private val viewModel: ParkingPassViewModel): (String) -> Unit {

    override fun invoke(code: String) {
        viewModel.onCodeScanned(code)
    }

}
