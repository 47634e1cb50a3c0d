/*
 * Collects a gate vend request for one fixed bookingId and reports the outcome through the view
 * model's Bluetooth gate event. Loading and Error call updateBleGateLoading(false), while Success
 * calls it with true before emitting BluetoothSuccess. Errors carry code 4 together with the API
 * error message, if there is one.
 */
package com.eldezo.driverApp.parkingpass

import com.seltenex.android.sdk.common.EmptyResponse
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.parkingpass.model.BluetoothGateEvent

import kotlinx.coroutines.flow.FlowCollector

internal class VendGateCollector(private val viewModel: ParkingPassViewModel, private val bookingId:Long) : FlowCollector<RequestState<EmptyResponse>> {
    override suspend fun emit(vendGateResponse: RequestState<EmptyResponse>) {
        when (vendGateResponse) {
            is RequestState.Loading -> {
                viewModel.updateBleGateLoading(false)
            }
            is RequestState.Success -> {
                viewModel.updateBleGateLoading(true)
                viewModel._bluetoothGateEvent.value = BluetoothGateEvent.BluetoothSuccess
            }
            is RequestState.Error -> {
                viewModel.updateBleGateLoading(false)
                // A missing apiError and an apiError with a null message both yield an empty
                // message, so the event always gets a non-null String.
                val message:String = if (vendGateResponse.apiError !=  null) {
                    vendGateResponse.apiError?.message ?: ""
                } else {
                    ""
                }
                // Unlike the BLE path, this error event also carries the message alongside
                // bookingId and the code.
                viewModel._bluetoothGateEvent.value  = BluetoothGateEvent.BluetoothApiError(bookingId, 4, message)
            }
        }
    }
}
