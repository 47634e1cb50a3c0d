package com.seltenex.android.sdk.internal.exception

/**
 * Indicates the payment method passed in was invalid, and could not be tokenized.
 */
internal class PaymentMethodTokenizationException(message: String) : Exception(message)
