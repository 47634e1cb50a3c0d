package com.eldezo.driverApp.parkingpass

// Forwards coupon scanner clicks to the view model
internal class CouponScannerClickHandler(private val viewModel: ParkingPassViewModel) : (Boolean) -> Unit {
    /**
     * The flag is passed through unchanged, so one handler serves both opening and closing.
     */
    override fun invoke(openScanner: Boolean) {
        viewModel.openCouponScanner(openScanner)
    }
}
