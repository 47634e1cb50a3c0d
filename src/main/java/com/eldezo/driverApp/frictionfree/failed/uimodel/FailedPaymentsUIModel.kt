/*
 * Holds what the failed-payment screen shows: update-card visibility and loading flags, seller,
 * facility and address text, both sections and the update-card callback, all defaulted.
 */
package com.eldezo.driverApp.frictionfree.failed.uimodel

data class FailedPaymentsUIModel(
    val isUpdateCardVisible: Boolean = false,
    val isUpdateCardLoading: Boolean = false,
    val sellerName: String? = "",
    val facilityName: String? = "",
    val address: String? = "",
    val paymentFailedSection: PaymentFailedSection = PaymentFailedSection(),
    val addOnsSection: AddOnsSection = AddOnsSection(),
    val onClickUpdateCard: ()->Unit = {}
)
