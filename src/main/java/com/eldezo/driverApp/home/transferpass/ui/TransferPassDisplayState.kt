/*
 * Wraps a TransferPassUIState, defaulting to an empty state when none is given.
 */
package com.eldezo.driverApp.home.transferpass.ui

data class TransferPassDisplayState(
    val transferPassUIState: TransferPassUIState = TransferPassUIState()
)
