/*
 * Sealed, so a when over EmptyState and ReceiptState needs no else branch.
 */
package com.eldezo.driverApp.home.receipt.uimodel

sealed class ReceiptDisplayState {
    object EmptyState : ReceiptDisplayState()
    data class ReceiptState(val receiptUiModel: ReceiptUiModel) : ReceiptDisplayState()
}
