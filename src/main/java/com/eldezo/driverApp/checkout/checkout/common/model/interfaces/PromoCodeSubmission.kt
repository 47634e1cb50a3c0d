/*
 * Single entry point for submitting a coupon code, flagged when the call is a validation.
 */
package com.eldezo.driverApp.checkout.checkout.common.model.interfaces

interface PromoCodeSubmission {
    fun onSubmitPromoCode(couponCode: String, isValidation: Boolean)
}
