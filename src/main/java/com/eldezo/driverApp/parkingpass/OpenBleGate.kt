/*
 * Tries to open a gate over Bluetooth for the view model's current booking and reports the result
 * through the Bluetooth gate event. When the BLE scan has not started, it reports an error with
 * code 3 and never calls the use case. Every branch ends by calling updateBleGateLoading(true).
 * With a null booking, no gate event is emitted at all.
 */
package com.eldezo.driverApp.parkingpass

import com.seltenex.android.sdk.ble.reservation.ReservationGateResponse
import com.eldezo.driverApp.parkingpass.model.BluetoothGateEvent

internal suspend fun openBleGate(
    viewModel: ParkingPassViewModel,
    isBLEScanStarted: Boolean,
    bookingId: Long
) {
    if (isBLEScanStarted) {
        viewModel.booking?.let { activeReservation ->
            when (val response = viewModel.bleOpenGateUseCase.execute(activeReservation)) {
                is ReservationGateResponse.Success -> {
                    viewModel._bluetoothGateEvent.value = BluetoothGateEvent.BluetoothSuccess
                }
                is ReservationGateResponse.FacilityFull -> {
                    viewModel._bluetoothGateEvent.value = BluetoothGateEvent.BluetoothError(bookingId, 1)
                }
                is ReservationGateResponse.GateNotFound -> {
                    viewModel._bluetoothGateEvent.value = BluetoothGateEvent.BluetoothError(bookingId, 0)
                }
                is ReservationGateResponse.AlreadyUsed -> {
                    viewModel._bluetoothGateEvent.value = BluetoothGateEvent.BluetoothError(bookingId, 2)
                }
                else -> {
                    viewModel._bluetoothGateEvent.value = BluetoothGateEvent.BluetoothError(bookingId, 4)
                }
            }
            // This runs after the event is set, whichever response arrived.
            viewModel.updateBleGateLoading(true)
        } ?: viewModel.updateBleGateLoading(true)
    } else {
        viewModel._bluetoothGateEvent.value = BluetoothGateEvent.BluetoothError(bookingId, 3)
        viewModel.updateBleGateLoading(true)
    }
}
