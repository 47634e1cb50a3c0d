/*
 * Extension functions convert payment data in both directions between the app's
 * AdyenPaymentInfoModel and the SDK's AdyenPaymentInfo. They copy the four encrypted card fields,
 * the postal code and the Google Pay token by name, without transforming them.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.eldezo.driverApp.core.model.AdyenPaymentInfoModel

/**
 * Named arguments make the constructor's parameter order irrelevant here.
 */
fun AdyenPaymentInfoModel.mapToAdyenPaymentInfo(): AdyenPaymentInfo {
    return AdyenPaymentInfo(
        encryptedCardNumber = encryptedCardNumber,
        encryptedExpiryMonth = encryptedExpiryMonth,
        encryptedExpiryYear = encryptedExpiryYear,
        encryptedSecurityCode = encryptedSecurityCode,
        postalCode = postalCode,
        googlePayToken = googlePayToken
    )
}

/**
 * Inverse of mapToAdyenPaymentInfo over the same six fields.
 */
fun AdyenPaymentInfo.mapToAdyenPaymentInfoModel(): AdyenPaymentInfoModel {
    return AdyenPaymentInfoModel(
        encryptedCardNumber = encryptedCardNumber,
        encryptedExpiryMonth = encryptedExpiryMonth,
        encryptedExpiryYear = encryptedExpiryYear,
        encryptedSecurityCode = encryptedSecurityCode,
        googlePayToken = googlePayToken,
        postalCode = postalCode
    )
}
