/*
 * Holds the names passed to analytics tracking calls to identify buttons, content, an input, an
 * interstitial and a scan event. OverridePromoCodeDialog uses the interstitial, apply-validation
 * and cancel names, so renaming a value changes what the analytics records.
 */
package com.eldezo.driverApp.frictionfree.sod

object ObjectName {
    const val ADD_PAYMENT_METHOD_BUTTON = "AddPaymentMethod"
    const val VERIFY_MOBILE_NUMBER_BUTTON = "VerifyMobile"
    const val BACK_BUTTON = "Back"
    const val MOBILE_VERIFIED_CONTENT = "MobileVerified"
    const val SCAN_CODE_CONTENT = "QRCode"
    const val PROMO_CODE_BUTTON = "PromoCode"
    const val ADD_PROMO_CODE_INPUT = "AddPromoCodeEntry"
    const val ADD_PROMO_CODE_BUTTON = "AddPromoCode"
    const val FACILITY_DETAILS_CONTENT = "FacilityDetails"
    const val FACILITY_IMAGE_CONTENT = "FacilityImage"
    const val ESTIMATE_RATE_BUTTON = "EstimateRate"
    const val APPLY_VALIDATION_BUTTON = "ApplyValidation"
    const val CANCEL_BUTTON = "Cancel"
    const val ALREADY_ADDED_PROMO_CODE_INTERSTITIAL = "AlreadyAddedPromo"
    const val OFFLINE_BANNER_CONTENT = "OfflineBanner"
    const val SCAN_EVENT = "ScanSuccessValidation"
}
