/*
 * Keeps the checkout summary screen state in one CheckoutSummaryUI owned by the implementer, and
 * changes it only by replacing that value with modified copies. initializeCheckoutSummary wires
 * the callbacks into the concept list, fee list, promo code field and coupon scanner, so it should
 * run before the other methods. Every other mutator copies the current checkoutSummaryUI and swaps
 * one nested part, leaving the rest untouched. Implementers must also supply syncSummaryData.
 */
package com.eldezo.driverApp.checkout.checkout.common.model.interfaces

import com.eldezo.driverApp.baseapp.compose.components.ScannerError
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutSummaryUI
import com.eldezo.driverApp.checkout.checkout.common.model.CouponScanner
import com.eldezo.driverApp.checkout.checkout.common.model.FeeConcept
import com.eldezo.driverApp.checkout.checkout.common.model.PromoCodeUI
import com.eldezo.driverApp.checkout.checkout.common.model.SummaryConcepts
import com.eldezo.driverApp.checkout.checkout.common.model.SummaryFees
import com.eldezo.driverApp.core.model.ParentFeeModel
import com.eldezo.driverApp.core.util.SessionCoupon

interface CheckoutSummary {
    var checkoutSummaryUI: CheckoutSummaryUI
    var autoApplyCoupon: Boolean

    /**
     * With exactly one individual fee, that fee's description is returned directly, which is why
     * index 0 is always valid there; any other count, including zero, takes the StringBuilder
     * branch seeded with the category.
     */
    open fun getFeeConcept(parentFeeModel: ParentFeeModel): String {
        return if (parentFeeModel.individualFees.size == 1)
            parentFeeModel.individualFees[0].description
        else
            // The per-fee strings are built but never appended; only the category is returned
            StringBuilder(parentFeeModel.category).apply {
                parentFeeModel.individualFees.forEach { fee ->
                    "${fee.label}/t${fee.fee.format()}" + fee.description
                }
            }.toString()
    }

    /**
     * Builds a fresh CheckoutSummaryUI, discarding any earlier promo code, loading or scanner
     * state, then stores it and returns it. Only onTaCClick, onFeeClick and onSectionShow are
     * required; the rest default to no-op lambdas and showPromoCodeField to true. onCloseScanner
     * becomes the scanner's onBackButton.
     */
    open fun initializeCheckoutSummary(
        onScannerClick: () -> Unit = {},
        onApplyPromoCode: (String) -> Unit = {},
        onPromoCodeUpdate: (String) -> Unit = {},
        onRemovePromoCode: () -> Unit = {},
        onTaCClick: (String) -> Unit,
        setPromoCodeError: (Int) -> Unit = {},
        onRemoveAddOn: (OptionalAddOn) -> Unit = {},
        onFeeClick: (FeeConcept) -> Unit,
        onCodeScanned: (String) -> Unit = {},
        onCloseScanner: () -> Unit = {},
        onSectionShow: (String) -> Unit,
        onRefreshTicket: () -> Unit = {},
        showPromoCodeField: Boolean = true
    ): CheckoutSummaryUI {
        checkoutSummaryUI = CheckoutSummaryUI(
            summaryConcepts = SummaryConcepts(onRemoveAddOn = onRemoveAddOn),
            summaryFees = SummaryFees(onFeeClick = onFeeClick),
            promoCodeUI = PromoCodeUI(
                setPromoCodeError = setPromoCodeError,
                showPromoCodeField = showPromoCodeField,
                onScannerClick = onScannerClick,
                onApplyPromoCode = onApplyPromoCode,
                onPromoCodeUpdate = onPromoCodeUpdate,
                onRemovePromoCode = onRemovePromoCode
            ),
            couponScanner = CouponScanner(
                onCodeScanned = onCodeScanned,
                onBackButton = onCloseScanner,
            ),

            onTaCClick = onTaCClick,
            onRefreshTicket = onRefreshTicket,
            onSectionShow = onSectionShow,
        )
        return checkoutSummaryUI
    }

    /**
     * Records an accepted code: promoCode becomes the current one, the typed text is cleared, the
     * promo spinner stops and the discount amount is stored, all in one copy so the field never
     * shows a half-updated state.
     */
    fun onPromoAmountUpdate(promoAmount: String, showPromoCodeField: Boolean, promoCode: String) {
        checkoutSummaryUI = checkoutSummaryUI.copy(
            promoCodeUI = checkoutSummaryUI.promoCodeUI.copy(
                currentPromoCode = promoCode,
                isLoading = false,
                newPromoCode = "",
                showPromoCodeField = showPromoCodeField,
                amount = promoAmount,
            )
        )
    }

    /**
     * Tracks only the text being typed; the currently applied code and amount stay as they are
     * until a submission result arrives.
     */
    fun onPromoCodeUpdate(promoCode: String) {
        checkoutSummaryUI = checkoutSummaryUI.copy(
            promoCodeUI = checkoutSummaryUI.promoCodeUI.copy(
                newPromoCode = promoCode
            )
        )
    }

    /**
     * Resets the field for new input but keeps currentPromoCode and sets amount to an empty
     * string, whereas removeCurrentPromoCode also clears currentPromoCode and sets amount to null.
     */
    fun onRemovePromoCode() {
        checkoutSummaryUI = checkoutSummaryUI.copy(
            promoCodeUI = checkoutSummaryUI.promoCodeUI.copy(
                showPromoCodeField = true,
                newPromoCode = "",
                error = null,
                amount = "",
            )
        )
    }

    /**
     * Reads the applied code from the UI state, so it is null once removeCurrentPromoCode has run.
     */
    val currentCouponCode: String?
        get() = checkoutSummaryUI.promoCodeUI.currentPromoCode

    fun removeCurrentPromoCode() {
        SessionCoupon.code
        checkoutSummaryUI = checkoutSummaryUI.copy(
            promoCodeUI = checkoutSummaryUI.promoCodeUI.copy(
                currentPromoCode = null,
                showPromoCodeField = true,
                newPromoCode = "",
                error = null,
                amount = null,
            )
        )
    }

    /**
     * Passing null clears the error shown under the promo field; nothing else in the promo state
     * changes.
     */
    fun setPromoCodeError(error: Int?) {
        checkoutSummaryUI = checkoutSummaryUI.copy(
            promoCodeUI = checkoutSummaryUI.promoCodeUI.copy(
                error = error
            )
        )
    }

    /**
     * Controls only the summary-wide flag; promo field and scanner spinners are driven separately
     * by showPromoCodeLoading.
     */
    fun showCheckoutLoading(isLoading: Boolean) {
        checkoutSummaryUI = checkoutSummaryUI.copy(
            isLoading = isLoading
        )
    }

    /**
     * Opening or closing the scanner also clears its spinner and any previous error, so a reopened
     * scanner starts without stale feedback.
     */
    fun showCouponScanner(showScanner: Boolean) {
        checkoutSummaryUI = checkoutSummaryUI.copy(
            couponScanner = checkoutSummaryUI.couponScanner.copy(
                showScanner = showScanner,
                isLoading = false,
                scannerError = null,
            )
        )
    }

    /**
     * Only the error is set; showScanner and isLoading keep their values, so the scanner stays
     * open with the error shown over it.
     */
    fun showCouponScannerError(title: Int, message: Int) {
        checkoutSummaryUI = checkoutSummaryUI.copy(
            couponScanner = checkoutSummaryUI.couponScanner.copy(
                scannerError =
                ScannerError(
                    titleRes = title,
                    messageRes = message,
                )
            )
        )
    }

    /**
     * Sets the promo field and scanner spinners together, so a code entered by typing or by
     * scanning shows progress in both; showCouponScanner and onPromoAmountUpdate clear these flags
     * again.
     */
    fun showPromoCodeLoading(isLoading: Boolean) {
        checkoutSummaryUI = checkoutSummaryUI.copy(
            promoCodeUI = checkoutSummaryUI.promoCodeUI.copy(
                isLoading = isLoading
            ),
            couponScanner = checkoutSummaryUI.couponScanner.copy(
                isLoading = isLoading,
            )
        )
    }

    /** Abstract functions */
    fun syncSummaryData()

}
