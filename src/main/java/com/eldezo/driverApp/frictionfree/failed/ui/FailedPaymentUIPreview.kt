/*
 * Builds one fixed failed-payment screen model with sample seller, garage, address, a failed
 * credit card and three add-on prices, and exposes it through a getter for previews. The
 * failed-payment and add-on sections are passed by position, so they depend on staying in
 * FailedPaymentsUIModel's sixth and seventh parameter slots.
 */
package com.eldezo.driverApp.frictionfree.failed.ui

import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.PaymentType
import com.eldezo.driverApp.frictionfree.failed.uimodel.AddOnsSection
import com.eldezo.driverApp.frictionfree.failed.uimodel.FailedPaymentsUIModel
import com.eldezo.driverApp.frictionfree.failed.uimodel.PaymentFailedSection

/**
 * The stated total of 40.00 is passed in as given and is not summed from the three 40.00 items.
 * onClickUpdateCard keeps its no-op default, so the update action does nothing in this sample.
 */
private val failedPaymentStatePreview = FailedPaymentsUIModel(
    isUpdateCardVisible = true,
    isUpdateCardLoading = false,
    sellerName = "Test",
    facilityName = "Test garage",
    address = "111 nw test st.",
    PaymentFailedSection(
        PaymentMethodModel(
            paymentInfo = "12345",
            hasActivePayment = false,
            paymentType = PaymentType.CREDIT_CARD
        ), true, paymentErrorMessage = "12345"
    ),
    AddOnsSection(
        listOf(
            PricingListItemModel(
                id = 4,
                amount = Money.from("USD", "40.00"),
                description = "test"
            ),
            PricingListItemModel(
                id = 3,
                amount = Money.from("USD", "40.00"),
                description = "test"
            ),
            PricingListItemModel(
                id = 2,
                amount = Money.from("USD", "40.00"),
                description = "test"
            )
        ),
        total = Money.from("USD", "40.00")
    )
)

/**
 * Returns the single top-level instance created once at file load rather than a new model per
 * call.
 */
fun getFailedPaymentStatePreview() = failedPaymentStatePreview
