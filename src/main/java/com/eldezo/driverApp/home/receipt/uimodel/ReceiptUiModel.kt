/*
 * Carries a receipt's display values as one immutable value with defaults, so an instance can be
 * built with no arguments; the three constants are payment-type label strings.
 */
package com.eldezo.driverApp.home.receipt.uimodel

data class ReceiptUiModel(
    val mainInfo: MainInfo = MainInfo(),
    val endTimeCounter: String = "",
    val parkingListItems: List<ParkingItemFee>? = listOf(),
    val parkingDetails: ParkingDetails = ParkingDetails(),
    val licencePlates: String? = "",
    val paymentMethod: ReceiptPayment = ReceiptPayment(),
    val total: String? = ""
)

const val PAYMENT_TYPE_BUSINESS = "Business Profile"
const val PAYMENT_TYPE_ANDROID_PAY = "Google Pay"
const val PAYMENT_TYPE_CREDIT_CARD = "Credit Card"
