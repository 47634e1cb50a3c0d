/*
 * Holds composable lambdas that render FailedPaymentSection and AddOnsListSection from fixed
 * sample values, with no shared state and no required call order. The four section variants cover
 * each pairing of a present or null method with paymentUnavailable true or false. Each variant has
 * its own displayTotalPrice string, so the renders can be told apart. The add-ons variants
 * contrast a three-item list with a null list.
 */
package com.eldezo.driverApp.frictionfree.failed.ui

import androidx.compose.runtime.Composable
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.PaymentType
import com.eldezo.driverApp.frictionfree.failed.uimodel.AddOnsSection
import com.eldezo.driverApp.frictionfree.failed.uimodel.PaymentFailedSection

/**
 * Card method with paymentUnavailable true.
 */
val FailedPaymentSectionWithMethodPreview = @Composable {
    FailedPaymentSection(
        PaymentFailedSection(
            method = PaymentMethodModel("12345", false, PaymentType.CREDIT_CARD),
            paymentUnavailable = true,
            displayTotalPrice = "123456"
        )
    )
}
/**
 * Same method as the value above; only paymentUnavailable (now false) and the price string differ.
 */
val FailedPaymentSectionWithMethodUnchecked = @Composable {
    FailedPaymentSection(
        PaymentFailedSection(
            method = PaymentMethodModel("12345", false, PaymentType.CREDIT_CARD),
            paymentUnavailable = false,
            displayTotalPrice = "654321"
        )
    )
}
/**
 * A null method with paymentUnavailable true.
 */
val FailedPaymentSectionWithoutMethodPreview = @Composable {
    FailedPaymentSection(
        PaymentFailedSection(
            method = null,
            paymentUnavailable = true,
            displayTotalPrice = "987654"
        )
    )
}
/**
 * A null method with paymentUnavailable false, completing the four pairings.
 */
val FailedPaymentSectionWithoutMethodUnchecked = @Composable {
    FailedPaymentSection(
        PaymentFailedSection(
            method = null,
            paymentUnavailable = false,
            displayTotalPrice = "456789"
        )
    )
}

/**
 * The total is passed apart from the items and is not computed from them: 52.50 here against items
 * that add up to 10.00 + 5.00 + 2.50 = 17.50.
 */
val AddOnsListSectionWithItemsPreview = @Composable {
    AddOnsListSection(
        enhancedResolutionCheckboxEnabled = true,
        addOnsSection = AddOnsSection(
            addOnList = listOf(
                PricingListItemModel(4, Money.from("USD", "10.00"), "Extra Time"),
                PricingListItemModel(3, Money.from("USD", "5.00"), "Credit Applied"),
                PricingListItemModel(2, Money.from("USD", "2.50"), "Promo Discount")
            ),
            total = Money.from("USD", "52.50")
        )
    )
}

/**
 * A null addOnList covers the empty add-ons case, and leaving out enhancedResolutionCheckboxEnabled
 * renders the parameter's default.
 */
val AddOnsListSectionWithoutItemsPreview = @Composable {
    // The 40.00 total is still supplied, so the total renders without any items.
    AddOnsListSection(
        addOnsSection = AddOnsSection(
            addOnList = null,
            total = Money.from("USD", "40.00")
        )
    )
}
