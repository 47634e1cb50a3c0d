/*
 * Sealed event type whose only subtype is the CloseEvent singleton object.
 */
package com.eldezo.driverApp.home.receipt.uimodel

sealed class ReceiptEvent {
    object CloseEvent : ReceiptEvent()
}
