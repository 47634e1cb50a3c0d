/*
 * Calls onUserStateChanged on the view model for every emitted Boolean, ignoring its value.
 */
package com.eldezo.driverApp.home.parking

import kotlinx.coroutines.flow.FlowCollector

internal class UserStateCollector(
    private val viewModel: MyParkingViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.onUserStateChanged()
    }
}
