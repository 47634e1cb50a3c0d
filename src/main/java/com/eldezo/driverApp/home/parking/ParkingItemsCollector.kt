/*
 * Forwards each emitted parking item list, with the user id read at emission time, to the view
 * model's getMyParkingInfo.
 */
package com.eldezo.driverApp.home.parking

import com.eldezo.driverApp.core.model.ParkingListItem
import kotlinx.coroutines.flow.FlowCollector

internal class ParkingItemsCollector(
    private val viewModel: MyParkingViewModel
) : FlowCollector<List<ParkingListItem>> {
    override suspend fun emit(value: List<ParkingListItem>) {
        viewModel.getMyParkingInfo(value, viewModel.authenticationManager.userId)
    }
}
