/*
 * Two optional Int ids, null by default, for payment type and its image.
 */
package com.eldezo.driverApp.home.receipt.uimodel

class ReceiptPayment (
    val paymentType: Int? = null,
    val paymentImage: Int? = null
)
